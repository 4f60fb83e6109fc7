/*
 * Wraps one payment module for a selectable list row. The getters expose its id, display name and
 * description. select() marks the row and reports the module through onPaymentMethodSelected2, but
 * only when the row was not already selected.
 */
package unnamed;

import android.databinding.ObservableBoolean;

public class PaymentMethodViewModel {

    private PaymentModule paymentMethod;
    private PaymentMethodListener listener;

    public ObservableBoolean selected = new ObservableBoolean(false);

    public PaymentMethodViewModel(PaymentModule method, PaymentMethodListener callback){
        this.paymentMethod = method;
        this.listener = callback;
    }

    public interface PaymentMethodListener{
        void onPaymentMethodSelected2(PaymentModule selectedMethod);
    }

    public int getPaymentMethodId(){
        return paymentMethod.getIdValue(); }

    public void setSelected(boolean isSelected){
        this.selected.set(isSelected);
    }

    public String getName(){
        return paymentMethod.getDisplayNameValue();
    }

    public String getDescription(){
        return paymentMethod.getDescriptionValue();
    }

    public void select(){
        // A repeated select() on a selected row does nothing; the row is unselected only through
        // setSelected(false).
        if (!this.selected.get()){
            setSelected(true);
            listener.onPaymentMethodSelected2(paymentMethod);
        }
    }
}

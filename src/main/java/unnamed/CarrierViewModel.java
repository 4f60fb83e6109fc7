/*
 * Wraps one carrier for a selectable list row. The getters expose the carrier's id, name, details
 * and fee. select() marks the row and reports the carrier to the listener, but only when the row
 * was not already selected.
 */
package unnamed;

import android.databinding.ObservableBoolean;

public class CarrierViewModel {

    private Carrier carrier;
    private CarrierListener listener;

    public ObservableBoolean selected = new ObservableBoolean(false);

    public interface CarrierListener{
        void onCarrierSelected(Carrier selectedCarrier);
    }

    public CarrierViewModel(Carrier carrier, CarrierListener callback){
        this.carrier = carrier;
        this.listener = callback;
    }

    public int getCarrierId(){
        return carrier.getIdValue();
    }

    public void setSelected(boolean isSelected){
        this.selected.set(isSelected);
    }

    public String getCarrierName(){
        return carrier.getName();
    }

    public String getCarrierCode(){
        return carrier.getDetails();
    }

    public String getCarrierDescription(){
        return carrier.getFee();
    }

    public void select(){
        // The guard makes select() idempotent: a second tap on a selected row fires no callback,
        // and the row is cleared only through setSelected(false).
        if (!this.selected.get()){
            setSelected(true);
            listener.onCarrierSelected(carrier);
        }
    }
}

/*
 * Lists payment modules from a Realm collection and keeps one selected id. A row tap reaches
 * onPaymentMethodSelected2, which records the module's id, redraws every row and then tells the
 * outer PaymentMethodListener. On each redraw, bindHolder marks the row whose id matches.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.realm.OrderedRealmCollection;

/**
 * Payment methods list adapter
 */

public class PaymentMethodAdapter extends RealmListAdapter implements PaymentMethodViewModel.PaymentMethodListener {

    private PaymentMethodListener listener;

    /**
     * Starts at 0 because the constructor sets no selection, so until a row is chosen only a
     * module whose id is 0 would be marked.
     */
    private int idPaymentMethodSelected;

    public interface PaymentMethodListener {
        void onPaymentMethodSelected(int paymentMethodId);
    }

    public PaymentMethodAdapter(PaymentMethodListener listener, OrderedRealmCollection<PaymentModule> data,
                                boolean autoUpdate) {
        super(data, autoUpdate);

        this.listener = listener;
    }

    private void setSelectedPaymentMethod(int idPaymentMethodSelected) {
        this.idPaymentMethodSelected = idPaymentMethodSelected;
    }

    public PaymentMethodHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method, parent, false);
        return new PaymentMethodHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { bindHolder((PaymentMethodHolder) holder, position); }

    public void bindHolder(PaymentMethodHolder holder, int position) {

        // With no data the row is left unbound.
        if (getData() == null) return;
        PaymentModule paymentModule = (PaymentModule) getData().get(position);

        holder.getBinding().setItem(new PaymentMethodViewModel(paymentModule, this));
        holder.getBinding().executePendingBindings();

        // The id is read back from the view model just set. The selected flag is only ever set to
        // true here.
        if(holder.getBinding().getItem().getPaymentMethodId() == idPaymentMethodSelected){
            holder.getBinding().getItem().setSelected(true);
        }
    }

    @Override
    public void onPaymentMethodSelected2(PaymentModule paymentModule) {
        if (paymentModule != null) {
            setSelectedPaymentMethod(paymentModule.getIdValue());
            // Redrawing before the listener runs means the rows already reflect the new id when it
            // is called.
            notifyDataSetChanged();
            listener.onPaymentMethodSelected(idPaymentMethodSelected);
        }
    }

    /**
     * Returns the last chosen id, or 0 if none has been chosen.
     */
    public int getSelectedPaymentMethod() {
        return idPaymentMethodSelected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class PaymentMethodHolder extends RecyclerView.ViewHolder {

        private AbstractBadgeBinding binding;

        PaymentMethodHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }

        AbstractBadgeBinding getBinding() { return binding; }
    }
}

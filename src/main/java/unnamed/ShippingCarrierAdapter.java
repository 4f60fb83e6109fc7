/*
 * Lists shipping carriers from an auto-updating Realm collection and keeps the selected carrier's
 * id. A row tap reaches onCarrierSelected, which stores the id, passes the carrier to the
 * ShippingActivity's selectAddress and redraws all rows. bindHolder then marks the row whose id
 * matches.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.carrello.ShippingActivity;

import io.realm.OrderedRealmCollection;

public class ShippingCarrierAdapter extends RealmListAdapter implements CarrierViewModel.CarrierListener {

    private ShippingActivity context;
    
    /**
     * Seeded from the constructor, so a carrier chosen earlier shows as selected on the first
     * draw.
     */
    private int idCarrierSelected;

    public ShippingCarrierAdapter(OrderedRealmCollection<Carrier> data, ShippingActivity context, int idCarrierSelected) {

        super(data, true);
        this.context = context;
        this.idCarrierSelected = idCarrierSelected;
    }

    public CarrierHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shipping, parent, false);
        return new CarrierHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CarrierHolder) holder, position);
    }

    public void bindHolder(CarrierHolder holder, int position) {

        if (getData() == null) return;
        Carrier carrier = (Carrier) getData().get(position);

        holder.getBinding().setViewModel(new CarrierViewModel(carrier, this));
        holder.getBinding().executePendingBindings();

        // Only the matching row is set selected; no row is set back to false here.
        if(holder.getBinding().getViewModel().getCarrierId() == idCarrierSelected){
            holder.getBinding().getViewModel().setSelected(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public class CarrierHolder extends RecyclerView.ViewHolder {

        private AbstractCardBinding binding;

        public CarrierHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }

        public AbstractCardBinding getBinding() { return binding; }
    }

    @Override
    public void onCarrierSelected(Carrier carrier) {
        if (carrier != null) {
            idCarrierSelected = carrier.getIdValue();
            // The activity is told before the redraw is requested.
            context.selectAddress(carrier);
            notifyDataSetChanged();
        }
    }
}

/*
 * Lists product features as name and value text pairs. createHolder inflates a row and finds its
 * two TextViews, and bindHolder copies a feature's name and value text into them. The list is
 * fixed at construction and is only read here.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class AttributeAdapter extends RecyclerView.Adapter {

    private final com.cynenix.mrshop.base.view.BaseActivity context;
    private final List<ProductFeature> items;

    public AttributeAdapter(com.cynenix.mrshop.base.view.BaseActivity context, List<ProductFeature> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public AttributeHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_feature, parent, false);
        return new AttributeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((AttributeHolder) holder, position);
    }

    public void bindHolder(AttributeHolder holder, int position) {

        // A position at or past the list size leaves the recycled row showing whatever it held
        // before. A null feature is skipped the same way.
        if (items.size() > position) {

            ProductFeature item = items.get(position);
            if (item == null) return;

            holder.name.setText(item.getNameValue());
            holder.value.setText(item.getValueText());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public class AttributeHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView value;

        public AttributeHolder(View itemView) {
            super(itemView);
            // firstText receives the feature's name and secondText its value.
            name = itemView.findViewById(R.id.firstText);
            value = itemView.findViewById(R.id.secondText);
        }
    }
}

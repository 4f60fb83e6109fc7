/*
 * Lists promotions, binding each row to a ProductDiscountViewModel that is told whether to draw a
 * divider.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter for Summary promotions list
 */

public class SummaryAdapter extends ItemListAdapter<Promotion> {

    private com.cynenix.mrshop.base.view.BaseActivity context;

    public SummaryAdapter(com.cynenix.mrshop.base.view.BaseActivity context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SummaryHolder summaryHolder = (SummaryHolder) holder;

        Promotion promotion = getItem(position);
        // A null promotion leaves the recycled row as it was.
        if (promotion != null) {
            // Every row except the last one counted by getItemCount gets a divider. With 3 items,
            // positions 0 and 1 get one and position 2 does not.
            boolean hasDivider = position != getItemCount() - 1;

            summaryHolder.getBinding().setViewModel(new ProductDiscountViewModel(context, promotion, hasDivider));
            summaryHolder.getBinding().executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_discount, parent, false);
        return new SummaryHolder(view);
    }

    class SummaryHolder extends RecyclerView.ViewHolder {

        private AbstractRowBinding binding;

        public SummaryHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }

        public AbstractRowBinding getBinding() { return binding; }
    }
}

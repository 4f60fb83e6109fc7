/*
 * Shows ActionItems in a RecyclerView. Each row inflates item_generic, and binding wraps the item
 * at that position in a fresh ActionItemViewModel. The items live in the list kept by
 * ItemListAdapter.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActionListAdapter extends ItemListAdapter<ActionItem> {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ActionViewHolder.
        ActionViewHolder actionHolder = (ActionViewHolder) holder;
        ActionItem item = items.get(position);
        // A null entry is skipped, so the recycled row keeps the model it last held.
        if (item != null) {
            actionHolder.getBinding().setViewModel(new ActionItemViewModel(item));
            // executePendingBindings applies the new model right away instead of on the next
            // frame, so the row is not drawn with stale data.
            actionHolder.getBinding().executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_generic, viewGroup, false);
        return new ActionViewHolder(view);
    }


    class ActionViewHolder extends RecyclerView.ViewHolder {
        private ActionItemBinding binding;

        public ActionViewHolder(View itemView) {
            super(itemView);
            this.binding = BindingUtil.bind(itemView);
        }

        public ActionItemBinding getBinding() {
            return binding;
        }
    }
}

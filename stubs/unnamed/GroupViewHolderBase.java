// Stand-in for thoughtbot's GroupViewHolder (expandable recycler view), under the name the code uses.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of a group row: a click on the row expands or collapses the group.
 */
public class GroupViewHolderBase extends RecyclerView.ViewHolder implements View.OnClickListener {
    ExpandableAdapterBase<?, ?> adapter;

    public GroupViewHolderBase(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (adapter != null) {
            adapter.toggleGroup(getAdapterPosition(), this);
        }
    }

    public void onGroupExpanded() {
    }

    public void onGroupCollapsed() {
    }
}

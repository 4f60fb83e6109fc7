// Stand-in for thoughtbot's ExpandableRecyclerViewAdapter, under the name the code uses.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows groups as rows; an expanded group is followed by a row per child. Groups start collapsed.
 */
public abstract class ExpandableAdapterBase<GVH extends GroupViewHolderBase, CVH extends ChildViewHolderBase>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    private final List<? extends ExpandableGroup> groups;
    private final boolean[] expanded;

    public ExpandableAdapterBase(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(GVH holder, int position, ExpandableGroup group);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int position, ExpandableGroup group, int childIndex);

    /** {group, child} of a row; child is -1 for the group row itself. */
    private int[] locate(int position) {
        int row = 0;
        for (int g = 0; g < groups.size(); g++) {
            if (row == position) {
                return new int[]{g, -1};
            }
            row++;
            if (expanded[g]) {
                int count = groups.get(g).getItemCount();
                if (position < row + count) {
                    return new int[]{g, position - row};
                }
                row += count;
            }
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        int count = groups.size();
        for (int g = 0; g < groups.size(); g++) {
            if (expanded[g]) {
                count += groups.get(g).getItemCount();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.adapter = this;
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        ExpandableGroup group = groups.get(at[0]);
        if (at[1] < 0) {
            // The group's index is passed here, where the library's adapter passes the flat
            // adapter position, as it does for child rows; the expanded or collapsed state is not
            // re-applied to the holder on bind.
            onBindGroupViewHolder((GVH) holder, at[0], group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, at[1]);
        }
    }

    void toggleGroup(int position, GroupViewHolderBase holder) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int g = locate(position)[0];
        int count = groups.get(g).getItemCount();
        expanded[g] = !expanded[g];
        if (expanded[g]) {
            notifyItemRangeInserted(position + 1, count);
            holder.onGroupExpanded();
        } else {
            notifyItemRangeRemoved(position + 1, count);
            holder.onGroupCollapsed();
        }
    }
}

// Stand-in for thoughtbot's ChildViewHolder (expandable recycler view), under the name the code uses.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ChildViewHolderBase extends RecyclerView.ViewHolder {
    public ChildViewHolderBase(View itemView) {
        super(itemView);
    }
}

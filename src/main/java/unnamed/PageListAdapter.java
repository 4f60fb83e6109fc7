/*
 * Lists menu pages, binding each MenuItem2 to a HeaderViewModel in an item_cms_page row.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.List;

public class PageListAdapter extends RecyclerView.Adapter<PageListAdapter.ViewHolder> {
	private final List<MenuItem2> pages;
	private final BaseActivity context;

	public PageListAdapter(BaseActivity context, List<MenuItem2> pages) {
		this.context = context;
		this.pages = pages;
	}

	@Override
	public int getItemCount() {
		return pages.size();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_cms_page, parent, false);
		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		MenuItem2 item = pages.get(position);
		// Null entries are skipped, so such a row is not rebound.
		if (item != null) {
			holder.getBinding().setModel(new HeaderViewModel(context, item));
			holder.getBinding().executePendingBindings();
		}
	}

	public void setPages(List<MenuItem2> pages) {
		// The list given to the constructor is emptied and refilled in place, so the caller that
		// passed it sees the same new contents. It must therefore be a mutable list.
		this.pages.clear();
		this.pages.addAll(pages);
		notifyDataSetChanged();}

	class ViewHolder extends  RecyclerView.ViewHolder {
		private BaseColoredHeaderBinding binding;

        public ViewHolder(View itemView) {
			super(itemView);
			binding = BindingUtil.bind(itemView);
		}

		BaseColoredHeaderBinding getBinding() {
			return binding;
		}
	}
}

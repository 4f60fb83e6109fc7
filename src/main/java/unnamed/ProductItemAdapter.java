/*
 * Shows products from a Realm collection as tiles, each bound to a ProductItemViewModel. A tile
 * tap comes back through onProductClick and opens that product's detail screen.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.base.view.BaseActivity;

import io.realm.OrderedRealmCollection;

public class ProductItemAdapter
		extends RealmListAdapter
		implements ProductItemViewModel.ProductClickListener {
	protected final BaseActivity context;
	private final boolean showPrices;
	private final boolean showAvailability;

	public ProductItemAdapter(BaseActivity context, OrderedRealmCollection<Product> data){
		super(data, true, true);
		this.context = context;
		// Settings are read once here, so later changes to the stored config do not reach this
		// adapter. With no stored settings, prices and availability both stay hidden.
		AppConfig settings = ConfigStorage.getSettings(context);
		this.showPrices =  settings != null && settings.isShowPrices();
		this.showAvailability =  settings != null && settings.isShowAvailability();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.item_basic_product, parent, false);
		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The base class calls this general signature. It casts to this adapter's ViewHolder,
		// which onCreateViewHolder always creates, and delegates to the typed overload.
		onBindViewHolder((ViewHolder) holder, position);
	}

	public void onBindViewHolder(ViewHolder holder, int position) {
		// Null data means no binding at all, and the row is left as inflated.
		if(getData() == null){
			return;
		}
		Product item = (Product) getData().get(position);
		if (item != null) {
			holder.getBinding().setViewModel(new ProductItemViewModel(context, this, item, showPrices, showAvailability));
			holder.getBinding().executePendingBindings();
		}
	}

	@Override
	public void onProductClick(Product item) {
		context.getNavigator().openProductDetail(item.getIdValue());
	}

	class ViewHolder extends  RecyclerView.ViewHolder {
		private ProductTileBinding binding;

		ViewHolder(View itemView) {
			super(itemView);
			binding = BindingUtil.bind(itemView);
		}

		ProductTileBinding getBinding() {
			return binding;
		}

	}
}

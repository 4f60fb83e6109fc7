/*
 * Shows Products from a Realm collection as cards: the regular item_product layout, or
 * item_product_bigger when the adapter is built as the home version. Each bound card gets its own
 * AddressDefaultViewModel. The chained constructors default to the regular layout and to no item
 * limit (-1). The price and availability flags are read once from the stored AppConfig, and the
 * wishlist flag is always false. Card clicks open the product detail through the navigator, and
 * errors are shown in an OK dialog.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.base.view.BaseActivity;

import io.realm.OrderedRealmCollection;

public class ProductCardAdapter extends RealmCollectionAdapter<Product, ProductCardAdapter.ProductCardViewHolder>
        implements AddressDefaultViewModel.AddressDefaultListener {

    protected final BaseActivity activity;
    private final boolean isWishlistAvailable;
    private final boolean showPrices;
    private final boolean showAvailability;
    private final boolean isBiggerVersion;
    /**
     * -1 means no limit; any other value is returned as the item count exactly as given.
     */
    private final int maxNumber;

    public ProductCardAdapter(BaseActivity activity, OrderedRealmCollection<Product> data) {
        this (activity, data, false);
    }

    public ProductCardAdapter(BaseActivity activity, OrderedRealmCollection<Product> data, boolean isHomeVersion) {
        this (activity, data, isHomeVersion, -1);
    }

    public ProductCardAdapter(BaseActivity activity, OrderedRealmCollection<Product> data, boolean isHomeVersion, int maxNumber) {
        super(data, true, true);
        this.activity = activity;
        this.maxNumber = maxNumber;
        this.isBiggerVersion = isHomeVersion;
        isWishlistAvailable = false;

        AppConfig config = ConfigStorage.getSettings(activity);
        showPrices = config != null && config.isShowPrices();
        showAvailability = config != null && config.isShowAvailability();
    }

    @Override
    public int getItemCount() {
        // With a limit, the count is maxNumber even when the data holds fewer products. Example:
        // maxNumber 4 with 2 products gives 4 rows, and the last 2 are left unbound.
        if (maxNumber == -1) {
            return super.getItemCount();
        }
        return maxNumber;
    }

    @Override
    public ProductCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: one adapter instance always makes the same layout, and the holder
        // records which binding it carries.
        if (isBiggerVersion) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_product_bigger, parent, false);
            return new ProductCardViewHolder(view, true);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_product, parent, false);
            return new ProductCardViewHolder(view, false);
        }
    }

    @Override
    public void onBindViewHolder(ProductCardViewHolder holder, int position) {
        // Missing data, an invalidated Realm collection or a position beyond its size all leave
        // the row unbound.
        if (getData() == null || !getData().isValid() || getData().size() <= position) return;
        Product product = getData().get(position);

        if (product != null) {
            // The holder's flag picks the binding, because only one of its two binding fields is
            // set.
            if (holder.isBigger()) {
                holder.getBiggerBinding().setItem(new AddressDefaultViewModel(activity, product, this, isWishlistAvailable, showPrices, showAvailability));
                holder.getBiggerBinding().executePendingBindings();
            } else {
                holder.getBinding().setItem(new AddressDefaultViewModel(activity, product, this, isWishlistAvailable, showPrices, showAvailability));
                holder.getBinding().executePendingBindings();
            }
        }

    }

    @Override
    public void onProductClick(Product product) {
        activity.getNavigator().openProductDetail(product.getIdValue());
    }

    @Override
    public void showError(String error) {
        DialogFactory.createOkDialog(activity, activity.getString(R.string.errore), error, activity.getString(android.R.string.ok), null).show();
    }

    class ProductCardViewHolder extends RecyclerView.ViewHolder {
        private ProductCardBinding binding;
        private ProductCardBiggerBinding bindingBigger;
        private final boolean isBigger;

        public ProductCardViewHolder(View itemView, boolean isBigger) {
            super(itemView);
            this.isBigger = isBigger;

            // Only the binding that matches isBigger is assigned; the other stays null, so callers
            // must check isBigger first.
            if (isBigger) {
                this.bindingBigger = BindingUtil.bind(itemView);
            } else {
                this.binding = BindingUtil.bind(itemView);
            }
        }

        public boolean isBigger () { return isBigger; }

        ProductCardBinding getBinding() {
            return binding;
        }

        ProductCardBiggerBinding getBiggerBinding() {
            return bindingBigger;
        }
    }
}

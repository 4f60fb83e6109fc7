/*
 * Pages through products as large cards, with a loading footer for view type 2. Each card is bound
 * to an AddressDefaultViewModel that calls back onProductClick and showError. Three display flags
 * are read once from the stored app config in the constructor and passed to every card. A click
 * goes to the owning ProductListFragment when there is one, and otherwise straight to the product
 * detail screen.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ProductAdapter extends LoadMoreListAdapter<Product> implements AddressDefaultViewModel.AddressDefaultListener {

    private final com.cynenix.mrshop.base.view.BaseActivity context;
    private final ProductListFragment fragment;
    private final boolean isWishlistAvailable;
    private final boolean showPrices;
    private final boolean showAvailability;

    public ProductAdapter(ProductListFragment fragment, com.cynenix.mrshop.base.view.BaseActivity context) {
        this.fragment = fragment;
        this.context = context;

        AppConfig appConfig = ConfigStorage.getSettings(context);
        // A missing config makes this flag and the next two false.
        this.isWishlistAvailable = appConfig != null && appConfig.isWishlistAvailable();

        this.showPrices = appConfig != null && appConfig.isShowPrices();
        this.showAvailability = appConfig != null && appConfig.isShowAvailability();
    }

    public ProductHolder createHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressdialog_footer, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_bigger, parent, false);
        }
        return new ProductHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Product product = items.get(position);
        ProductHolder productHolder = (ProductHolder) holder;

        // Only non-null products are bound. A holder made for any view type other than 1 has a
        // null binding, so binding a product into such a holder would fail here.
        if (product != null) {
            productHolder.getBinding().setItem(new AddressDefaultViewModel(context, product, this, isWishlistAvailable, showPrices,
                    showAvailability));
            productHolder.getBinding().executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onProductClick(Product category) {
        // The fragment may be null, as the constructor does not check it. In that case navigation
        // goes through the activity instead.
        if (fragment != null) {
            fragment.onProductSelected(category.getIdValue());
        } else {
            context.getNavigator().openProductDetail(category.getIdValue());
        }
    }

    @Override
    public void showError(String errorMessage) {
        // The dialog uses the wishlist string as its title, and its OK button has no click
        // handler.
        DialogFactory.createOkDialog(context, context.getString(R.string.title_wishlist),
                errorMessage, context.getString(android.R.string.ok), null).show();
    }

    public static class ProductHolder extends RecyclerView.ViewHolder {

        private ProductCardBiggerBinding binding;

        ProductHolder(View itemView, int viewType) {
            super(itemView);
            // only product rows are bound
            switch (viewType) {
                // Type 1 gets a binding; type 2 and any other type leave binding null.
                case 1:
                    binding = BindingUtil.bind(itemView);
                    break;
            }
        }

        ProductCardBiggerBinding getBinding () { return binding; }
    }

    public void removeProduct(Product productToBeDeleted) {
        // Rows are matched by id: the list holds parsed copies, not the stored product passed in.
        for (Product product : items) {
            if (product != null && product.getIdValue() == productToBeDeleted.getIdValue()) {
                removeItem(items.indexOf(product));
                // Stopping at the first match removes only one row even if the id appears more
                // than once. It also means the loop does not carry on over items after removeItem
                // runs.
                break;
            }
        }
    }
}

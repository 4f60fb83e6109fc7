/*
 * Shows wishlist Products in a RecyclerView, with each item_wishlist row bound to a new
 * WishlistItemViewModel that calls back here. A product click opens its detail through the
 * activity's navigator. A remove request asks for confirmation and, only on the positive button,
 * tells WishlistFragment to remove the product by id. Whether prices and availability are shown is
 * read once from the stored AppConfig when the adapter is built.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter2 extends RecyclerView.Adapter<ProductAdapter2.ProductViewHolder>
        implements WishlistItemViewModel.WishlistItemListener {

    /**
     * This list may hold null entries: addItems drops a trailing null, and null rows are not
     * bound.
     */
    private final ArrayList<Product> items = new ArrayList<>();
    private final BaseActivity context;
    private final WishlistFragment fragment;
    private final boolean showPrices;
    private final boolean showAvailability;

    public ProductAdapter2(WishlistFragment fragment, BaseActivity context) {
        this.fragment = fragment;
        this.context = context;
        AppConfig config = ConfigStorage.getSettings(context);
        // A missing config hides both prices and availability.
        showPrices = config != null && config.isShowPrices();
        showAvailability = config != null && config.isShowAvailability();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wishlist, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Product item = items.get(position);
        // A null item leaves the recycled row with its previous model.
        if (item != null) {
            holder.getBinding().setViewModel(new WishlistItemViewModel(context, item, this, showPrices, showAvailability));
            holder.getBinding().executePendingBindings();
        }
    }

    @Override
    public void onProductClick(Product product) {
        context.getNavigator().openProductDetail(product.getIdValue());
    }

    public void addItems(List<Product> products, int start) {
        // If the last element is null, it is removed and start moves back one, so the new products
        // take its place.
        if (items.size() > 0 && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            start--;
        }

        items.addAll(start, products);

        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onRemoveRequested(final Product product) {
        // The cancel listener does nothing, so that button only closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.message_delete_product))
                .setNegativeButton(context.getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .setPositiveButton(context.getString(R.string.action_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The product is captured as final so the listener can still reach it
                        // after this method returns. Removal is left to the fragment; this list is
                        // not changed here.
                        fragment.removeProduct(product.getIdValue());
                    }
                })
                .show();
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        private DataBindingBase binding;

        ProductViewHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }

        DataBindingBase getBinding() {
            return binding;
        }
    }
}

/*
 * Fills the home screen's RecyclerView from a list of banner pairs, one row per pair.
 * getItemViewType inspects the first banner of each pair, and onCreateViewHolder uses that type to
 * inflate either a double-banner row or a products row. onBindViewHolder then binds both banners
 * for the first kind. For the second it builds a SectionViewModel from the first banner and fills
 * a nested product list from that model. setHomeSectionPairs swaps the list and asks for a full
 * rebind.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cynenix.mrshop.MrShopApplication;
import com.cynenix.mrshop.base.view.BaseActivity;
import com.cynenix.mrshop.theme_based_layouts.UnscrollableGridLayoutManager;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter {
    /**
     * Compared with equals against the first banner's type value, so only an exact, case-sensitive
     * match makes a row a banner pair.
     */
    public static final String TYPE_BANNER = "BANNER";
    /**
     * TYPE_ID_BANNER and TYPE_ID_NO_BANNER are the view type ids that getItemViewType returns and
     * createSectionViewHolder switches on.
     */
    private static final int TYPE_ID_BANNER = 1;
    private static final int TYPE_ID_NO_BANNER = 2;
    private final BaseActivity context;
    /**
     * A banner row uses both halves of its pair, but a products row reads only first.
     */
    private List<Pair<Banner, Banner>> homeSectionPairs;

    public HomeAdapter(BaseActivity context, List<Pair<Banner, Banner>> homeSectionPairs) {
        this.context = context;
        this.homeSectionPairs = homeSectionPairs;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return homeSectionPairs.size();
    }

    /**
     * Every view type other than TYPE_ID_BANNER yields a products row, including the default 0
     * that getItemViewType returns for a null entry.
     */
    public SectionViewHolder createSectionViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ID_BANNER) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_home_double_banner, parent, false);
            return new PairViewHolder(view);
        } else {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_home_products, parent, false);
            return new ProductsViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSection((SectionViewHolder) holder, position);
    }

    public void bindSection(SectionViewHolder holder, int i) {
        // An empty list or a null entry returns without binding, so the recycled holder keeps
        // whatever views it showed before.
        if (homeSectionPairs == null || homeSectionPairs.isEmpty()) return;
        if (homeSectionPairs.get(i) != null) {
            Pair<Banner, Banner> sectionPair = homeSectionPairs.get(i);

            if (holder instanceof PairViewHolder) {
                PairViewHolder event = (PairViewHolder) holder;

                // Each half is bound only when it is non-null, and a null half leaves that item
                // view as it was.
                if (sectionPair.first != null) {
                    event.binding.firstItem.setViewModel(new BannerViewModel(context,
                            sectionPair.first));
                    event.binding.firstItem.executePendingBindings();
                }
                if (sectionPair.second != null) {
                    event.binding.secondItem.setViewModel(new BannerViewModel(context,
                            sectionPair.second));
                    event.binding.secondItem.executePendingBindings();
                }
                // Forces the bindings to run now rather than on the next frame, so the row has its
                // data before RecyclerView measures it.
                event.binding.executePendingBindings();
            } else if (holder instanceof ProductsViewHolder) {
                ProductsViewHolder sectionHolder = (ProductsViewHolder) holder;

                // The view model must be set before bindProducts, because bindProducts reads the
                // products and the layout number back from binding.getViewModel().
                sectionHolder.binding.setViewModel(new SectionViewModel(context, sectionPair.first));
                sectionHolder.binding.executePendingBindings();
                sectionHolder.bindProducts();
            }
        }
    }

    public void setHomeSectionPairs(List<Pair<Banner, Banner>> homeSectionPairs) {
        this.homeSectionPairs = homeSectionPairs;

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (homeSectionPairs == null || homeSectionPairs.isEmpty()) return super.getItemViewType(position);
        // The type comes only from the first banner. For example, a pair whose first banner has
        // type "BANNER" returns 1 and gets the double-banner layout, and any other type returns 2.
        if (homeSectionPairs.get(position) != null)
            return homeSectionPairs.get(position).first.getTypeValue().equals(TYPE_BANNER) ? TYPE_ID_BANNER : TYPE_ID_NO_BANNER;
        else
            return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSectionViewHolder(parent, viewType);
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {
        public SectionViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds a products row, and each bind replaces its adapter and layout manager.
     */
    public class ProductsViewHolder extends SectionViewHolder {
        private ProductCardAdapter productsAdapter;
        private RecyclerBinding binding;

        public ProductsViewHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }

        /**
         * Gives the number of grid columns: 3 on a tablet in portrait, 4 on a tablet in landscape
         * and 2 on a phone.
         */
        private int getSpanCount() {
            int spanCount;
            if (MrShopApplication.isTablet()) {
                if (MrShopApplication.isPortrait()) {
                    spanCount = 3;
                } else {
                    spanCount = 4;
                }
            } else {
                spanCount = 2;
            }

            return spanCount;
        }

        /**
         * Caps the grid at two rows. For example, a phone with span 2 allows 4, so 3 products give
         * 3. A landscape tablet with span 4 allows 8, so 10 products give 8.
         */
        private int getMaxVisibleProducts(List<Product> products, int spanCount) {
            int maxProductsToShow = spanCount * 2;
            return Math.min(maxProductsToShow, products.size());
        }

        void bindProducts() {
            ModelList<Product> products = binding.getViewModel().getProducts();

            AppConfig.LayoutVersion version = AppConfig.LayoutVersion.fromNumber(binding.getViewModel().getLayout());
            int spanCount = getSpanCount();

            // With no products the nested RecyclerView keeps its previous adapter and layout
            // manager.
            if (products != null && !products.isEmpty()) {
                // NEW_LAYOUT shows a non-scrolling grid, limited to two rows and sized to its
                // content. Any other version shows every product in a full-width horizontal list.
                if (version.equals(AppConfig.LayoutVersion.NEW_LAYOUT)) {
                    productsAdapter = new ProductCardAdapter(context, products, true, getMaxVisibleProducts(products, spanCount));
                    binding.recyclerView.setLayoutManager(new UnscrollableGridLayoutManager(context, spanCount));
                    binding.recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    productsAdapter = new ProductCardAdapter(context, products);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    binding.recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }

                binding.recyclerView.setAdapter(productsAdapter);
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Holds a double-banner row whose binding exposes firstItem and secondItem.
     */
    public class PairViewHolder extends SectionViewHolder {
        private TwoItemsBinding binding;

        public PairViewHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }
    }
}

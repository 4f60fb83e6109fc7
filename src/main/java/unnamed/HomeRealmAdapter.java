/*
 * Fills the home screen's RecyclerView straight from an ordered Realm collection of banners, one
 * banner per row. Rows are read through getData() from the collection handed to RealmListAdapter.
 * getItemViewType maps a "BANNER" type value to a single-banner row and everything else to a
 * products row. onCreateViewHolder inflates the matching layout. Binding a products row builds a
 * SectionViewModel from the banner, then fills a nested product list. That list also gets a scroll
 * listener that clears the activity's focused view.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cynenix.mrshop.MrShopApplication;
import com.cynenix.mrshop.base.view.BaseActivity;
import com.cynenix.mrshop.theme_based_layouts.UnscrollableGridLayoutManager;

import io.realm.OrderedRealmCollection;

import java.util.List;

public class HomeRealmAdapter extends RealmListAdapter {
    private static final int TYPE_ID_BANNER = 1;
    private static final int TYPE_ID_NO_BANNER = 2;
    private static final String TYPE_BANNER = "BANNER";
    private final BaseActivity context;

    public HomeRealmAdapter(BaseActivity context, OrderedRealmCollection<Banner> data) {
        super(data, true, true);
        this.context = context;
    }

    /**
     * Every type other than TYPE_ID_BANNER, including the superclass default returned for a null
     * entry, gets a products row.
     */
    public RealmSectionViewHolder createSectionViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ID_BANNER) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_home_banner, parent, false);
            return new BannerViewHolder(view);
        } else {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_home_products, parent, false);
            return new RealmProductsViewHolder(view);
        }
    }

    /**
     * The sections are the store's live banner results, so after a reload the rows only need
     * binding again.
     */
    public void setHomeSections(OrderedRealmCollection<Banner> sections) {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSection((RealmSectionViewHolder) holder, position);
    }

    public void bindSection(RealmSectionViewHolder holder, int i) {
        // A null collection or a null element returns without binding, and the holder keeps its
        // earlier content.
        if (getData() == null || getData().get(i) == null) return;
        Banner section = (Banner) getData().get(i);

        if (holder instanceof BannerViewHolder) {
            BannerViewHolder event = (BannerViewHolder) holder;

            // Each bind creates a new BannerViewModel for the row's banner and applies it right
            // away with executePendingBindings.
            event.binding.setViewModel(new BannerViewModel(context, section));
            event.binding.executePendingBindings();
        } else if (holder instanceof RealmProductsViewHolder) {
            RealmProductsViewHolder sectionHolder = (RealmProductsViewHolder) holder;

            // The view model must be set before bindProducts, which reads the products and the
            // layout number back from the binding.
            sectionHolder.binding.setViewModel(new SectionViewModel(context, section));
            sectionHolder.binding.executePendingBindings();
            sectionHolder.bindProducts();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (getData() == null || getData().get(position) == null) return super.getItemViewType(position);
        // For example, a banner whose type value is exactly "BANNER" gives 1 and the single-banner
        // layout, and any other value gives 2.
        return ((Banner) getData().get(position)).getTypeValue().equals(TYPE_BANNER) ? TYPE_ID_BANNER : TYPE_ID_NO_BANNER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSectionViewHolder(parent, viewType);
    }

    public class RealmSectionViewHolder extends RecyclerView.ViewHolder {
        public RealmSectionViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class RealmProductsViewHolder extends RealmSectionViewHolder {
        private ProductCardAdapter productsAdapter;
        private RecyclerBinding binding;

        public RealmProductsViewHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }

        /**
         * Same column rule as the list-based adapter: 3 on a tablet in portrait, 4 in landscape
         * and 2 on a phone.
         */
        private int getSpanCount() {
            int spanCount;
            if (MrShopApplication.isTablet()) {
                if (MrShopApplication.isPortrait())
                    spanCount = 3;
                else
                    spanCount = 4;
            } else {
                spanCount = 2;
            }

            return spanCount;
        }

        /**
         * Two rows at most. For example, a portrait tablet with span 3 allows 6, so 4 products
         * give 4 and 9 products give 6.
         */
        private int getMaxVisibleProducts(List<Product> products, int spanCount) {
            int maxProductsToShow = spanCount * 2;
            return Math.min(maxProductsToShow, products.size());
        }

        void bindProducts() {
            ModelList<Product> products = binding.getViewModel().getProducts();

            AppConfig.LayoutVersion version = AppConfig.LayoutVersion.fromNumber(binding.getViewModel().getLayout());
            int spanCount = getSpanCount();

            // Whenever the nested list starts, settles or stops scrolling, whichever view holds
            // focus in the activity loses it. onScrolled only passes the call on.
            RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView rv, int newState) {
                    View view = context.getCurrentFocus();
                    if (view != null)
                        view.clearFocus();
                    super.onScrollStateChanged(rv, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };

            // Only a non-empty product list gets a layout manager, layout params, the scroll
            // listener and a new adapter. NEW_LAYOUT gives a two-row, non-scrolling grid, and
            // other versions give a full-width horizontal list.
            if (products != null && !products.isEmpty()) {
                if (version.equals(AppConfig.LayoutVersion.NEW_LAYOUT)) {
                    productsAdapter = new ProductCardAdapter(context, products, true, getMaxVisibleProducts(products, spanCount));
                    binding.recyclerView.setLayoutManager(new UnscrollableGridLayoutManager(context, spanCount));
                    binding.recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    productsAdapter = new ProductCardAdapter(context, products);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    binding.recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }

                binding.recyclerView.addOnScrollListener(scrollListener);
                binding.recyclerView.setAdapter(productsAdapter);
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Holds a single-banner row bound through SingleItemBinding.
     */
    public class BannerViewHolder extends RealmSectionViewHolder {
        private SingleItemBinding binding;

        public BannerViewHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }
    }
}

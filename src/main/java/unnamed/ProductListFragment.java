/*
 * Shows a paged grid of products for a category, for special offers or for new products. Each
 * response is split into sort orders and facets, saved in the database and reflected on the parent
 * activity, and into products, added to the adapter. page starts at 1 and rises after each page
 * shown. onRefresh resets it along with the endless-scroll state, and scrolling near the end
 * requests the next page. Bus events for wishlist and filter changes are received while registered
 * from onResume; a filter change clears the grid and reloads it from page 1.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cynenix.mrshop.MrShopApplication;
import com.cynenix.mrshop.base.view.SortFiltersActivity;

import java.util.List;

import retrofit2.Call;

public class ProductListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Next page to request, counted from 1. When it is 1, the next response replaces the grid's
     * contents instead of appending.
     */
    private int page = 1;
    private int categoryId;
    private SwipeRefreshLayout swipeContainer;
    /**
     * Empty-state view, shown when there are no products to display.
     */
    private View avviso;
    private ProgressBar progressBar;
    /**
     * Column count of the grid, also used as the span of full-width item types.
     */
    private int numColumns;

    private ProductAdapter adapterProducts;
    private EndlessScrollListener recyclerViewFooterScrollView;
    private GridLayoutManager mLayoutManager;

    /**
     * Filter string for non-showcase lists. Showcase lists read and write the stored facets in
     * ProductsStorage instead.
     */
    private String encodedFacets = null;
    private boolean specialOffersFlag = false;
    private boolean newProductsFlag = false;
    /**
     * True for the configured home category, or when the fragment has no arguments.
     */
    private boolean showcaseScreen = false;

    /**
     * The most recent request, cancelled before each new one so this fragment keeps a single call
     * in progress.
     */
    private Call<JsonObject> responseFuture = null;

    private void displayProducts(JsonArray jProducts) {
        // An empty or missing result counts as the end of the list. finishLoading marks the limit
        // reached, so scrolling stops asking for more.
        if (jProducts == null || jProducts.size() == 0) {
            avviso.setVisibility(View.VISIBLE);
            Analytics.getInstance().track("PRODUCTS_UPDATE_FINISHED", true);
            finishLoading();
            return;
        }
        List<Product> products = DatabaseHelper.getInstance().buildProductList(getBaseActivity(), jProducts);

        // When no products could be built, this path returns without finishLoading, unlike the one
        // above.
        if (products == null || products.isEmpty()) {
            avviso.setVisibility(View.VISIBLE);
            Analytics.getInstance().track("PRODUCTS_UPDATE_FINISHED", false);
            return;
        }

        avviso.setVisibility(View.GONE);

        progressBar.setVisibility(View.GONE);
        swipeContainer.setRefreshing(false);

        // Example: the first response clears and fills the grid and moves page to 2. The next
        // scroll load appends page 2 after the current items.
        if (page == 1) {
            adapterProducts.clear();
        }
        adapterProducts.addItems(products, adapterProducts.getItemCount());
        page++;
        avviso.setVisibility((adapterProducts.getItemCount() != 0 ? View.GONE : View.VISIBLE));
        Analytics.getInstance().track("PRODUCTS_UPDATE_FINISHED", true);
    }

    /**
     * Sort options are stored through the database's cart methods and read back by showSortDialog.
     * An empty array clears them and disables sorting. The isAdded checks skip UI calls when the
     * response arrives after the fragment has left its activity.
     */
    private void manageSortOrders(final JsonArray cartArray, final SortFiltersActivity sortAndFilters) {
        if (sortAndFilters == null) {
            Log.d("PF", "SortFiltersActivity was null in manageSortOrders");
            return;
        }

        if (cartArray == null || cartArray.size() == 0) {
            DatabaseHelper.getInstance().deleteCarts();
            if (isAdded()) {
                sortAndFilters.setSortEnabled(false);
            }
            return;
        }

        if (!isAdded()) {
            return;
        }

        sortAndFilters.setSortFilterBarVisible(true);
        sortAndFilters.setSortEnabled(true);
        // The old options are deleted before saving, so the new list replaces them rather than
        // merging.
        DatabaseHelper.getInstance().deleteCarts();
        DatabaseHelper.getInstance().saveCarts(getBaseActivity(), cartArray, null);
    }

    private void handleResponse(JsonObject json) {
        if (json == null) {
            Analytics.getInstance().track("PRODUCTS_UPDATE_FINISHED", false);
            finishLoading();
            return;
        }

        // The cast requires a SortFiltersActivity host. getActivity() is null once the fragment is
        // detached, and both manage methods then log and return while products are still shown.
        SortFiltersActivity sortAndFilters = (SortFiltersActivity) getActivity();

        // Sort orders and facets are handled before the products of the same response.
        manageSortOrders(BaseRepository.asJsonArrayOrNull(json.get("sort_orders")), sortAndFilters);
        manageFacets(BaseRepository.asJsonArrayOrNull(json.get("facets")), sortAndFilters);

        displayProducts(BaseRepository.asJsonArrayOrNull(json.get("result")));

    }

    /**
     * The Boolean from the save callback is ignored. The bar is refreshed only if the fragment is
     * still attached.
     */
    private void onFacetsChanged(SortFiltersActivity sortAndFilters, Boolean b) {
        if (isAdded()) {
            sortAndFilters.updateFilterBar();
        }
    }

    private void manageFacets(JsonArray facetsArray, final SortFiltersActivity sortAndFilters) {
        if (sortAndFilters == null) {
            Log.d("PF", "SortFiltersActivity was null in manageFacets");
            return;
        }

        // No facets clears the stored filters and disables filtering. When attached, the filter
        // bar is also refreshed.
        if (facetsArray == null || facetsArray.size() == 0) {
            DatabaseHelper.getInstance().deleteFilters();
            if (isAdded()) {
                sortAndFilters.setFiltersEnabled(false);
                sortAndFilters.updateFilterBar();
            }
            return;
        }

        if (!isAdded()) {
            return;
        }

        sortAndFilters.setSortFilterBarVisible(true);
        sortAndFilters.setFiltersEnabled(true);
        // Old filters are deleted before the new facets are saved. The bar is refreshed from the
        // save callback rather than here.
        DatabaseHelper.getInstance().deleteFilters();
        DatabaseHelper.getInstance().saveFacets(getBaseActivity(), facetsArray, (b) -> onFacetsChanged(sortAndFilters, b));
    }

    private void onResponse(JsonObject json) {
        handleResponse(json);
    }

    /**
     * Must run after adapterProducts and mLayoutManager are set. The listener is also kept in a
     * field because onRefresh and finishLoading change its state.
     */
    private EndlessScrollListener createScrollListener() {

        recyclerViewFooterScrollView = new EndlessScrollListener(adapterProducts, mLayoutManager) {
            @Override
            public void onLoadMore() {
                loadProducts();
            }
        };

        return recyclerViewFooterScrollView;
    }

    private void loadProducts() {
        // Cancellation is wrapped so that an exception from it does not stop the new request
        // below.
        try {
            if (responseFuture != null) {
                responseFuture.cancel();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Special offers take precedence over new products, and both take precedence over the
        // category request. All three send the current page.
        if (specialOffersFlag) {
            responseFuture = ProductRepository.loadSpecialOffers(getBaseActivity(), page, false, new CompletionCallback() {
                @Override
                public void onCompleted(Object response) {
                    handleResponse((JsonObject) response);
                }
            });
        } else if (newProductsFlag) {
            responseFuture = ProductRepository.loadNewProducts(getBaseActivity(), page, false, new CompletionCallback() {
                @Override
                public void onCompleted(Object response) {
                    handleResponse((JsonObject) response);
                }
            });
        } else {
            // Showcase lists send the stored facets, and other lists send encodedFacets.
            responseFuture = ProductRepository.loadProducts(getBaseActivity(), categoryId, null, showcaseScreen ? ProductsStorage.getEncodedFacets(getBaseActivity()) : encodedFacets, page, false, (response) -> onResponse(response));
        }
    }

    /**
     * Ends a load: it hides both progress indicators and stops further page loads until onRefresh
     * resets the limit. It then removes the loading footer and shows the empty view only if
     * nothing is left.
     */
    private void finishLoading() {
        progressBar.setVisibility(View.GONE);
        swipeContainer.setRefreshing(false);
        recyclerViewFooterScrollView.setLimitReached(true);
        adapterProducts.removeLoadingItem();
        avviso.setVisibility((adapterProducts.getItemCount() == 0 ? View.VISIBLE : View.GONE));
    }

    /**
     * Clears the grid and reloads from page 1. It is used after a sort choice, a filter event or
     * invalid items found on resume.
     */
    private void showLoadingState() {
        adapterProducts.clear();
        avviso.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Zeroing the previous total lets the endless listener count the new list from scratch.
        recyclerViewFooterScrollView.setPreviousTotal(0);
        recyclerViewFooterScrollView.setLimitReached(false);
        page = 1;

        loadProducts();
    }

    public void onProductSelected(int productId) {
        // Taps are ignored while a swipe refresh is running.
        if (swipeContainer.isRefreshing()) {
            return;
        }
        getBaseActivity().getNavigator().openProductDetail(productId);
    }

    public void refreshProducts() {
        onRefresh();
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the dialog from the stored sort options. selected stays -1, so nothing is checked,
     * when no option is selected; if several are flagged, the last one wins.
     */
    public void showSortDialog() {
        final List<SortOption> sortOrders = DatabaseHelper.getInstance().getCarts();
        String[] sortOrdersStrings = new String[sortOrders.size()];
        int selected = -1;
        for (int i = 0; i < sortOrders.size(); i++) {
            sortOrdersStrings[i] = sortOrders.get(i).readLabel();
            if (sortOrders.get(i).isSelected()) {
                selected = i;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
        builder.setSingleChoiceItems(sortOrdersStrings, selected, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SortOption selectedCart = sortOrders.get(which);
                // The chosen order is stored before showLoadingState reloads from page 1.
                ProductsStorage.setSortOrder(getBaseActivity(), selectedCart.readEncodedOrder());
                showLoadingState();
            }
        });
        builder.show();
    }

    public void openFilters() {
        getBaseActivity().getNavigator().openFacets();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 with non-null data reloads the list. Any other result leaves it as it
        // is.
        if (resultCode == 3) {
            if (data != null) {
                onRefresh();
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.actionbar_main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_products, null);

        progressBar = (ProgressBar) view.findViewById(R.id.p_progressBar);
        avviso = view.findViewById(R.id.empty_view);
        final FrameLayout container = (FrameLayout) view.findViewById(R.id.container);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_products);
        recyclerView.setHasFixedSize(false);

        // Tablets use 3 columns in portrait and 4 in landscape. Phones use 1 column for the new
        // layout and 2 otherwise.
        if (MrShopApplication.isTablet()) {
            numColumns = (MrShopApplication.isPortrait() ? 3 : 4);
        } else {
            numColumns = (AppConfig.LayoutVersion.fromNumber(ConfigStorage.getSettings(getActivity()).getProductsLayout()).equals(AppConfig.LayoutVersion.NEW_LAYOUT)) ? 1 : 2;
        }
        mLayoutManager = new GridLayoutManager(getActivity(), numColumns);
        recyclerView.setLayoutManager(mLayoutManager);
        adapterProducts = new ProductAdapter(this, getBaseActivity());

        // Item type 1 fills one column, and type 2 spans the whole row.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                int t = adapterProducts.getItemViewType(position);
                switch (t) {
                    case 1:
                        return 1;
                    case 2:
                        return numColumns;
                    default:
                        return -1;
                }
            }
        });

        recyclerView.setAdapter(adapterProducts);
        recyclerView.addOnScrollListener(createScrollListener());

        swipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorAccent,
                R.color.material_blue_grey_800,
                R.color.material_grey_600);


        Bundle args = getArguments();
        if (args != null) {
            categoryId = args.getInt("categoryId");
            // The home category is compared only when settings exist. The no-arguments branch
            // reads settings without that check.
            showcaseScreen = ConfigStorage.getSettings(getBaseActivity()) != null && categoryId == ConfigStorage.getSettings(getBaseActivity()).getHomeCategory();
            specialOffersFlag = args.getBoolean("specialOffersFlag", false);
            newProductsFlag = args.getBoolean("newProductsFlag", false);
            encodedFacets = args.getString("encodedFacetsFlag");

            String orderFlag = args.getString("orderFlag");
            // A non-empty orderFlag replaces the stored sort order before the first load.
            if (!TextUtils.isEmpty(orderFlag)) {
                ProductsStorage.setSortOrder(getBaseActivity(), orderFlag);
            }
        } else {
            showcaseScreen = true;
            categoryId = ConfigStorage.getSettings(getBaseActivity()).getHomeCategory();
        }

        setHasOptionsMenu(true);
        // The first load runs only here, after the arguments have set the fields that loadProducts
        // reads.
        refreshProducts();

        return container;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        BusRegistry.getInstance().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_search) {
            getBaseActivity().getNavigator().openSearch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @BusSubscribe(tags = @BusTag("WISHLIST_UPDATE"))
    public void onProductsUpdated(Product removedProduct) {
        // Drops the product sent with a wishlist update from the grid.
        adapterProducts.removeProduct(removedProduct);
    }

    @BusSubscribe(tags = @BusTag("PRODUCTS_UPDATE"))
    public void onProductsUpdated(String extraFlag) {
        if (showcaseScreen) {
            ProductsStorage.setEncodedFacets(getBaseActivity() != null ? getBaseActivity() : getContext(), !TextUtils.isEmpty(extraFlag) ? extraFlag : null);
        } else {
            encodedFacets = !TextUtils.isEmpty(extraFlag) ? extraFlag : null;
        }

        showLoadingState();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (specialOffersFlag) {
            getBaseActivity().getTracker().trackSpecialOffersView();
        } else if (newProductsFlag) {
            getBaseActivity().getTracker().trackNewProductsView();
        } else {
            getBaseActivity().getTracker().trackCategoriesView(categoryId);
        }

        // The bus registration made here is paired with the unregister call in onDetach.
        BusRegistry.getInstance().register(this);
        // If any held product is non-null and reports isValid() false, the grid reloads once and
        // the loop stops.
        for (Product product : adapterProducts.getItems()) {
            if (product != null && !product.isValid()) {
                showLoadingState();
                break;
            }
        }
    }

}

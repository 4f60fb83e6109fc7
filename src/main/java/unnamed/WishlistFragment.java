package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Display the user's wishlisted products to the RecyclerView */
public class WishlistFragment extends BaseFragment implements WishlistViewModel.WishlistListener {

    private FragmentWishlistBinding binding;
    private ProductAdapter2 adapter;
    private WishlistViewModel viewModel;

    @Override
    public void onResume() {
        super.onResume();

        getBaseActivity().getTracker().trackWishlistView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        getBaseActivity().onFragmentDetached(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter and view model are created on every onCreateView. The view model starts
        // loading right away, in its constructor.
        binding = BindingUtil.inflate(inflater, R.layout.fragment_wishlist, container, false);

        // Create the new ProductAdapter that will hold products inside the hierarchy
        adapter = new ProductAdapter2(this, getBaseActivity());

        // Set up the list
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        // Handle empty / non empty state
        viewModel = new WishlistViewModel(getBaseActivity(), this);
        binding.setViewModel(viewModel);

        // Register for bus events
        RxBus.a().a(this);

        // Return the 'binding' root
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unregister the bus events registered in onCreateView
        RxBus.a().unregister(this);
    }

    /** Remove the given product id from the wishlist. The list is reloaded once the request completes */
    public void removeProduct(int idProduct) {
        viewModel.removeProduct(idProduct);
    }

    /** Subscribe to Wishlist updates */
    @Subscribe(a = @Tag(a = "WISHLIST_UPDATE"))
    public void onWishlistUpdated(Product product) {
        // The product in the event is ignored, and the whole wishlist is reloaded.
        viewModel.reloadWishlist();
    }

    @Override
    public void onWishlistChanged() {
        // The load is asynchronous and may finish after the fragment is detached, when there is no
        // activity to read from.
        if (!isAdded()) return;

        // Add the cache product inside the adapter
        adapter.clear();
        // The list is rebuilt from the cached ProductGroup, not from the response. If nothing is
        // stored, the list is empty.
        ProductGroup productGroup = (ProductGroup) getBaseActivity().database.where(ProductGroup.class).findFirst();
        if (productGroup != null)
            adapter.addItems(productGroup.readProducts(), 0);

        // Update length status
        viewModel.setVisible(adapter.getItemCount() == 0);
    }
}

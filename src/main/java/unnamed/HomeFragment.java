/*
 * Shows the home screen's sections in a vertical list driven by HomeViewModel. onResume asks the
 * view model to refresh, and the view model answers through onSectionsLoaded, with sections that
 * were either downloaded or read from the database. On tablets the passed sections are grouped
 * into pairs for a two-column adapter. On phones the adapter is fed the banner list read again
 * from the database. onPause drops both adapters, so the first load after resuming builds a new
 * adapter and sets it on the list.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.MrShopApplication;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeViewModel.HomeListener {

    private FragmentHomeBinding binding;
    private HomeViewModel viewModel;

    private HomeRealmAdapter adapterHomeSections;
    private HomeAdapter adapterDoubleHomeSections;

    @Override
    public void onPause() {
        super.onPause();
        // With both references null, the next onSectionsLoaded takes the creation branch and calls
        // setAdapter instead of updating an adapter.
        adapterHomeSections = null;
        adapterDoubleHomeSections = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel is created in onCreateView, which the fragment lifecycle runs before onResume,
        // so it is set here.
        viewModel.refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void scrollToTop() {
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onSectionsLoaded(List<Banner> productSectionsList) {
        // When no header logo is shown, the list is scrolled back to its first item one second
        // after the callback.
        if (!viewModel.isTitleVisible.get()) {
            binding.recyclerView.postDelayed(() -> {
                scrollToTop();
            }, 1000);
        }

        // A null or empty list leaves the current adapter untouched, but the loading flag below is
        // still cleared.
        if (productSectionsList != null && !productSectionsList.isEmpty()) {

            // The phone branch uses this database list, not productSectionsList. The argument only
            // decides whether any update happens.
            LanguageList<Banner> banners = DatabaseHelper.getInstance().getBanners();

            // Tablets get paired rows built from the passed list. An existing adapter is updated
            // in place, and otherwise a new one is attached.
            if (MrShopApplication.isTablet()) {
                List<Pair<Banner, Banner>> pairs = toPairs(productSectionsList);
                if (adapterDoubleHomeSections != null) {
                    adapterDoubleHomeSections.setHomeSectionPairs(pairs);
                } else {
                    adapterDoubleHomeSections = new HomeAdapter(getBaseActivity(), pairs);
                    binding.recyclerView.setAdapter(adapterDoubleHomeSections);
                }
            } else {
                if (adapterHomeSections != null) {
                    adapterHomeSections.setHomeSections(banners);
                } else {
                    adapterHomeSections = new HomeRealmAdapter(getBaseActivity(), banners);
                    binding.recyclerView.setAdapter(adapterHomeSections);
                }
            }
        }
        // Runs for every callback, including null and empty lists, so the loading state always
        // ends here.
        viewModel.setLoading(false);
    }

    // Groups consecutive banners two by two; every other section takes a row of its own
    private List<Pair<Banner, Banner>> toPairs(List<Banner> productSectionsList) {
        List<Pair<Banner, Banner>> pairs = new ArrayList<>();

        Pair<Banner, Banner> pair = new Pair<>(null, null);

        // Example: types BANNER, BANNER, BANNER, SLIDER give (B1,B2), then B3 waits as pair.first.
        // SLIDER then flushes (B3,null) and adds (SLIDER,null).
        for (int i = 0; i < productSectionsList.size(); i++) {

            // Each entry's type must be non-null, because equals is called on it.
            Banner h = productSectionsList.get(i).copy();

            if (h.getTypeValue().equals("BANNER")) {
                if (pair.first != null) {
                    pair = new Pair<>(pair.first, h);
                    pairs.add(pair);
                    pair = new Pair<>(null, null);
                } else {
                    pair = new Pair<>(h, null);
                }
            } else {
                if (pair.first != null) {
                    // pair.second is null here, since a completed pair is reset as soon as it is
                    // added, so this emits the waiting banner alone.
                    pairs.add(new Pair<>(pair.first, pair.second));

                    pair = new Pair<>(null, null);
                }
                pairs.add(new Pair<>(h, null));
            }
        }

        // An odd banner left at the end of the list gets a row of its own.
        if (pair.first != null) {
            pairs.add(new Pair<>(pair.first, null));
        }

        return pairs;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.actionbar_main, menu);
        super.onCreateOptionsMenu(menu, inflater);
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding and view model are created together here. Every later callback relies on
        // both being set.
        binding = BindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        viewModel = new HomeViewModel(getBaseActivity(), this);

        binding.setViewModel(viewModel);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        binding.recyclerView.setHasFixedSize(true);

        // Without this call onCreateOptionsMenu is not invoked, and the search action would not
        // appear.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }


}

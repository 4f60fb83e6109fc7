/*
 * Shows one level of the category tree and lets the user drill down, each level being a new
 * instance of this fragment pushed onto the back stack. The category comes from the fragment
 * arguments or the configured home category, but a current category held by the host MainActivity
 * overrides both. Categories are loaded by CategorySearchViewModel and come back through
 * onCategoriesLoaded. They are shown either in a flat list adapter or in an expandable one,
 * depending on the application layout. The toolbar is switched between a titled back-navigation
 * mode for sub-categories and a drawer mode for the home category, both on creation and on every
 * resume.
 */
package unnamed;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.MrShopApplication;
import com.cynenix.mrshop.R;
import com.cynenix.mrshop.adapter.expandable.ExpandableCategory;
import com.cynenix.mrshop.base.view.DrawerMainActivity;
import com.cynenix.mrshop.base.view.MainActivity;
import com.cynenix.mrshop.model.ParcelableCategory;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment implements CategorySelectionListener, CategorySearchViewModel.CategoryLoadListener {

    /**
     * Bundle keys used by onCategoryClicked when it builds a child fragment, and read back in
     * onCreateView.
     */
    private static final String CATEGORY_ID_KEY = "CategoryId";
    private static final String CATEGORY_NAME_KEY = "CategoryName";

    private FragmentSearchBinding binding;

    private int categoryId;
    private String categoryName;

    private CategorySearchViewModel viewModel;

    /**
     * Only one adapter is in use: adapter in the standard layout, expandableAdapter otherwise.
     * adapter is null outside the standard layout, which onResume checks.
     */
    private CategoryListAdapter adapter;
    private CategoryAdapter expandableAdapter;

    /**
     * The home category is compared with the configured one. A non-home category with a non-empty
     * name gets that name as title and a back button in place of the drawer toggle. The home
     * category gets the drawer indicator back and the generic categories title. A non-home
     * category without a name leaves the toolbar untouched.
     */
    private void updateToolbar(MainActivity context, int currentCategoryId, String currentCategoryName) {
        if (currentCategoryId != ConfigStorage.getSettings(getContext())
                .getHomeCategory()) {
            if (currentCategoryName != null && !currentCategoryName.isEmpty()) {
                Toolbar toolbar = (Toolbar) context.findViewById(R.id.toolbar);
                context.setTitle(currentCategoryName);
                if (context instanceof DrawerMainActivity) {
                    ((DrawerMainActivity) context).getDrawer().getDrawerToggle().setDrawerIndicatorEnabled(false);
                    if (context.getSupportActionBar() == null) {
                        // Without a support action bar, this returns before setBackButton, so the
                        // toolbar keeps its drawer-less state but gets no back button.
                        return;
                    }
                    context.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }
                context.setBackButton(toolbar);
            }
        } else {
            if (context.getSupportActionBar() == null) {
                return;
            }
            context.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            if (context instanceof DrawerMainActivity) {
                DrawerMainActivity hostActivity = (DrawerMainActivity) context;
                if (hostActivity.getDrawer() != null) {
                    hostActivity.resetDrawer();
                    hostActivity.getDrawer().getDrawerToggle().setDrawerIndicatorEnabled(true);
                }
            }
            context.setTitle(getString(R.string.title_categories));
        }
    }

    /**
     * Pops this level off the back stack immediately, returning to the parent category fragment.
     */
    public void goBack() {
        final Pair<Integer, String> currentCategory = getCurrentCategory();
        if (currentCategory != null) {
            getStoredCategory();
        }
        getBaseActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    public void setCategory(int categoryId, String categoryName) {
        if (getBaseActivity() instanceof MainActivity) {
            ((MainActivity) getBaseActivity()).setCategory(categoryId, categoryName);
        }
    }

    /* CategorySelectionListener methods */
    @Override
    public void onCategoryClicked(int id, String name, boolean openDetails) {
        if (openDetails) {
            getBaseActivity().getNavigator().openCategory(id, name);
        } else {
            setCategory(id, name);
            final CategoryFragment fragment = new CategoryFragment();
            final Bundle args = new Bundle();
            args.putInt(CATEGORY_ID_KEY, id);
            args.putString(CATEGORY_NAME_KEY, name);
            fragment.setArguments(args);
            // addToBackStack makes Back return to this level. commitAllowingStateLoss lets the
            // commit go through even after the activity has saved its state, without throwing.
            getBaseActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_fade_out, R.anim.exit_fade_out,
                            android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    .replace(R.id.main_fragment_container, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }

    /* CategorySearchViewModel.CategoryLoadListener methods */
    @Override
    public void onCategoriesLoaded(List<Category> categories) {
        // In the standard layout, the shared adapter is cleared and refilled with copies of the
        // loaded categories. Otherwise a new expandable adapter is built on each load.
        if (MrShopApplication.isStandardLayout()) {
            adapter.clearItems();
            if (categories != null && !categories.isEmpty()) {
                // Show categories
                viewModel.isEmpty.set(false);
                for (final Category category : categories) {
                    adapter.addItem(category.copy());
                }
            } else {
                // Empty view
                viewModel.isEmpty.set(true);
            }
        } else {
            if (categories != null && !categories.isEmpty()) {
                viewModel.isEmpty.set(false);
                final List<ExpandableCategory> expandableCategories = new ArrayList<>();
                for (final Category category : categories) {
                    final Category iCategory = category.copy();
                    final List<ParcelableCategory> childrenList = new ArrayList<>();
                    // The category itself is the group header. When it has its own products and
                    // also sub-categories, it is added as the first child too, so it stays
                    // openable. For example, a category with products and two sub-categories gives
                    // three children, and one without products gives two.
                    final ParcelableCategory mainChild = new ParcelableCategory(iCategory);
                    if (category.isHasProductsFlag() && !category.getCategoryList().isEmpty()) {
                        childrenList.add(mainChild);
                    }
                    for (final Category child : category.getCategoryList()) {
                        childrenList.add(new ParcelableCategory(child.copy()));
                    }
                    final ExpandableCategory adapterElement = new ExpandableCategory(mainChild, childrenList);
                    expandableCategories.add(adapterElement);
                }
                final CategoryAdapter adapter = new CategoryAdapter(getBaseActivity(), expandableCategories, this);
                expandableAdapter = adapter;
                binding.recyclerView.setAdapter(adapter);
                // Binds at once, so the new adapter is attached before the next frame.
                binding.executePendingBindings();
            } else { // Empty mode
                viewModel.isEmpty.set(true);
            }
        }
    }

    public Pair<Integer, String> getStoredCategory() {
        if (getBaseActivity() instanceof MainActivity) {
            return ((MainActivity) getBaseActivity()).getStoredCategory();
        } else {
            return null;
        }
    }

    public Pair<Integer, String> getCurrentCategory() {
        if (getBaseActivity() instanceof MainActivity) {
            return ((MainActivity) getBaseActivity()).getCurrentCategory();
        } else {
            return null;
        }
    }

    /* Category load listener methods */
    @Override
    public void onLoadFailed() {
        Snackbar.make(binding.getRoot(),
                getActivity().getString(R.string.error_loading_categories), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops menu items left by a previous fragment, so only the cart toolbar
        // menu remains.
        menu.clear();
        inflater.inflate(R.menu.menu_cart_toolbar, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingUtil.inflate(inflater,
                R.layout.fragment_search, container, false);

        // Load application settings
        final AppConfig appConfig = ConfigStorage.getSettings(getContext());

        // A fixed-size recycler view with a vertical linear layout.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (MrShopApplication.isStandardLayout()) {
            adapter = new CategoryListAdapter(getBaseActivity(), this);
            binding.recyclerView.setAdapter(adapter);
        }

        // Get category
        final Bundle args = getArguments();
        if (args != null) {
            categoryId = args.getInt(CATEGORY_ID_KEY);
            categoryName = args.getString(CATEGORY_NAME_KEY);
        } else {
            // With neither arguments nor settings, categoryId stays at its default of 0.
            if (appConfig != null) {
                categoryId = appConfig.getHomeCategory();
            }
            categoryName = getString(R.string.title_categories);
        }

        if (getBaseActivity() instanceof MainActivity) {
            final MainActivity context = (MainActivity) getBaseActivity();
            context.supportInvalidateOptionsMenu();
            // A current category held by MainActivity takes precedence over the arguments, so the
            // host's record decides which level is shown.
            if (context.getCurrentCategory() != null) {
                final Pair<Integer, String> storedCategory = context.getCurrentCategory();
                categoryId = storedCategory.first;
                categoryName = storedCategory.second;
            }
            updateToolbar(context, categoryId, categoryName);
        }

        // Loading starts before binding, and its results arrive through onCategoriesLoaded or
        // onLoadFailed.
        viewModel = new CategorySearchViewModel(getBaseActivity(), this, categoryId);
        viewModel.loadCategories();
        binding.setViewModel(viewModel);
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_cart) {
            getBaseActivity().getNavigator().openCart();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the flat list on return, so items rebind with current data.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The toolbar is re-applied, because the toolbar belongs to the activity.
        if (getBaseActivity() instanceof MainActivity) {
            updateToolbar((MainActivity) getBaseActivity(), categoryId, categoryName);
        }
        // The displayed category is tracked on every resume, so returning from the back stack
        // counts too.
        getBaseActivity().getTracker().trackCategoriesView(categoryId);
    }
}

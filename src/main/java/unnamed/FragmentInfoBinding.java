/*
 * Binds the info menu to a MainMenuViewModel. The enabled, showStores and showCategories
 * observables occupy registration slots 0 to 2 and set dirty bits 0x1, 0x2 and 0x4. setViewModel
 * sets 0x8 and invalidateAll sets 0x10. executeBindings consumes the bits, recomputes only the
 * values whose masks match, and updates the price text and the visibility of the container,
 * divider, guest block and help row. Four clickable views share one PositionClickListener scheme,
 * so each click reaches onItemClick with a position from 1 to 4 that selects the model action.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.ColoredImageView;

public class FragmentInfoBinding extends DetailBaseBinding2 implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Seven views are found by id into slots 9 to 15. Slots 0 to 8 come from binding tags, so
        // only views from those slots get their tags cleared below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_fourth, 9);
        viewsWithIds.put(R.id.image_first, 10);
        viewsWithIds.put(R.id.title_view, 11);
        viewsWithIds.put(R.id.image_second, 12);
        viewsWithIds.put(R.id.subtitle_view, 13);
        viewsWithIds.put(R.id.image_third, 14);
        viewsWithIds.put(R.id.fragment_info_recycler_view, 15);
    }
    private final ScrollView scrollView;
    private final LinearLayout topLayout;
    private final LinearLayout guestLayout;
    private final RelativeLayout categoriesRow;
    private final RelativeLayout helpRow;
    private final RelativeLayout supportRow;
    private final View divider;
    private final View.OnClickListener categoriesCallback;
    private final View.OnClickListener helpCallback;
    private final View.OnClickListener supportCallback;
    private final View.OnClickListener privacyCallback;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit.
     */
    private long dirtyFlags = -1;
    public FragmentInfoBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private FragmentInfoBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass's nine views come from both ranges. For example, the container is slot 8
        // and priceView slot 4, while the images, title, subtitle and recycler come from the id
        // map.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[15]
                , (RelativeLayout) bindings[8]
                , (ColoredImageView) bindings[10]
                , (ColoredImageView) bindings[12]
                , (ColoredImageView) bindings[14]
                , (ColoredImageView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                );
        this.container.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.topLayout = (LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        this.guestLayout = (LinearLayout) bindings[2];
        this.guestLayout.setTag(null);
        this.categoriesRow = (RelativeLayout) bindings[3];
        this.categoriesRow.setTag(null);
        this.helpRow = (RelativeLayout) bindings[5];
        this.helpRow.setTag(null);
        this.supportRow = (RelativeLayout) bindings[6];
        this.supportRow.setTag(null);
        this.divider = (View) bindings[7];
        this.divider.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // Positions are 1 for the categories row, 2 for the help row, 3 for the support row and 4
        // for the container. The listeners are attached on a full refresh in executeBindings.
        this.categoriesCallback = new PositionClickListener(this, 1);
        this.helpCallback = new PositionClickListener(this, 2);
        this.supportCallback = new PositionClickListener(this, 3);
        this.privacyCallback = new PositionClickListener(this, 4);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeFlag) {
        switch (fieldId) {
            case 0: return onFirstChanged((ObservableBoolean) object, fieldChangeFlag);
            case 1: return onSecondChanged((ObservableBoolean) object, fieldChangeFlag);
            case 2: return onThirdChanged((ObservableBoolean) object, fieldChangeFlag);
        }
        return false;
    }
    /**
     * Only flag 0 marks enabled dirty; other flags return false. The showStores and showCategories
     * handlers below apply the same rule with bits 0x2 and 0x4.
     */
    private boolean onFirstChanged(ObservableBoolean FirstObservableBoolean, int fieldChangeFlag) {
                if (fieldChangeFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
        return false;
    }
    private boolean onSecondChanged(ObservableBoolean SecondObservableBoolean, int fieldChangeFlag) {
                if (fieldChangeFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    return true;
                }
        return false;
    }
    private boolean onThirdChanged(ObservableBoolean ThirdObservableBoolean, int fieldChangeFlag) {
                if (fieldChangeFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                    }
                    return true;
                }
        return false;
    }
    @Override
    public final void onItemClick(int position, View view) {
        // Each case re-reads the current model and does nothing without one, so clicks before
        // setViewModel are ignored. Position 1 toggles the model's state, and position 4, from the
        // container, opens privacy.
        switch (position) {
            case 1: {
                 MainMenuViewModel viewModel = this.viewModel;
                 boolean viewModelNull = viewModel != null;
                if (viewModelNull) {viewModel.toggleState();
                }
                break;
            }
            case 2: {
                 MainMenuViewModel viewModel1 = this.viewModel;
                 boolean viewModelNull1 = viewModel1 != null;
                if (viewModelNull1) {viewModel1.openHelp();
                }
                break;
            }
            case 3: {
                 MainMenuViewModel viewModel2 = this.viewModel;
                 boolean viewModelNull2 = viewModel2 != null;
                if (viewModelNull2) {viewModel2.openSupport();
                }
                break;
            }
            case 4: {
                 MainMenuViewModel viewModel3 = this.viewModel;
                 boolean viewModelNull3 = viewModel3 != null;
                if (viewModelNull3) {viewModel3.openPrivacy();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(MainMenuViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x8 also covers isGuest, which is not observable and so is re-read only after this
        // setter or a full refresh.
        synchronized(this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainMenuViewModel viewModel = this.viewModel;
        java.lang.String viewModelGetTitleViewModelEnabledBoolean = null;
        boolean viewModelGuest = false;
        boolean viewModelShowStoresBoolean = false;
        boolean viewModelEnabledBoolean1 = false;
        android.databinding.ObservableBoolean viewModelEnabled = null;
        android.databinding.ObservableBoolean viewModelShowStores = null;
        android.databinding.ObservableBoolean viewModelShowCategories = null;
        boolean viewModelShowCategoriesBoolean = false;

        if ((dirtyFlags & 0x1f) != 0) {
            // Example: enabled set to true gives dirtyFlags 0x1, matching only 0x19. The model's
            // getTitle(true) result becomes priceView's text and no other view is touched. A
            // missing model leaves the text null.
            if ((dirtyFlags & 0x19) != 0) {
                viewModelEnabled = (viewModel != null) ? viewModel.enabled : null;
                updateRegistration(0, viewModelEnabled);
                viewModelEnabledBoolean1 = viewModelEnabled != null ? viewModelEnabled.get() : false;
                if (viewModel != null) {
                    viewModelGetTitleViewModelEnabledBoolean = viewModel.getTitle(viewModelEnabledBoolean1);
                }
            }
            // Guest status is read through a method, not observed, so a later change is not shown
            // until a new model or a full refresh.
            if ((dirtyFlags & 0x18) != 0) {
                if (viewModel != null) {
                    viewModelGuest = viewModel.isGuest();
                }
            }
            if ((dirtyFlags & 0x1a) != 0) {
                viewModelShowStores = (viewModel != null) ? viewModel.showStores : null;
                updateRegistration(1, viewModelShowStores);
                viewModelShowStoresBoolean = viewModelShowStores != null ? viewModelShowStores.get() : false;
            }
            // Mask 0x1c: one showCategories value drives both the container and the divider,
            // through two different BindingUtils helpers.
            if ((dirtyFlags & 0x1c) != 0) {
                viewModelShowCategories = (viewModel != null) ? viewModel.showCategories : null;
                updateRegistration(2, viewModelShowCategories);
                viewModelShowCategoriesBoolean = viewModelShowCategories != null ? viewModelShowCategories.get() : false;
            }
        }

        if ((dirtyFlags & 0x1c) != 0) {
            BindingUtils.setVisibleOrHidden(this.container, viewModelShowCategoriesBoolean);
            BindingUtils.setVisibleOrInvisible(this.divider, viewModelShowCategoriesBoolean);
        }
        if ((dirtyFlags & 0x18) != 0) {
            BindingUtils.setVisibleOrHidden(this.guestLayout, viewModelGuest);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            BindingUtils.setVisibleOrHidden(this.helpRow, viewModelShowStoresBoolean);
        }
        if ((dirtyFlags & 0x19) != 0) {
            TextBindingAdapter.setText(this.priceView, viewModelGetTitleViewModelEnabledBoolean);
        }
        // The four click listeners are attached only on a full refresh, and the constructor's
        // invalidateAll guarantees one.
        if ((dirtyFlags & 0x10) != 0) {
            this.container.setOnClickListener(this.privacyCallback);
            this.categoriesRow.setOnClickListener(this.categoriesCallback);
            this.helpRow.setOnClickListener(this.helpCallback);
            this.supportRow.setOnClickListener(this.supportCallback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x10 is enough, since that bit matches every mask in executeBindings.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any unconsumed bit, whether from an observable, the setter or invalidateAll, counts as
        // pending.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}

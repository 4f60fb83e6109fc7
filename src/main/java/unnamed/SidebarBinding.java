/*
 * Binds the sidebar layout to a MainTabsViewModel. Five sidebar areas get click listeners that
 * select tabs 0 to 4. Two frames go through BindingUtils.setVisibleOrHidden with observable
 * booleans, two included badges show observable counts, and five icons go to
 * BindingUtils.tintImage with a flag that is false only for the selected tab. onFieldChange turns
 * each observable's change into a dirty bit, and setViewModel and invalidateAll set their own
 * bits. executeBindings takes and clears the word, re-reads and re-registers the fields whose bits
 * are set, then updates the views and both badge children.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class SidebarBinding extends AbstractSidebarBinding implements PositionClickListener.ItemClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots. The views at slots 7 and 5 each contain an include_notification_badge
        // layout, whose bindings go into slots 12 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(7, new String[] {"include_notification_badge"}, new int[] {12}, new int[] {R.layout.include_notification_badge});
        sIncludes.setIncludes(5, new String[] {"include_notification_badge"}, new int[] {11}, new int[] {R.layout.include_notification_badge});
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mboundView0;

    private final BadgeBinding notificationBadge;

    private final View.OnClickListener clickListener1;

    private final View.OnClickListener clickListener4;

    private final View.OnClickListener clickListener5;

    private final View.OnClickListener clickListener2;

    private final View.OnClickListener clickListener3;

    /**
     * Overwritten with 0x80 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the 13-slot array from the view tree and the inflated includes.
     */
    public SidebarBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SidebarBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, 0 to 5, match the cases in onFieldChange. Slot 11 is the badge
        // included in frameTop (slot 5); slot 12, handled below, is the one in frameSide (slot 7).
        super(bindingComponent, root, 6 // localFieldCount
           , (FrameLayout) bindings[5] // FrameLayout
           , (RelativeLayout) bindings[1] // RelativeLayout
           , (RelativeLayout) bindings[9] // RelativeLayout
           , (FrameLayout) bindings[3] // FrameLayout
           , (FrameLayout) bindings[7] // FrameLayout
           , (BadgeBinding) bindings[11] // BadgeBinding
           , (ImageView) bindings[6] // ImageView
           , (ImageView) bindings[2] // ImageView
           , (ImageView) bindings[10] // ImageView
           , (ImageView) bindings[4] // ImageView
           , (ImageView) bindings[8] // ImageView
        );

        // Clears the tags that mapBindings used to locate these views.
        frameTop.setTag(null);
        this.buttonHome.setTag(null);
        this.buttonSettings.setTag(null);
        frameBottom.setTag(null);
        this.frameSide.setTag(null);
        this.iconHome.setTag(null);
        this.iconSettings.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // The second badge stays private because the base class has one badge field. It is still
        // registered as a child so it rebinds with this binding.
        this.notificationBadge = (BadgeBinding) bindings[12];
        setContainedBinding(this.notificationBadge);

        this.iconProfile.setTag(null);
        this.iconHelp.setTag(null);
        this.iconLogout.setTag(null);
        setRootTag(root);
        // Listener ids 1 to 5 are the cases onItemClick switches on; each selects the tab whose
        // index is the id minus one.
        clickListener1 = new PositionClickListener(this, 1);
        clickListener4 = new PositionClickListener(this, 4);
        clickListener5 = new PositionClickListener(this, 5);
        clickListener2 = new PositionClickListener(this, 2);
        clickListener3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Each onChange method reacts only to fieldId 0, a change of the observable's whole value: it
     * sets its bit and returns true so a rebind follows. Bits by slot: 0 to 0x1, 1 to 0x2, 2 to
     * 0x4, 3 to 0x8, 4 to 0x10, 5 to 0x20.
     */
    private boolean onChangeFlag(ObservableBoolean Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndex(ObservableInt Index, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadge(BadgeBinding Badge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabIndex(ObservableInt TabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnreadCount(ObservableInt UnreadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Listener id to tab: 1 to 0 (buttonHome), 2 to 1 (frameBottom), 3 to 2 (frameTop), 4 to 3
     * (frameSide), 5 to 4 (buttonSettings). With no view model the click does nothing.
     */
    @Override
    public final void onItemClick(int listenerId, View view) {
        MainTabsViewModel vm;
        switch(listenerId) {

            case 1:
                // position 1
                vm = viewModel;

                if (vm != null) {

                    vm.selectTab(0);
                }

                break;


            case 4:
                // position 4
                vm = viewModel;

                if (vm != null) {

                    vm.selectTab(3);
                }

                break;


            case 5:
                // position 5
                vm = viewModel;

                if (vm != null) {

                    vm.selectTab(4);
                }

                break;


            case 2:
                // position 2
                vm = viewModel;

                if (vm != null) {

                    vm.selectTab(1);
                }

                break;


            case 3:
                // position 3
                vm = viewModel;

                if (vm != null) {

                    vm.selectTab(2);
                }

                break;
            default:
                break;
        }

    }
    @Override
    public void setViewModel(MainTabsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is part of every re-read mask in executeBindings (0xc1, 0xc4, 0xc8, 0xd0,
            // 0xe0), so a new model re-reads and re-registers all five observables.
            mDirtyFlags |= 0x40L;
            
        }
        // id of the view model variable
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings: 0 guest, 2
        // wishlistCount, 3 loggedIn, 4 cartCount, 5 selectedTab.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBadge((BadgeBinding) object, fieldId);
            case 2 :
                return onChangeIndex((ObservableInt) object, fieldId);
            case 3 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTabIndex((ObservableInt) object, fieldId);
            case 5 :
                return onChangeUnreadCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        boolean viewModelFlag = false;
        int intDeprecatedUnreadCount = 0;
        ObservableInt viewModelSideBadgeCount = null;
        ObservableBoolean viewModelSideTabVisible = null;
        long dirtyFlags = 0;
        int viewModelTabIndex = 0;
        boolean viewModelSelected = false;
        boolean flag = false;
        boolean flag0 = false;
        ObservableInt viewModelSelectedTab = null;
        boolean tabIndexViewModelTabIndexInt2ViewModelTabIndexInt4JavaLangIntegerViewModelTabIndexInt3JavaLangInteger = false;
        int tabIndex = 0;
        ObservableInt viewModelTopBadgeCount = null;
        boolean tabIndexViewModelTabIndexInt0 = false;
        boolean tabIndexViewModelTabIndexInt1 = false;
        ObservableBoolean viewModelTopTabVisible = null;
        // Taking and clearing the flags in one step means changes that arrive during this pass set
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainTabsViewModel viewModel = this.viewModel;
        // 0xfd is every bit except 0x2. Each inner mask is one field's bit plus 0x40 (new model)
        // and 0x80 (invalidate all).
        if ((dirtyFlags & 0xfdL) != 0) {


            // Example: right after setViewModel the flags are 0x40, and 0xc1 & 0x40 is nonzero, so
            // guest is read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topTabVisible
                        viewModelTopTabVisible = viewModel.guest;
                    }
                    // Re-registering slot 0 follows the current observable, or drops the listener
                    // when the model or field is null. In that case the flag keeps its default
                    // false.
                    updateRegistration(0, viewModelTopTabVisible);


                    if (viewModelTopTabVisible != null) {
                        // read viewModel.topTabVisible.get()
                        viewModelFlag = viewModelTopTabVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sideBadgeCount
                        viewModelSideBadgeCount = viewModel.wishlistCount;
                    }
                    updateRegistration(2, viewModelSideBadgeCount);


                    if (viewModelSideBadgeCount != null) {
                        // read viewModel.sideBadgeCount.get()
                        viewModelTabIndex = viewModelSideBadgeCount.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sideTabVisible
                        viewModelSideTabVisible = viewModel.loggedIn;
                    }
                    updateRegistration(3, viewModelSideTabVisible);


                    if (viewModelSideTabVisible != null) {
                        // read viewModel.sideTabVisible.get()
                        viewModelSelected = viewModelSideTabVisible.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topBadgeCount
                        viewModelTopBadgeCount = viewModel.cartCount;
                    }
                    updateRegistration(4, viewModelTopBadgeCount);


                    if (viewModelTopBadgeCount != null) {
                        // read viewModel.topBadgeCount.get()
                        intDeprecatedUnreadCount = viewModelTopBadgeCount.get();
                    }
            }
            // Each flag below is false only for the icon of the selected tab. For example,
            // selectedTab 2 gives false for iconHome and true for the other four. With a null
            // model tabIndex stays 0, so iconSettings gets false.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTab
                        viewModelSelectedTab = viewModel.selectedTab;
                    }
                    updateRegistration(5, viewModelSelectedTab);


                    if (viewModelSelectedTab != null) {
                        // read viewModel.selectedTab.get()
                        tabIndex = viewModelSelectedTab.get();
                    }


                    // read (viewModel.selectedTab.get()) != (2)
                    tabIndexViewModelTabIndexInt2ViewModelTabIndexInt4JavaLangIntegerViewModelTabIndexInt3JavaLangInteger = (tabIndex) != (2);
                    // read (viewModel.selectedTab.get()) != (0)
                    flag = (tabIndex) != (0);
                    // read (viewModel.selectedTab.get()) != (1)
                    tabIndexViewModelTabIndexInt0 = (tabIndex) != (1);
                    // read (viewModel.selectedTab.get()) != (3)
                    tabIndexViewModelTabIndexInt1 = (tabIndex) != (3);
                    // read (viewModel.selectedTab.get()) != (4)
                    flag0 = (tabIndex) != (4);
            }
        }
        // frameTop's visibility follows guest, and frameSide's, a few lines below, follows
        // loggedIn.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingUtils.setVisibleOrHidden(this.frameTop, viewModelFlag);
        }
        // Listeners are attached only on invalidateAll (0x80). They read viewModel at click time,
        // so a new model needs no re-attach.
        if ((dirtyFlags & 0x80L) != 0) {
            this.frameTop.setOnClickListener(clickListener3);
            this.buttonHome.setOnClickListener(clickListener1);
            this.buttonSettings.setOnClickListener(clickListener5);
            this.frameBottom.setOnClickListener(clickListener2);
            this.frameSide.setOnClickListener(clickListener4);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingUtils.setVisibleOrHidden(this.frameSide, viewModelSelected);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // badgeBinding, inside frameTop, shows cartCount, while notificationBadge, inside
            // frameSide, shows wishlistCount further down.
            this.badgeBinding.setCount(intDeprecatedUnreadCount);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingUtils.tintImage(this.iconHome, tabIndexViewModelTabIndexInt2ViewModelTabIndexInt4JavaLangIntegerViewModelTabIndexInt3JavaLangInteger);
            BindingUtils.tintImage(this.iconSettings, flag);
            BindingUtils.tintImage(this.iconProfile, flag0);
            BindingUtils.tintImage(this.iconHelp, tabIndexViewModelTabIndexInt0);
            BindingUtils.tintImage(this.iconLogout, tabIndexViewModelTabIndexInt1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.notificationBadge.setCount(viewModelTabIndex);
        }
        // The children run after their counts are set, so they render the new values in this same
        // pass.
        executeBindingsOn(this.badgeBinding);
        executeBindingsOn(this.notificationBadge);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // Invalidating both badges as well makes them rebind fully along with this binding.
        this.badgeBinding.invalidateAll();
        this.notificationBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either badge counts as pending here, because the badges run inside this
        // binding's executeBindings.
        if (this.badgeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.notificationBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }


}

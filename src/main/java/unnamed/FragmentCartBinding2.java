/*
 * Binds the cart screen to a CartViewModel and nests an included empty-state binding that receives
 * the same model. The visible, voucher and loading observables occupy registration slots 0 to 2
 * and set dirty bits 0x1, 0x2 and 0x4. setCartItem sets 0x8 and invalidateAll sets 0x10.
 * executeBindings snapshots and clears these bits, recomputes only the values whose masks match,
 * updates views, and finally runs the nested binding's pending work. Text typed into cartTotal
 * flows back into voucher, and a subtotal click asks the model to refresh.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.cynenix.mrshop.theme_based_layouts.ColoredSecondaryTextView;

public class FragmentCartBinding2 extends FragmentCartBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Nine slots. The view in slot 1 contains an include of the empty_view layout, and that
        // include's binding is stored in slot 8.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(1, new String[] {"empty_view"},
            new int[] {8},
            new int[] {R.layout.empty_view});
        viewsWithIds = null;
    }
    private final FrameLayout rootLayout;
    private final RelativeLayout contentLayout;
    private final AddressFormBinding2 emptyView;
    private final View.OnClickListener clickCallback;
    private long dirtyFlags = -1;
    public FragmentCartBinding2(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private FragmentCartBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three observable slots handled in onFieldChange.
        super(bindingComponent, root, 3
                , (ColoredSecondaryTextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[6]
                , (ProgressBar) bindings[7]
                , (ColoredSecondaryTextView) bindings[5]
                , (ColoredSecondaryTextView) bindings[3]
                );
        this.cartTotal.setTag(null);
        this.cartList.setTag(null);
        this.itemList.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.emptyView = (AddressFormBinding2) bindings[8];
        // Registering the included binding as a child lets it be invalidated and executed along
        // with this one.
        setContainedBinding(this.emptyView);
        this.progress.setTag(null);
        this.subtotal.setTag(null);
        this.shippingNote.setTag(null);
        setRootTag(root);
        // Position 1 is routed to onItemClick when subtotal is clicked.
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeFlag) {
        switch (fieldId) {
            case 0: return onEmptyChanged((ObservableBoolean) object, fieldChangeFlag);
            case 1: return onTitleChanged((ObservableField<java.lang.String>) object, fieldChangeFlag);
            case 2: return onLoadingChanged((ObservableBoolean) object, fieldChangeFlag);
        }
        return false;
    }
    /**
     * As in the two handlers below, only flag 0 marks the field dirty. Other flags return false
     * and request nothing.
     */
    private boolean onEmptyChanged(ObservableBoolean EmptyObservableBoolean, int fieldChangeFlag) {
                if (fieldChangeFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
        return false;
    }
    private boolean onTitleChanged(ObservableField<java.lang.String> TitleObservableField, int fieldChangeFlag) {
                if (fieldChangeFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    return true;
                }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean LoadingObservableBoolean, int fieldChangeFlag) {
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
        final CartViewModel cartItem = this.cartItem;
        final boolean cartItemNull = cartItem != null;
        if (cartItemNull) {cartItem.refreshIfOnline();
        }
    }

    @Override
    public void setCartItem(CartViewModel cartItem) {
        this.cartItem = cartItem;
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
        java.lang.String cartItemVoucherLabel = null;
        boolean cartItemShouldShowCheckoutBar = false;
        java.lang.String cartItemTitle = null;
        boolean itemListVisible = false;
        boolean loadingBoolean = false;
        android.databinding.ObservableBoolean loading = null;
        CartViewModel viewModel = this.cartItem;
        android.databinding.ObservableBoolean empty = null;
        ObservableField<java.lang.String> title = null;

        boolean androidDatabindingViewDataBindingSafeUnboxCartItemEmptyAndroidDatabindingViewDataBindingSafeUnboxCartItemLoading1;
        // Mask 0x1d matches an empty or loading change, a new cart or a full refresh. Both
        // booleans are re-read together because shouldShowCheckoutBar takes loading first and
        // empty second. A missing model or observable reads as false.
        if ((dirtyFlags & 0x1f) != 0) {
            if ((dirtyFlags & 0x1d) != 0) {
                empty = (viewModel != null) ? viewModel.visible : null;
                loading = (viewModel != null) ? viewModel.loading : null;
                updateRegistration(0, empty);
                updateRegistration(2, loading);
                androidDatabindingViewDataBindingSafeUnboxCartItemEmptyAndroidDatabindingViewDataBindingSafeUnboxCartItemLoading1 = empty != null ? empty.get() : false;
                loadingBoolean = loading != null ? loading.get() : false;
                cartItemShouldShowCheckoutBar = (viewModel != null) ? viewModel.shouldShowCheckoutBar(loadingBoolean, androidDatabindingViewDataBindingSafeUnboxCartItemEmptyAndroidDatabindingViewDataBindingSafeUnboxCartItemLoading1) : false;
                // Example: loading set to true gives dirtyFlags 0x4, which matches 0x1c, so
                // itemListVisible becomes false and the progress bar is bound with true. An
                // empty-only change (0x1) skips this and leaves the list and progress bar
                // untouched.
                if ((dirtyFlags & 0x1c) != 0) {
                    itemListVisible = !loadingBoolean;
                }
            }
            // The voucher observable is what feeds cartTotal, so the setText below and the
            // watcher's write-back refer to the same field.
            if ((dirtyFlags & 0x1a) != 0) {
                title = (viewModel != null) ? viewModel.voucher : null;
                updateRegistration(1, title);
                cartItemTitle = title != null ? title.get() : null;
            }
            // The voucher label is not observed; it refreshes only on a new cart or a full
            // refresh.
            if ((dirtyFlags & 0x18) != 0) {
                if (viewModel != null) {
                    cartItemVoucherLabel = viewModel.getVoucherLabel();
                }
            }
        }

        if ((dirtyFlags & 0x18) != 0) {
            // The nested binding receives the cart model only when the model itself changes or
            // everything is refreshed.
            this.emptyView.setViewModel(viewModel);
            TextBindingAdapter.setText(this.shippingNote, cartItemVoucherLabel);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            TextBindingAdapter.setText(this.cartTotal, cartItemTitle);
        }
        // The text watcher and click listener are attached only on a full refresh, which the
        // constructor's invalidateAll provides.
        if ((dirtyFlags & 0x10) != 0) {
            TextBindingAdapter.setTextWatcher(this.cartTotal, (TextBindingAdapter.TextAttrGetter) null, (TextBindingAdapter.OnTextChanged) null, (TextBindingAdapter.AfterTextChanged) null, cartTotalTextAttrChanged);
            this.subtotal.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x1c) != 0) {
            BindingUtils.setVisibleOrHidden(this.itemList, itemListVisible);
            BindingUtils.setVisibleOrHidden(this.progress, loadingBoolean);
        }
        if ((dirtyFlags & 0x1d) != 0) {
            BindingUtils.setVisibleOrHidden(this.cartList, cartItemShouldShowCheckoutBar);
        }
        // Runs the included empty view's pending bindings in this same pass, so a model handed to
        // it above is shown at once.
        executeBindingsOn(this.emptyView);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10;
        }
        // The included binding is invalidated too, so a full refresh also redraws the empty view.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // Writes the text typed into cartTotal back into the cart's title.
    private  ListenerContext cartTotalTextAttrChanged = new  ListenerContext() {
        @Override
        public void onChange() {
            // The current text of cartTotal is read at change time and stored into voucher. That
            // marks 0x2 and rebinds cartTotal with the same value. With no cart or no voucher
            // field, the typed text is dropped.
            String callbackArg_0 = TextBindingAdapter.getTextString(FragmentCartBinding2.this.cartTotal);
            CartViewModel cartItem = FragmentCartBinding2.this.cartItem;
            // cartItem.title != null
            boolean cartItemTitleJavaLangObjectNull = false;
            // cartItem != null
            boolean cartItemJavaLangObjectNull = false;

            cartItemJavaLangObjectNull = (cartItem) != (null);
            if (cartItemJavaLangObjectNull) {
                ObservableField<String> cartItemTitle = cartItem.voucher;
                cartItemTitleJavaLangObjectNull = (cartItemTitle) != (null);
                if (cartItemTitleJavaLangObjectNull) {
                    cartItemTitle.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}

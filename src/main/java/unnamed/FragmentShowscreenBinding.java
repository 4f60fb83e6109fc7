/*
 * Drives a three-section status screen from a StatusViewModel. Three observable flags toggle the
 * top, bottom and footer layouts, the model's title feeds an image load, and three text views
 * start different refresh calls. Observer callbacks and invalidateAll only set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, re-registers each flag it reads and
 * updates only the views whose masks match: 0x1 follows isLoading, 0x2 isEmpty, 0x4 isError and
 * 0x10 a full invalidation. Clicks come back into onItemClick through PositionClickListener
 * instances carrying ids 1 to 3.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class FragmentShowscreenBinding extends SectionsLayoutBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three list ids to binding slots 8, 9 and 10 so mapBindings finds those views by id.
     * It is filled in the static block at the end of the class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView textView3;
    @NonNull
    private final TextView textView5;
    @NonNull
    private final TextView textView7;
    @Nullable
    private final View.OnClickListener callback2;
    @Nullable
    private final View.OnClickListener callback3;
    @Nullable
    private final View.OnClickListener callback1;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentShowscreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 the scroll view, 1 the image, 2, 4 and 6 the three layouts, 3, 5 and 7
        // the clickable text views, and 8 to 10 the lists located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentShowscreenBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Three local fields: slot 0 for isLoading, 1 for isEmpty and 2 for isError. Slot 10
        // (top_list) becomes firstList, 8 (avatars_list) secondList and 9 (friend_list) thirdList.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[8]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[9]
        );
        // The three lists are not tag-cleared here; they are reached through sViewsWithIds
        // instead.
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView3 = (TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView5 = (TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView7 = (TextView) bindings[7];
        this.textView7.setTag(null);
        setRootTag(root);
        // Each listener hands its id back to onItemClick. They are built before invalidateAll so
        // that the first binding pass can attach them.
        this.callback2 = new PositionClickListener(this, 2);
        this.callback3 = new PositionClickListener(this, 3);
        this.callback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Slot 0 holds viewModel.isLoading, so a change sets bit 0x1 and only topLayout is refreshed.
     */
    private boolean onChangeViewModelActive(ObservableBoolean viewModelActive, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.isEmpty, so a change sets bit 0x2 and only bottomLayout is refreshed.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.isError, so a change sets bit 0x4 and only footerLayout is refreshed.
     */
    private boolean onChangeViewModelEmpty(ObservableBoolean viewModelEmpty, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Ids match the listeners built in the constructor: 1 (textView3) calls refresh, 2
        // (textView5) refreshWithProgress and 3 (textView7) refreshSilently. With no view model a
        // click does nothing, and any other id matches no case.
        switch(sourceId) {
            case 1: {
                StatusViewModel viewModel = this.viewModel;
                boolean androidDatabindingViewDataBindingViewModelNull = viewModel != null;
                if (androidDatabindingViewDataBindingViewModelNull) {
                    viewModel.refresh();
                }
                break;
            }
            case 2: {
                StatusViewModel viewModel1 = this.viewModel;
                boolean androidDatabindingViewDataBindingViewModelNull = viewModel1 != null;
                if (androidDatabindingViewDataBindingViewModelNull) {
                    viewModel1.refreshWithProgress();
                }
                break;
            }
            case 3: {
                StatusViewModel viewModel2 = this.viewModel;
                boolean androidDatabindingViewDataBindingViewModelNull = viewModel2 != null;
                if (androidDatabindingViewDataBindingViewModelNull) {
                    viewModel2.refreshSilently();
                }
                break;
            }
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Ids outside 0 to 2 return false, which marks nothing dirty.
        case 0:
            return onChangeViewModelActive((ObservableBoolean) object, fieldId);
        case 1:
            return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        case 2:
            return onChangeViewModelEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so changes arriving mid-pass start another
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatusViewModel viewModel = this.viewModel;
        boolean loading;
        boolean empty;
        boolean error;
        boolean available;
        java.lang.String viewModelTitle;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 combines 0x1, 0x8 and 0x10. For example, an isEmpty change (0x2) skips this
            // read, but topLayout is not touched either, because its update uses the same mask.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelLoading;
                if(viewModel != null) {
                    // read viewModel.isLoading
                    viewModelLoading = viewModel.isLoading;
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(0, viewModelLoading);
                // A missing model or flag reads as false.
                loading = viewModelLoading != null ? viewModelLoading.get() : false;
            } else {
                loading = false;
            }
            // 0x1a combines 0x2, 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean viewModelEmpty;
                if(viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelEmpty = viewModel.isEmpty;
                } else {
                    viewModelEmpty = null;
                }
                updateRegistration(1, viewModelEmpty);
                empty = viewModelEmpty != null ? viewModelEmpty.get() : false;
            } else {
                empty = false;
            }
            // 0x1c combines 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean viewModelError;
                if(viewModel != null) {
                    // read viewModel.isError
                    viewModelError = viewModel.isError;
                } else {
                    viewModelError = null;
                }
                updateRegistration(2, viewModelError);
                error = viewModelError != null ? viewModelError.get() : false;
            } else {
                error = false;
            }
            // 0x18 holds only 0x8 and 0x10, so title and availability are not observed, and a flag
            // change alone never reloads the image. With no model the title is null and available
            // is false.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                available = viewModel.isAvailable();
                viewModelTitle = viewModel.getTitle();
            } else {
                viewModelTitle = null;
                available = false;
            }
        } else {
            viewModelTitle = null;
            loading = false;
            empty = false;
            error = false;
            available = false;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingUtils.setVisibleOrHidden(this.topLayout, loading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingUtils.setVisibleOrHidden(this.bottomLayout, empty);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingUtils.setVisibleOrHidden(this.footerLayout, error);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingUtils.loadImage(this.imageView, viewModelTitle);
            BindingUtils.setVisibleOrHidden((View) this.imageView, available);
        }
        // Listeners are attached only on a full invalidation: once after construction and again
        // after any later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.textView3.setOnClickListener(callback1);
            this.textView5.setOnClickListener(callback2);
            this.textView7.setOnClickListener(callback3);
        }
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every update mask includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    static {
        // Runs when the class is initialized, before any constructor passes sViewsWithIds to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatars_list, 8);
        sViewsWithIds.put(R.id.friend_list, 9);
        sViewsWithIds.put(R.id.top_list, 10);
    }
}

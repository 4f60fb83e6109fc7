/*
 * Concrete binding for the sign-up form. It maps the inflated tree into an 11-slot array, attaches
 * three click listeners that call LoginViewModel actions, and updates a show/hide password toggle
 * from the model's passwordVisible observable. A bit mask tracks what changed: 0x1 for
 * passwordVisible, 0x2 for a new model and 0x4 for a full rebind. executeBindings copies and
 * clears it under a lock and applies only the affected parts, while setViewModel and observable
 * changes schedule further passes.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.SignInButton;
import com.cynenix.mrshop.theme_based_layouts.ColoredSecondaryButton;
import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

public class SignUpFormBinding extends AbstractSignUpFormBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // No included layouts; views come from the id table or the tagged slots 0 to 5.
        sIncludes = null;
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-mapped views and their slots. Slots 0 to 5 are tagged views that the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.or, 8);
        sViewsWithIds.put(R.id.email, 9);
        sViewsWithIds.put(R.id.pw, 10);
    }

    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    /**
     * All bits set until invalidateAll in the constructor replaces the mask with 0x4.
     */
    private long mDirtyFlags = -1L;

    public SignUpFormBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SignUpFormBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: passwordVisible is the single observed object, slot 0 for
        // registration and change callbacks.
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[9]
                , (TextView) bindings[4]
                , (SignInButton) bindings[8]
                , (ColoredSecondaryButton) bindings[3]
                , (LinearLayout) bindings[7]
                , (EditText) bindings[10]
                , (TextView) bindings[5]
                , (StyleableToolbar) bindings[6]
        );
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Positions map to actions in onItemClick. Position 1 on submitButton submits, 2 on
        // titleText is the upper link, and 3 on hintText is the lower link.
        mCallback7 = new PositionClickListener(this, 3);
        mCallback6 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Field id 0 sets bit 0x1 and returns true so a rebind is requested; other ids are ignored.
     */
    private boolean onPasswordVisibleChanged(ObservableBoolean passwordVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Each click looks up the current viewModel. A null model or a position outside 1 to 3 leads
     * to no action.
     */
    @Override
    public final void onItemClick(int position, View root) {
        switch (position) {
            case 1: {
                LoginViewModel viewModel = this.viewModel;
                boolean optional = (viewModel != null) ? true : false;
                if (optional) {
                    viewModel.onSubmitClick();
                }
                break;
            }
            case 2: {
                LoginViewModel viewModel = this.viewModel;
                boolean optional = (viewModel != null) ? true : false;
                if (optional) {
                    viewModel.onUpperLinkClick();
                }
                break;
            }
            case 3: {
                LoginViewModel viewModel = this.viewModel;
                boolean optional = (viewModel != null) ? true : false;
                if (optional) {
                    viewModel.onLowerLinkClick();
                }
                break;
            }
        }
    }

    /**
     * Marks 0x2 so the next pass re-reads passwordVisible from this model, then notifies property
     * id 3 and requests a rebind.
     */
    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Only local field 0 is observed; other indexes return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPasswordVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock lets changes made while binding start a new
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LoginViewModel viewModel = this.viewModel;
        ObservableBoolean observableBooleanPasswordVisible = null;
        boolean passwordVisibleGet = false;
        String passwordVisibleAndroidStringHideShowViewTextPasswordVisibleGet = null;
        // 7 covers bits 0x1, 0x2 and 0x4, so any of them refreshes the password toggle.
        if ((dirtyFlags & 7) != 0) {
            observableBooleanPasswordVisible = (viewModel != null) ? viewModel.passwordVisible : null;
            // Re-points slot 0 at the current model's observable, so a replaced model's observable
            // stops marking this binding dirty.
            updateRegistration(0, observableBooleanPasswordVisible);
            // Without a model or observable the toggle treats the password as hidden.
            passwordVisibleGet = (observableBooleanPasswordVisible != null) ? observableBooleanPasswordVisible.get() : false;
            if ((dirtyFlags & 7) != 0) {
                // Records the branch taken in the local mask: 0x10 if visible, 0x8 if not.
                dirtyFlags |= (passwordVisibleGet) ? 0x10L : 0x8L;
            }
            // Example: true gives the R.string.hide text; false gives R.string.show.
            passwordVisibleAndroidStringHideShowViewTextPasswordVisibleGet = ((passwordVisibleGet) ? mboundView2.getResources().getString(R.string.hide) : mboundView2.getResources().getString(R.string.show));
        }
        // Listeners and the hint's visibility are set only on a full rebind (0x4), since nothing
        // here depends on the model.
        if ((dirtyFlags & 4) != 0) {
            this.titleText.setOnClickListener(this.mCallback6);
            this.submitButton.setOnClickListener(this.mCallback5);
            BindingUtils.setVisibleOrHidden(this.hintText, true);
            this.hintText.setOnClickListener(this.mCallback7);
        }
        if ((dirtyFlags & 7) != 0) {
            // The visibility of mboundView1 and the text of mboundView2 both follow the same
            // passwordVisible value.
            BindingUtils.setVisibleOrHidden(this.mboundView1, passwordVisibleGet);
            TextBindingAdapter.setText(mboundView2, passwordVisibleAndroidStringHideShowViewTextPasswordVisibleGet);
        }
    }

    /**
     * Setting only 0x4 still drives every branch of executeBindings, because 0x4 falls within the
     * 7 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No contained bindings, so pending work depends on this mask alone.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}

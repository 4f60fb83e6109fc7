/*
 * Concrete binding for the login form. It maps the inflated view tree into a 12-slot array, wires
 * three click listeners to LoginViewModel actions, and keeps a show/hide password toggle in step
 * with the model's passwordVisible observable. A long bit mask records what changed: 0x1 for
 * passwordVisible, 0x2 for a new view model and 0x4 for a full rebind. executeBindings copies and
 * clears that mask under a lock, then applies only the groups whose bits are set. Setting a model
 * or a change in the observable schedules another pass through the base class.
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

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.cynenix.mrshop.theme_based_layouts.ColoredSecondaryButton;
import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

public class LoginFormBinding extends AbstractLoginFormBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // No included layouts; every view comes either from the id table below or from the tagged
        // views in slots 0 to 5.
        sIncludes = null;
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id and the slot each lands in. Slots 0 to 5 are the tagged views whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.forgot, 8);
        sViewsWithIds.put(R.id.or, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.pw, 11);
    }

    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback54;
    /**
     * Starts fully set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LoginFormBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LoginFormBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: passwordVisible is the only observed object, slot 0 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[10]
                , (LoginButton) bindings[8]
                , (TextView) bindings[4]
                , (SignInButton) bindings[9]
                , (ColoredSecondaryButton) bindings[3]
                , (LinearLayout) bindings[7]
                , (EditText) bindings[11]
                , (TextView) bindings[5]
                , (StyleableToolbar) bindings[6]
        );
        this.errorText.setTag(null);
        this.loginButton.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Each listener carries a fixed position that onItemClick maps to an action. Position 1 on
        // loginButton submits, 2 on errorText is the upper link, and 3 on hintText is the lower
        // link.
        mCallback55 = new PositionClickListener(this, 2);
        mCallback56 = new PositionClickListener(this, 3);
        mCallback54 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Marks bit 0x1 when the observable reports field id 0 and returns true, so the base class
     * requests a rebind.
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
     * Reads viewModel fresh on each click, so a model set later takes effect at once. With no
     * model set, the click is ignored, and positions other than 1 to 3 do nothing.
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
     * Bit 0x2 makes executeBindings re-read passwordVisible from the new model. The method then
     * notifies property id 3 and schedules a rebind.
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
     * Only local field 0, passwordVisible, is observed; any other index returns false.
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
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LoginViewModel viewModel = this.viewModel;
        ObservableBoolean observableBooleanPasswordVisible = null;
        boolean passwordVisibleGet = false;
        String passwordVisibleAndroidStringHideShowViewTextPasswordVisibleGet = null;
        // 7 is 0x1|0x2|0x4, so an observable change, a new model or a full rebind all re-read the
        // toggle state.
        if ((dirtyFlags & 7) != 0) {
            observableBooleanPasswordVisible = (viewModel != null) ? viewModel.passwordVisible : null;
            // Moves the slot-0 listener onto the current model's observable, so changes on a
            // replaced model's observable no longer mark this binding dirty.
            updateRegistration(0, observableBooleanPasswordVisible);
            // A missing model or observable counts as hidden (false).
            passwordVisibleGet = (observableBooleanPasswordVisible != null) ? observableBooleanPasswordVisible.get() : false;
            if ((dirtyFlags & 7) != 0) {
                // Records the chosen branch in the local mask: 0x10 when visible, 0x8 when hidden.
                dirtyFlags |= (passwordVisibleGet) ? 0x10L : 0x8L;
            }
            // Example: passwordVisible true yields the R.string.hide text; false or no model
            // yields R.string.show.
            passwordVisibleAndroidStringHideShowViewTextPasswordVisibleGet = ((passwordVisibleGet) ? mboundView2.getResources().getString(R.string.hide) : mboundView2.getResources().getString(R.string.show));
        }
        // Listeners and the hint's visibility do not depend on the model, so they are set only on
        // a full rebind (0x4).
        if ((dirtyFlags & 4) != 0) {
            this.errorText.setOnClickListener(this.mCallback55);
            this.loginButton.setOnClickListener(this.mCallback54);
            BindingUtils.setVisibleOrHidden(this.hintText, true);
            this.hintText.setOnClickListener(this.mCallback56);
        }
        if ((dirtyFlags & 7) != 0) {
            // The same flag that picks the toggle text is passed to
            // BindingUtils.setVisibleOrHidden for mboundView1.
            BindingUtils.setVisibleOrHidden(this.mboundView1, passwordVisibleGet);
            TextBindingAdapter.setText(mboundView2, passwordVisibleAndroidStringHideShowViewTextPasswordVisibleGet);
        }
    }

    /**
     * Resets the mask to 0x4 alone and schedules a rebind; since 0x4 is within 7, that pass runs
     * every branch of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * There are no contained bindings, so only this mask decides.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}

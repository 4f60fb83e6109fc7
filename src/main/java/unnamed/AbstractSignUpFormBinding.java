/*
 * Abstract binding for a sign-up form: email and password inputs, an external sign-in button, a
 * submit button, title and hint text views, a container and a toolbar. A concrete subclass locates
 * the views, passes them in through the constructor, and supplies setViewModel to connect the
 * LoginViewModel that handles clicks.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.SignInButton;
import com.cynenix.mrshop.theme_based_layouts.ColoredSecondaryButton;
import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

public abstract class AbstractSignUpFormBinding extends ViewDataBinding {

    public final TextInputEditText emailInput;
    public final TextView titleText;
    public final SignInButton googleButton;
    public final ColoredSecondaryButton submitButton;
    public final LinearLayout container;
    public final EditText passwordInput;
    public final TextView hintText;
    public final StyleableToolbar toolbar;
    /**
     * Shares the LoginViewModel type with the login form, so both screens call the same submit and
     * link actions.
     */
    protected LoginViewModel viewModel;

    protected AbstractSignUpFormBinding(BindingComponent bindingComponent, View root, int localFieldCount
            , TextInputEditText emailInput
            , TextView titleText
            , SignInButton googleButton
            , ColoredSecondaryButton submitButton
            , LinearLayout container
            , EditText passwordInput
            , TextView hintText
            , StyleableToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emailInput = emailInput;
        this.titleText = titleText;
        this.googleButton = googleButton;
        this.submitButton = submitButton;
        this.container = container;
        this.passwordInput = passwordInput;
        this.hintText = hintText;
        this.toolbar = toolbar;
    }

    /**
     * In SignUpFormBinding this marks the model dirty and requests a rebind; clicks do nothing
     * until it has been called.
     */
    public abstract void setViewModel(LoginViewModel viewModel);
}

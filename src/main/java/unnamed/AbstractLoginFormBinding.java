/*
 * Abstract binding that holds the views of a sign-in form: email and password inputs, two external
 * sign-in buttons, a submit button, error and hint text views, a container and a toolbar. A
 * subclass finds these views in the inflated layout and passes them to the constructor. It also
 * implements setViewModel to attach the LoginViewModel whose actions the buttons call.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.cynenix.mrshop.theme_based_layouts.ColoredSecondaryButton;
import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

public abstract class AbstractLoginFormBinding extends ViewDataBinding {

    public final TextInputEditText emailInput;
    public final LoginButton facebookButton;
    public final TextView errorText;
    public final SignInButton googleButton;
    public final ColoredSecondaryButton loginButton;
    public final LinearLayout container;
    public final EditText passwordInput;
    public final TextView hintText;
    public final StyleableToolbar toolbar;
    /**
     * Null until setViewModel is called; in LoginFormBinding clicks that arrive while it is null
     * are ignored.
     */
    protected LoginViewModel viewModel;

    protected AbstractLoginFormBinding(BindingComponent bindingComponent, View root, int localFieldCount
            , TextInputEditText emailInput
            , LoginButton facebookButton
            , TextView errorText
            , SignInButton googleButton
            , ColoredSecondaryButton loginButton
            , LinearLayout container
            , EditText passwordInput
            , TextView hintText
            , StyleableToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emailInput = emailInput;
        this.facebookButton = facebookButton;
        this.errorText = errorText;
        this.googleButton = googleButton;
        this.loginButton = loginButton;
        this.container = container;
        this.passwordInput = passwordInput;
        this.hintText = hintText;
        this.toolbar = toolbar;
    }

    /**
     * In LoginFormBinding this stores the model, marks it changed and schedules a rebind, so the
     * password toggle follows the new model.
     */
    public abstract void setViewModel(LoginViewModel viewModel);
}

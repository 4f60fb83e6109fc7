package unnamed;

import android.databinding.ObservableBoolean;

import com.cynenix.mrshop.base.view.BaseActivity;

/**
 * View model of the login forms (activity_login, activity_login_no_fb): e-mail login, or, with the
 * password part hidden, the password reset request. The lower link leads to the sign-up.
 */
public class LoginViewModel {

    /** True while the form logs in (password shown); false while it asks for a password reset. */
    public final ObservableBoolean passwordVisible = new ObservableBoolean(true);

    private final BaseActivity activity;
    private final LoginListener listener;

    public LoginViewModel(BaseActivity activity, LoginListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onSubmitClick() {
        // Only the e-mail is trimmed, so surrounding spaces don't fail validation; the password is
        // sent exactly as typed.
        final String email = listener.getEmail().trim();
        if (!FormValidator.isValidEmail(email)) {
            listener.onMessage(activity.getString(R.string.invalid_email));
            return;
        }
        // The form's mode picks the request: a login while the password is shown, otherwise a
        // reset request for the same e-mail.
        if (passwordVisible.get()) {
            ShopRepository.login(activity, email, listener.getPassword(), new Callback<ApiResult<Boolean>>() {
                @Override
                public void onCompleted(ApiResult<Boolean> result) {
                    if (result.getResult()) {
                        // Tracking runs only on a successful login, before the listener is told.
                        activity.getTracker().trackLogin();
                        listener.onLoggedIn();
                    } else {
                        listener.onMessage(result.getMessage());
                    }
                }
            });
        } else {
            ShopRepository.requestPasswordReset(activity, email, new Callback<ApiResult<Boolean>>() {
                @Override
                public void onCompleted(ApiResult<Boolean> result) {
                    // A null result ends the request silently, with no message.
                    if (result == null) {
                        return;
                    }
                    String message = result.getMessage();
                    // After a sent reset the form returns to login mode. The server's own message
                    // is preferred, and the fixed text fills in only when it is null.
                    if (result.getResult()) {
                        passwordVisible.set(true);
                        if (message == null) {
                            message = activity.getString(R.string.password_reset_sent);
                        }
                    }
                    // Reached on failure too, when the message may be null.
                    listener.onMessage(message);
                }
            });
        }
    }

    /** "Forgot password?": switches between login and password reset. */
    public void onUpperLinkClick() {
        // Flips between the two modes. The e-mail field is kept, so the user doesn't retype it.
        passwordVisible.set(!passwordVisible.get());
    }

    /** "Create an account". */
    public void onLowerLinkClick() {
        activity.getNavigator().openSignUp(null, false);
    }

    public interface LoginListener {
        String getEmail();
        String getPassword();
        void onLoggedIn();
        void onMessage(String message);
    }
}

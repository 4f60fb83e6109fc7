/*
 * submit checks the names, then the email. In edit mode it then updates the profile. Otherwise it
 * checks the password length, registers, tracks the signup and logs in. Each outcome that reaches
 * the FormListener arrives as onFormSaved or onFormError. onActionClick only forwards to the
 * listener's onSubmit, while submit takes the field values as arguments.
 */
package unnamed;

import com.cynenix.mrshop.base.view.BaseActivity;

/**
 * View model of the profile data form (base_profile_layout): registers a new customer, or, in edit
 * mode, saves the profile. The action row is the form's submit button.
 */
public class FormViewModel {

    private final BaseActivity activity;
    private final boolean edit;
    private final FormListener listener;
    /**
     * Sent with both the profile update and the registration; it stays 0 unless setGenderId is
     * called.
     */
    private int genderId;

    public FormViewModel(BaseActivity activity, boolean edit, FormListener listener) {
        this.activity = activity;
        this.edit = edit;
        this.listener = listener;
    }

    public void setGenderId(int genderId) {
        this.genderId = genderId;
    }

    public void onActionClick() {
        listener.onSubmit();
    }

    /** Checks the form and sends it; the outcome goes to the listener. */
    public void submit(String firstName, String lastName, final String email, final String password,
                       final boolean newsletter, final boolean offers) {
        // Names that are empty or only spaces fail. Every argument must be non-null, since each
        // one is trimmed or measured.
        if (firstName.trim().isEmpty() || lastName.trim().isEmpty()) {
            listener.onFormError(activity.getString(R.string.empty_field));
            return;
        }
        if (!FormValidator.isValidEmail(email.trim())) {
            listener.onFormError(activity.getString(R.string.invalid_email));
            return;
        }
        if (edit) {
            ShopRepository.updateProfile(activity, firstName.trim(), lastName.trim(), genderId, email.trim(), newsletter, offers, new Callback<Boolean>() {
                @Override
                public void onCompleted(Boolean result) {
                    // A null result returns without telling the listener, so the form gets neither
                    // a saved nor an error callback.
                    if (result == null) {
                        return;
                    }
                    if (result) {
                        // The stored email changes only after the server accepts the update.
                        AuthStorage.setEmail(activity, email.trim());
                        listener.onFormSaved();
                    } else {
                        listener.onFormError(activity.getString(R.string.error_generic));
                    }
                }
            });
            return;
        }
        // Only registration checks the password length: 4 characters fail and 5 pass. Edit mode
        // never reaches this check.
        if (password.length() < 5) {
            listener.onFormError(activity.getString(R.string.password_too_short));
            return;
        }
        // Names and email are sent trimmed and the password as typed; the two switches are sent as
        // 1 or 0.
        ShopRepository.register(activity, null, null, genderId, firstName.trim(), lastName.trim(), email.trim(), password, newsletter ? 1 : 0, offers ? 1 : 0, new Callback<ApiResult<Boolean>>() {
            @Override
            public void onCompleted(ApiResult<Boolean> result) {
                if (!result.getResult()) {
                    // The server's message goes to onFormError unchanged.
                    listener.onFormError(result.getMessage());
                    return;
                }
                // Tracking runs only after a successful registration, before the login starts.
                activity.getTracker().trackSignup(genderId, newsletter, offers);
                // The new account is logged in at once, which stores the session.
                ShopRepository.login(activity, email.trim(), password, new Callback<ApiResult<Boolean>>() {
                    @Override
                    public void onCompleted(ApiResult<Boolean> login) {
                        if (login.getResult()) {
                            listener.onFormSaved();
                        } else {
                            listener.onFormError(login.getMessage());
                        }
                    }
                });
            }
        });
    }

    public interface FormListener {
        void onSubmit();
        void onFormSaved();
        void onFormError(String message);
    }
}

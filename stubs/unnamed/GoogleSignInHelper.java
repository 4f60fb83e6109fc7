package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Stand-in for Google Sign-In's GoogleSignIn (sign-in is not rebuilt): nobody is signed in with Google unless
 * a test signs an account in.
 */
public class GoogleSignInHelper {
    private static GoogleSignInAccount account;

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return account;
    }

    public static void setLastSignedInAccount(GoogleSignInAccount signedIn) {
        account = signedIn;
    }
}

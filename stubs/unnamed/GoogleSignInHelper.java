package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Stand-in for Google Sign-In's GoogleSignIn (sign-in is not rebuilt): nobody is signed in with Google here.
 */
public class GoogleSignInHelper {
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }
}

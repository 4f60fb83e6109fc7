package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google Sign-In's account (sign-in is not rebuilt); b() is the obfuscated id token getter.
 */
public class GoogleSignInAccount {
    private final String idToken;

    public GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String b() {
        return idToken;
    }
}

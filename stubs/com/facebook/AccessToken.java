package com.facebook;

import java.util.Date;

/**
 * Stand-in for the Facebook SDK's access token (sign-in is not rebuilt): nobody is signed in with Facebook here.
 */
public class AccessToken {
    private final String token;
    private final Date expires;

    public AccessToken(String token, Date expires) {
        this.token = token;
        this.expires = expires;
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public String getToken() {
        return token;
    }

    public Date getExpires() {
        return expires;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }
}

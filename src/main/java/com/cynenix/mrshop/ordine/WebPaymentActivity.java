/*
 * Runs a web payment inside the activity's layout. `onCreate` reads the payment order from the
 * intent, seeds stored cookies for the gateway and calls `loadPaymentPage`. That method configures
 * page settings and a client, then either posts the order body through `CartRepository` or loads
 * the gateway address directly. Each navigation is checked against the order's success, failure
 * and cancel patterns. A success match validates the cart once and opens the thanks screen, and
 * failure and cancel matches close the activity. The cookie helpers run again on each page start,
 * finish and override.
 */
package com.cynenix.mrshop.ordine;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.MrShopApplication;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BindingUtil;
import unnamed.Callback;
import unnamed.CartRepository;
import unnamed.ConfigStorage;
import unnamed.CookieStorage;
import unnamed.DatabaseHelper;
import unnamed.PaymentResponse;
import unnamed.WebPaymentBinding;

public class WebPaymentActivity extends BaseActivity {

    /**
     * Set in `onCreate` before any loading; the client callbacks dereference it, so it must never
     * be null by then.
     */
    private PaymentResponse paymentOrder;
    /**
     * Guards `completePayment` so that repeated navigation callbacks for a success address
     * validate the cart only once.
     */
    private boolean paymentCompleted = false;
    private WebPaymentBinding binding;
    private String baseUrl;

    /**
     * Splits on ';' and then on the first '=' only. "a=1;b=x=y" gives ("a","1") and ("b","x=y"),
     * and a bare "a" gives ("a",""). Parts are not trimmed, so "a=1; b=2" yields a name of " b". A
     * null or empty input returns an empty list.
     */
    private List<Pair<String, String>> parseCookies(String cookie) {
        List<Pair<String, String>> cookies = new ArrayList<>();

        if (!TextUtils.isEmpty(cookie)) {
            if (cookie.contains(";")) {
                String[] rawCookies = cookie.split(";");
                for (String rawCookie : rawCookies) {
                    String[] keyValues = rawCookie.split("=", 2);
                    cookies.add(new Pair<>(keyValues[0], keyValues.length > 1 ? keyValues[1] : ""));
                }
            } else {
                String[] rawCookies = cookie.split("=", 2);
                cookies.add(new Pair<>(rawCookies[0], rawCookies.length > 1 ? rawCookies[1] : ""));
            }
        }

        return cookies;
    }

    /**
     * Reads the cookie string the manager holds for the URL and hands each parsed name/value pair
     * to `setCookie`. On API 21 and later it then flushes the manager to persistent storage.
     */
    private void applyCookies(String url) {
        String cookie = CookieManager.getInstance().getCookie(url);
        Log.d("WPA", "All the cookies in a string FINISHED");

        List<Pair<String, String>> cookies = parseCookies(cookie);
        for (Pair<String, String> keyValue : cookies) {
            Log.d("WPA", "FOUND: " + keyValue.first);
            CookieManager.getInstance().setCookie(keyValue.first, keyValue.second);
        }

        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().flush();
        }
    }

    /**
     * Reduces the shop URL to protocol and host, dropping any port and path. If the URL cannot be
     * parsed, the raw setting is returned unchanged.
     */
    private String getBaseUrl() {
        try {
            URL url = new URL(ConfigStorage.getSettings(this).getShopUrl());
            return url.getProtocol() + "://" + url.getHost();
        } catch (MalformedURLException ex) {
            return ConfigStorage.getSettings(this).getShopUrl();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadPaymentPage() {
        // Force load cookies
        configureCookies();

        binding.c.getSettings().setUserAgentString(MrShopApplication.DEFAULT_USER_AGENT);

        // Enable Javascript
        binding.c.getSettings().setJavaScriptEnabled(true);
        binding.c.getSettings().setDomStorageEnabled(true);

        binding.c.getSettings().setAllowFileAccess(true);
        binding.c.getSettings().setAllowContentAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            binding.c.getSettings().setAllowFileAccessFromFileURLs(true);
            binding.c.getSettings().setAllowUniversalAccessFromFileURLs(true);
        }

        // Set the web client
        binding.c.setWebViewClient(new WebViewClient() {

            // The request-based overload is called on API 24 and later, and the string overload on
            // older versions. Both return the superclass result, so the page still loads;
            // navigation is only inspected.
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
               applyCookies(request.getUrl().toString());
                handleNavigation(request.getUrl().toString());
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                applyCookies(url);
                handleNavigation(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d("WPA", "Page started: " + url);
                applyCookies(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("WPA", "Page finished: " + url);
                applyCookies(url);
            }

            // The gateway address itself is never treated as a result. Otherwise the success,
            // failure and cancel lists are checked in that order, and the first match wins.
            private void handleNavigation(String url) {
                if (!url.equals(paymentOrder.getGateway())) {
                    for (String regex : paymentOrder.getReturnUrlSuccess()) {
                        if (matchesUrl(regex, url)) {
                            completePayment();

                            return;
                        }
                    }

                    for (String regex : paymentOrder.getReturnUrlFailure()) {
                        if (matchesUrl(regex, url)) {
                            getNavigator().openThanks(false, null, getString(R.string.error_payment));
                            finish();

                            return;
                        }
                    }

                    for (String regex : paymentOrder.getReturnUrlCancel()) {
                        if (matchesUrl(regex, url)) {
                            finish();

                            return;
                        }
                    }
                }
            }

            // Strips the "/.../i" delimiters and matches case-insensitively
            private boolean matchesUrl(String regex, String url) {
                regex = regex.replaceFirst("/", "");
                regex = regex.substring(0, regex.lastIndexOf("/i"));

                Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(url);

                return matcher.find();
            }

            // The dialog cannot be dismissed and offers only the cancel button. The error is never
            // proceeded past, and the activity closes.
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                AlertDialog alertDialog = new AlertDialog.Builder(WebPaymentActivity.this).setMessage(R.string.ssl_error_message).setCancelable(false)
                        .setNegativeButton(R.string.action_cancel_ssl, (dialog, which) -> cancelSsl(handler, dialog, which)).create();
                alertDialog.show();
            }

            private void cancelSsl(SslErrorHandler handler, DialogInterface dialog, int which) {
                handler.cancel();
                finish();
            }
        });

        // Stored cookies are set again for the gateway after the client is installed, and before
        // the POST or GET load below.
        for (String cookie : CookieStorage.getCookies(this)) {
            CookieManager.getInstance().setCookie(paymentOrder.getGateway(), cookie);
            Log.d("WPA", "COOKIE RETRIEVED AGAIN");
        }

        configureCookies();

        // For POST, `CartRepository.authorize` fetches the HTML, which is rendered with the
        // gateway as its base URL so relative links resolve against the gateway. A null result
        // leaves the page blank.
        if (paymentOrder.getWebMethod().equals("POST")) {
            CartRepository.authorize(this, baseUrl, paymentOrder.getGateway(), paymentOrder.getWebBody(), new Callback<String>() {
                @Override
                public void onCompleted(String html) {
                    loadHtml(html);
                }

                private void loadHtml(String html) {
                    if (html != null) {
                        binding.c.loadDataWithBaseURL(paymentOrder.getGateway(), html, null, null, null);
                    }
                }
            });
        } else {
            binding.c.loadUrl(paymentOrder.getGateway());
        }
    }

    /**
     * Validates the current cart's id through `CartRepository`. `openThanks` receives true as its
     * first argument when the returned string is non-empty, together with that string as the text,
     * and the activity then finishes.
     */
    private void completePayment() {
        if (!paymentCompleted) {
            paymentCompleted = true;
            CartRepository.validateWebgateway(this, DatabaseHelper.getInstance().getCart().getIdValue(), new Callback<String>() {

                public void onResult(String error) {
                    getNavigator().openThanks(!TextUtils.isEmpty(error), null, error);
                    finish();
                }

                @Override
                public void onCompleted(String data) {
                    onResult(data);
                }
            });
        }
    }

    /**
     * On API 21 and later, third-party cookies are also enabled and the store is flushed. Older
     * versions only turn cookie acceptance on.
     */
    private void configureCookies() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Allow third party cookies
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.c, true);

            // Accept cookies
            CookieManager.setAcceptFileSchemeCookies(true);
            CookieManager.getInstance().setAcceptCookie(true);

            CookieManager.getInstance().acceptCookie();
            CookieManager.getInstance().flush();
        } else {
            // Accept cookies
            CookieManager.getInstance().setAcceptCookie(true);
            CookieManager.setAcceptFileSchemeCookies(true);

            CookieManager.getInstance().acceptCookie();
        }
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BindingUtil.setContentView(this, R.layout.activity_web_payment);

        setBackButton(binding.b);
        setTitle(R.string.label_payment);

        // Must be read before `loadPaymentPage`, which uses the gateway address and web method.
        // `getBaseUrl` is also needed first, for the POST branch.
        paymentOrder = (PaymentResponse) getIntent().getSerializableExtra("paymentOrder");
        baseUrl = getBaseUrl();

        for (String cookie : CookieStorage.getCookies(this)) {
            CookieManager.getInstance().setCookie(paymentOrder.getGateway(), cookie);
            Log.d("WPA", "COOKIE RETRIEVED");
        }

        configureCookies();

        loadPaymentPage();
    }
}

package com.cynenix.mrshop;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import com.cynenix.mrshop.base.view.BaseActivity;

import unnamed.ContentRepository;

/**
 * Shows a content page: either the "title"/"content" extras, or the page "idPagina" loaded from the
 * server.
 */
public class SiteActivity extends BaseActivity {

    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site);
        setBackButton((Toolbar) findViewById(R.id.toolbar));
        webView = (WebView) findViewById(R.id.web_view);

        final String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        if (getIntent().hasExtra("content")) {
            showContent(getIntent().getStringExtra("content"));
        } else {
            ContentRepository.loadContentPage(this, getIntent().getIntExtra("idPagina", 0), page -> {
                if (page != null && page.has("descrizione")) {
                    if (title == null && page.has("titolo")) {
                        setTitle(page.get("titolo").getAsString());
                    }
                    showContent(page.get("descrizione").getAsString());
                }
            });
        }
    }

    private void showContent(String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}

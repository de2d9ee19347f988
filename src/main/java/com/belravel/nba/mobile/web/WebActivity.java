/*
 * onCreate loads the EXTRA_URL page in a WebView titled by EXTRA_TITLE and builds the analytics
 * key from the major and minor extras. Each resume posts a page-view start, and each pause posts
 * an end with that same key. One instance can therefore report several views, e.g. after the user
 * returns from another app.
 */
package com.belravel.nba.mobile.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.belravel.common.android.analytics.events.AnalyticsPageViewEndEvent;
import com.belravel.common.android.analytics.events.AnalyticsPageViewStartEvent;
import com.belravel.common.android.util.RxBus;

/**
 * Shows a web page in the app and reports how long it was viewed.
 */
public class WebActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "Web activity extra url";
    public static final String EXTRA_TITLE = "Web activity extra title";
    public static final String EXTRA_ANALYTICS_MAJOR = "Web activity extra analytics major res";
    public static final String EXTRA_ANALYTICS_MINOR = "Web activity extra analytics minor res";

    private String analyticsMajor;
    private String analyticsKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // With a WebViewClient set, tapped links load in this WebView instead of opening another
        // app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        analyticsMajor = getIntent().getStringExtra(EXTRA_ANALYTICS_MAJOR);
        // Example: major "news" and minor "story" give "news:story"; a missing extra appears as
        // "null" in the key.
        analyticsKey = analyticsMajor + ":" + getIntent().getStringExtra(EXTRA_ANALYTICS_MINOR);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    protected void onResume() {
        super.onResume();
        RxBus.getInstance().post(new AnalyticsPageViewStartEvent(analyticsKey, System.currentTimeMillis()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        RxBus.getInstance().post(new AnalyticsPageViewEndEvent(analyticsKey, analyticsMajor, System.currentTimeMillis()));
    }
}

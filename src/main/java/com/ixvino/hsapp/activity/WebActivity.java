package com.ixvino.hsapp.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity;

/**
 * Shows one web page under a title bar. Extras: "title", "url" (file:///android_asset/… or https)
 * and, optionally, an int "titleBarColor" for the bar background.
 */
public class WebActivity extends BaseActivity {

    FrameLayout allLayout;
    TextView titleView;
    WebView webView;

    void onBackClick() {
        finish();
    }

    /**
     * WebClient hands over every link that is not http(s), such as tel: or an app scheme.
     */
    void openSchemeUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showToast("没有可以打开该链接的应用");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        titleView.setText(getIntent().getStringExtra("title"));
        if (getIntent().hasExtra("titleBarColor")) {
            allLayout.setBackgroundColor(getIntent().getIntExtra("titleBarColor", 0));
        }

        // The https pages are single-page apps, so they need JavaScript and DOM storage.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebClient(this));
        webView.setWebChromeClient(new WebChromeClientHandler(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

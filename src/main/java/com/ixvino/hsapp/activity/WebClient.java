/*
 * Keeps http and https URLs loading inside the WebView and takes over the loading of every other
 * URL.
 */
package com.ixvino.hsapp.activity;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebClient extends WebViewClient {
    final WebActivity activity;

    WebClient(WebActivity activity) {
        this.activity = activity;
    }

    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // For example, a tel: URL goes to openSchemeUrl, while an https URL returns false and
        // loads in the WebView.
        if (!url.startsWith("http://") && !url.startsWith("https")) {
            activity.openSchemeUrl(url);
            // Returning true tells the WebView not to load the URL itself.
            return true;
        }

        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // This String overload also returns true for non-http URLs but does not call
        // openSchemeUrl, so the WebView simply does not load them.
        return !url.startsWith("http://") && !url.startsWith("https");
    }
}

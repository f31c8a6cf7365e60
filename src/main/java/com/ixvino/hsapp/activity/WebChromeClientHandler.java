/*
 * Mirrors web page load progress on WebActivity's progress HUD. Any value below 100 shows it and
 * 100 dismisses it, unless the activity is finishing. JavaScript alerts keep WebChromeClient's
 * default handling.
 */
package com.ixvino.hsapp.activity;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebChromeClientHandler extends WebChromeClient {

    final WebActivity activity;

    WebChromeClientHandler(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // While the activity is finishing, progress updates neither show nor dismiss the HUD.
        if (!activity.isFinishing()) {
            if (newProgress == 100) {
                activity.progressHud.dismiss();
            } else {
                activity.progressHud.show();
            }
        }
    }
}

/*
 * Shows a consent dialog whose text is an inline HTML snippet rendered in a WebView, with two
 * buttons that report agree or decline to a PrivacyDialogListener and then dismiss. Links inside
 * the HTML call back into Java through JsBridge, which the page's script sees as yhsmApp, and each
 * link opens WebActivity on one agreement page. The view fields are filled by
 * PrivacyDialog_ViewBinding, so they must be set before onCreate uses webView.
 */
package com.ixvino.hsapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.activity.WebActivity;
import com.ixvino.hsapp.base.BaseDialog;

public class PrivacyDialog extends BaseDialog {

    WebView webView;
    TextView btnView;
    TextView btn2View;

    private PrivacyDialogListener listener;
    public PrivacyDialog(Context context, PrivacyDialogListener listener) {
        super(context, R.style.dialog);

        this.listener = listener;

        // Back key and outside taps are both disabled, so the dialog closes only through one of
        // the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Notifies first, then dismisses; with a null listener the tap just closes the dialog.
     */
    void onBtnClick() {
        if (this.listener != null) {
            this.listener.onConfirm();
        }
        this.dismiss();
    }

    void onBtn2Click() {
        if (this.listener != null) {
            this.listener.onCancel();
        }
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);

         // JavaScript must be on for the onclick handlers in the HTML to reach the bridge, and the
         // name given here must match the yhsmApp used in those handlers.
         webView.getSettings().setJavaScriptEnabled(true);
         webView.addJavascriptInterface(new JsBridge(), "yhsmApp");

         String html = "<div style=\"padding:10px;font-size:15px;line-height:25px;\">请您务必审慎阅读、充分理解“隐私政策”和“服务协议”各条款，包括但不限于：为了向您提供消息推送、行程信息、订单信息等服务，我们会收集、使用必要的个人信息与设备权限。<br />您可阅读<font style=\"color:blue;\" onclick=\"yhsmApp.onClick(0);\">《隐私政策》</font>和<font style=\"color:blue;\" onclick=\"yhsmApp.onClick(1);\">《服务协议》</font> 了解详细信息。如您同意，请点击“同意”接受我们的服务。</div>";

        // The snippet is self-contained, so an empty base URL is enough; the UTF-8 encoding keeps
        // the Chinese text intact.
        webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
    }

    // Called by the links in the agreement text: 0 = privacy policy, 1 = service agreement
    class JsBridge {
        /**
         * Only methods carrying this annotation can be called from the page's script.
         */
        @JavascriptInterface
        public void onClick(int index) {
            // Any index other than 0 or 1 is ignored and nothing opens.
            if (index == 0) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://nursing.example/web/#/NursePrivacyAgreement");
                getContext().startActivity(intent);
            } else if (index == 1) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title", "服务协议");
                intent.putExtra("url", "https://nursing.example/web/#/NurseServiceAgreement");
                getContext().startActivity(intent);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        setupWindow();
    }

    public interface PrivacyDialogListener {
        void onConfirm();
        void onCancel();
    }
}

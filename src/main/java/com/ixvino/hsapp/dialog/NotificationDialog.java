/*
 * Non-cancelable message dialog with a title, an HTML description and one or two buttons. Each
 * setter stores its value and also updates the view if it already exists, so setters work before
 * and after onCreate. onCreate copies the stored values into the views. The first button reports
 * onConfirm and the second onCancel to the listener, and both dismiss the dialog.
 */
package com.ixvino.hsapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseDialog;

public class NotificationDialog extends BaseDialog {

    TextView titleView;


    private String titleText;

    TextView descView;

    private int descAlignment = View.TEXT_ALIGNMENT_CENTER;

    private String descText;

    TextView btnView;

    private String btnText;

    TextView btn2View;

    private String btn2Text;

    /**
     * Applied in onCreate; it starts as GONE, so the second button is hidden by default.
     */
    private int btn2Visibility = View.GONE;

    private NotificationListener listener;

    public NotificationDialog(Context context, NotificationListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * Empty or null text hides the description and any other text is rendered as HTML. Alignment
     * is applied only by onCreate and setDescAlignment.
     */
    public void setDescText(String text) {
        descText = text;
        if (descView != null) {
            if (!TextUtils.isEmpty(text)) {
                descView.setText(Html.fromHtml(text));
                descView.setVisibility(View.VISIBLE);
            } else {
                descView.setVisibility(View.GONE);
            }
        }
    }

    public void setTitleText(String text) {
        titleText = text;
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    void onBtn2Click() {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    void onBtnClick() {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_notification);
        // Empty stored text leaves the title the layout defines.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        if (!TextUtils.isEmpty(descText)) {
            descView.setText(Html.fromHtml(descText));
            descView.setTextAlignment(descAlignment);
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(btnText)) {
            btnView.setText(btnText);
        }
        if (!TextUtils.isEmpty(btn2Text)) {
            btn2View.setText(btn2Text);
        }
        // Applied whatever btn2Text holds, so setting text alone does not show the second button.
        btn2View.setVisibility(btn2Visibility);
    }

    public void show() {
        super.show();
        this.setupWindow();
    }

    public interface NotificationListener {
        void onConfirm();
        void onCancel();
    }

    /**
     * Stored for onCreate and applied at once if the view exists; it takes a View text alignment
     * constant.
     */
    public void setDescAlignment(int align) {
        descAlignment = align;
        if (descView != null) {
            descView.setTextAlignment(align);
        }
    }
}

/*
 * Message dialog with a title, an optional description, a main button and a second button that
 * stays hidden unless asked for. Each setter stores its value and, if the view is already bound,
 * writes it to the view too; onCreate then applies the stored values, so setters work both before
 * and after show(). Both buttons report to an optional TipDialogListener and then dismiss; back
 * key and outside taps are disabled.
 */
package com.ixvino.hsapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseDialog;

public class TipDialog extends BaseDialog {

    TextView titleView;
    TextView descView;
    Button btnView;
    Button btn2View;

    private String titleText;
    private String descText;
    private String btnText;
    private String btn2Text;
    /**
     * Hidden by default; callers that want two buttons call setBtn2Visibility(View.VISIBLE).
     */
    private int btn2Visibility = View.GONE;
    private int descAlignment =  View.TEXT_ALIGNMENT_CENTER;

    /**
     * Decides whether the description goes through Html.fromHtml; it is read only at the moment
     * the text is applied.
     */
    private boolean descIsHtml = false;

    private TipDialogListener listener;
    /**
     * No listener is set here, so both buttons only dismiss.
     */
    public TipDialog(Context context) {
        super(context, R.style.dialog);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        if (this.titleView != null) {
            this.titleView.setText(titleText);
        }
    }

    public void setDescText(String descText) {
        this.descText = descText;
        if (this.descView != null) {
            // Null or "" hides the description instead of leaving an empty line. Unlike onCreate,
            // this path does not reapply descAlignment.
            if (!TextUtils.isEmpty(descText)) {
                if (this.descIsHtml) {
                    this.descView.setText(Html.fromHtml(descText));
                } else {
                    this.descView.setText(descText);
                }
                this.descView.setVisibility(View.VISIBLE);
            } else {
                this.descView.setVisibility(View.GONE);
            }
        }
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
        if (this.btnView != null) {
            this.btnView.setText(btnText);
        }
    }

    public void setBtn2Text(String btn2Text) {
        this.btn2Text = btn2Text;
        if (this.btn2View != null) {
            this.btn2View.setText(btn2Text);
        }
    }

    /**
     * Only the flag changes; text already on screen stays as it is until the next setDescText.
     * Example: after show, setDescText("<b>A</b>") followed by setDescIsHtml(true) still shows the
     * tags, so set the flag first.
     */
    public void setDescIsHtml(boolean descIsHtml) {
        this.descIsHtml = descIsHtml;
    }

    void onBtnClick() {
        if (this.listener != null) {
            this.listener.onConfirm();
        }
        TipDialog.this.dismiss();
    }

    void onBtn2Click() {
        if (this.listener != null) {
            this.listener.onCancel();
        }
        TipDialog.this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);

        // An empty title leaves whatever text the layout gives the view.
        if (!TextUtils.isEmpty(this.titleText)) {
            this.titleView.setText(this.titleText);
        }

        if (!TextUtils.isEmpty(this.descText)) {
            if (this.descIsHtml) {
                this.descView.setText(Html.fromHtml(this.descText));
            } else {
                this.descView.setText(this.descText);
            }
            // Alignment is applied only when there is a description; the default is centered.
            descView.setTextAlignment(this.descAlignment);
            this.descView.setVisibility(View.VISIBLE);
        } else {
            this.descView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(this.btnText)) {
            this.btnView.setText(this.btnText);
        }

        // Empty labels keep the layout's button texts.
        if (!TextUtils.isEmpty(this.btn2Text)) {
            this.btn2View.setText(this.btn2Text);
        }

        // Applied even when setBtn2Visibility was never called, so the GONE default hides btn2.
        this.btn2View.setVisibility(this.btn2Visibility);
    }

    @Override
    public void show() {
        super.show();
        setupWindow();
    }

    public void setBtn2Visibility(int btn2Visibility) {
        this.btn2Visibility = btn2Visibility;
        if (this.btn2View != null) {
            this.btn2View.setVisibility(this.btn2Visibility);
        }
    }

    public void setDescAlignment(int descAlignment) {
        this.descAlignment = descAlignment;
        if (this.descView != null) {
            this.descView.setTextAlignment(this.descAlignment);
        }
    }

    /**
     * Same setup as the first constructor, plus a listener for the two button callbacks.
     */
    public TipDialog(Context context, TipDialogListener listener) {
        super(context, R.style.dialog);

        this.listener = listener;

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public interface TipDialogListener {
        void onConfirm();
        void onCancel();
    }
}

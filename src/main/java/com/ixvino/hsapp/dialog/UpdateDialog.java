/*
 * Update prompt with a description and a close control: the update tap calls
 * UpdateDialogListener.onUpdate and dismisses, while close dismisses without a callback. The
 * cancelable flag drives both the back key and whether the close control is shown, so with false
 * the update tap is the only way to close it. Touches outside never close it.
 */
package com.ixvino.hsapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseDialog;

public class UpdateDialog extends BaseDialog {

    TextView descView;
    ImageView closeView;

    private String descText;

    private UpdateDialogListener listener;

    /**
     * Kept for onCreate, which hides closeView when it is false.
     */
    private boolean cancelable = true;

    public UpdateDialog(Context context, boolean cancelable, UpdateDialogListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
        this.cancelable = cancelable;

        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Before onCreate descView is null and only the text is stored; onCreate applies it. Null or
     * "" hides the field.
     */
    public void setDescText(String descText) {
        this.descText = descText;
        if (this.descView != null) {
            if (!TextUtils.isEmpty(descText)) {
                this.descView.setText(descText);
                this.descView.setVisibility(View.VISIBLE);
            } else {
                this.descView.setVisibility(View.GONE);
            }
        }

    }

    void onUpdateClick() {
        if (this.listener != null) {
            this.listener.onUpdate();
        }
        UpdateDialog.this.dismiss();
    }

    void onCloseClick() {
        UpdateDialog.this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);

        if (!TextUtils.isEmpty(this.descText)) {
            this.descView.setText(this.descText);
            this.descView.setVisibility(View.VISIBLE);
        } else {
            this.descView.setVisibility(View.GONE);
        }

        // When cancelable is true, closeView keeps its layout visibility.
        if (!cancelable) {
            this.closeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        super.show();
        setupWindow();
    }

    public interface UpdateDialogListener {
        void onUpdate();
    }
}

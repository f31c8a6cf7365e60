/*
 * Shows a warning dialog with an optional image, title and description. The setters store values
 * and also update the views once they exist; onCreate applies the stored values after inflating
 * the layout and then starts a WarnCountDownTimer.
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

/**
 * 提示信息弹框
 */

public class WarnDialog extends BaseDialog {
    ImageView imgView;
    TextView titleView;
    TextView descView;
    private String title;
    private String desc;
    /**
     * -1 means no image, and onCreate then hides imgView.
     */
    private int imgResId = -1;

    public WarnDialog(Context context) {
        super(context, R.style.dialog);
        // Neither the back key nor a touch outside dismisses this dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        // The view is null until the layout is bound, so before onCreate the value is only stored
        // for onCreate to apply.
        if (descView != null) {
            // A null or empty desc hides the view with GONE, so it takes no layout space.
            if (!TextUtils.isEmpty(desc)) {
                descView.setText(desc);
                descView.setVisibility(View.VISIBLE);
            } else {
                descView.setVisibility(View.GONE);
            }
        }

    }

    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_warn);
        if (imgResId != -1) {
            imgView.setImageResource(imgResId);
            imgView.setVisibility(View.VISIBLE);
        } else {
            imgView.setVisibility(View.GONE);
        }
        // An empty title leaves the layout's own text in place, whereas an empty desc is hidden.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(desc)) {
            descView.setText(desc);
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }

        // A new timer starts each time onCreate runs.
        new WarnCountDownTimer(this, 2000, 1000).start();
    }

    @Override
    public void show() {
        // setupWindow runs after super.show(), so it works on a window that is already showing.
        super.show();
        setupWindow();
    }
}

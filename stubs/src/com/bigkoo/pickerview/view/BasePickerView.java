// Stand-in for Android-PickerView (com.bigkoo.pickerview): shows a picker panel as a dialog or over the bottom of the activity's content.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BasePickerView {

    protected final Context context;
    /** The picker's own views, top to bottom. */
    protected final LinearLayout panel;
    private final boolean dialogMode;
    private final boolean outSideCancelable;
    private Dialog dialog;
    private FrameLayout overlay;

    protected BasePickerView(Context context, boolean isDialog, boolean outSideCancelable) {
        this.context = context;
        this.dialogMode = isDialog || !(context instanceof Activity);
        this.outSideCancelable = outSideCancelable;
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (dialogMode) {
            if (dialog == null) {
                dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(panel);
                dialog.setCanceledOnTouchOutside(outSideCancelable);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
            dialog.show();
            return;
        }
        if (overlay == null) {
            overlay = new FrameLayout(context);
            overlay.setBackgroundColor(0x60000000);
            overlay.setClickable(true);
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (outSideCancelable) {
                        dismiss();
                    }
                }
            });
            overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        // The overlay is added to the activity's content view, while the library adds it to the
        // window's decor view unless the app supplies one. It also appears at once here, with no
        // entry animation.
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Removes the picker at once. In overlay mode the library first plays an exit animation and
     * only removes the view when that animation ends.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    public boolean isShowing() {
        if (dialogMode) {
            return dialog != null && dialog.isShowing();
        }
        return overlay != null && overlay.getParent() != null;
    }

    /** The default bar: "取消" closes, "确定" runs onSubmit and closes. */
    protected View createTopBar(int cancelColor, int submitColor, final View.OnClickListener onSubmit) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (15 * density);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFFF5F5F5);

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(cancelColor);
        cancel.setTextSize(16);
        cancel.setPadding(pad, pad / 2, pad, pad / 2);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bar.addView(cancel);

        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));

        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextColor(submitColor);
        submit.setTextSize(16);
        submit.setPadding(pad, pad / 2, pad, pad / 2);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit.onClick(v);
                dismiss();
            }
        });
        bar.addView(submit);
        return bar;
    }
}

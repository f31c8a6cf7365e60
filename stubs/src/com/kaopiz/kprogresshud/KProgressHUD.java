// Stand-in for KProgressHUD (com.kaopiz.kprogresshud): a small modal progress dialog with a spinner or progress ring and a label.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class KProgressHUD {

    /**
     * Only two styles exist in this stub; the library also has pie and bar determinate styles.
     */
    public enum Style {
        SPIN_INDETERMINATE, ANNULAR_DETERMINATE
    }

    private final Context context;
    private Style style = Style.SPIN_INDETERMINATE;
    private String label;
    private boolean cancellable = true;
    private int animationSpeed = 1;
    private float dimAmount = 0f;
    private int maxProgress = 100;
    private int progress;

    private Dialog dialog;
    private ProgressShape shape;
    private TextView labelView;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style;
        if (shape != null) {
            shape.invalidate();
        }
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        if (labelView != null) {
            labelView.setText(label);
            labelView.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        if (dialog != null) {
            dialog.setCancelable(cancellable);
        }
        return this;
    }

    public KProgressHUD setAnimationSpeed(int scale) {
        this.animationSpeed = Math.max(1, scale);
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        if (shape != null) {
            shape.invalidate();
        }
        return this;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (shape != null) {
            shape.invalidate();
        }
    }

    /** Shows the HUD; a HUD that is already showing stays as it is. */
    public KProgressHUD show() {
        if (isShowing()) {
            return this;
        }
        if (dialog == null) {
            dialog = buildDialog();
        }
        dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private Dialog buildDialog() {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(204, 0, 0, 0));
        background.setCornerRadius(10 * density);
        box.setBackground(background);

        shape = new ProgressShape(context);
        int size = (int) (40 * density);
        box.addView(shape, new LinearLayout.LayoutParams(size, size));

        labelView = new TextView(context);
        labelView.setTextColor(Color.WHITE);
        labelView.setTextSize(14);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParams.topMargin = (int) (8 * density);
        box.addView(labelView, labelParams);
        setLabel(label);

        d.setContentView(box);
        d.setCancelable(cancellable);
        d.setCanceledOnTouchOutside(false);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = dimAmount;
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
        }
        return d;
    }

    /** Draws the spinner (turning while shown) or the progress as a ring. */
    private class ProgressShape extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private float angle;

        ProgressShape(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float stroke = getWidth() / 10f;
            rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
            float fraction = maxProgress > 0 ? Math.min(1f, Math.max(0f, progress / (float) maxProgress)) : 0f;
            paint.setStrokeWidth(stroke);
            switch (style) {
                case ANNULAR_DETERMINATE:
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setAlpha(80);
                    canvas.drawOval(rect, paint);
                    paint.setAlpha(255);
                    canvas.drawArc(rect, -90, 360 * fraction, false, paint);
                    break;
                default:
                    paint.setStyle(Paint.Style.STROKE);
                    // The spinner is drawn as a turning 270-degree white arc, unlike the library,
                    // which rotates a spinner image.
                    canvas.drawArc(rect, angle, 270, false, paint);
                    angle = (angle + 30) % 360;
                    // about twelve steps a second at speed 1, faster at higher speeds
                    postInvalidateDelayed(83 / animationSpeed);
                    break;
            }
        }
    }
}

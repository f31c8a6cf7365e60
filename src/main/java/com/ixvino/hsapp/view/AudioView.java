package com.ixvino.hsapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the recorder's FFT bytes as spectrum bars, mirrored around the vertical centre. Up to
 * MAX_BARS values are used; null or an empty array leaves only the flat centre line.
 */
public class AudioView extends View {

    private static final int MAX_BARS = 128;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private byte[] waveData;

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.parseColor("#2DA9FF"));
        barPaint.setStyle(Paint.Style.FILL);
    }

    public void setWaveData(byte[] data) {
        this.waveData = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float centerY = getPaddingTop() + height / 2f;
        int count = waveData == null ? 0 : Math.min(waveData.length, MAX_BARS);
        if (count == 0) {
            canvas.drawRect(getPaddingLeft(), centerY - 1, getPaddingLeft() + width, centerY + 1, barPaint);
            return;
        }
        float slot = (float) width / count;
        float barWidth = Math.max(1f, slot * 0.6f);
        for (int i = 0; i < count; i++) {
            // A byte's magnitude is at most 128, which fills the full height.
            float half = Math.max(1f, Math.abs((int) waveData[i]) / 128f * height / 2f);
            float left = getPaddingLeft() + i * slot + (slot - barWidth) / 2f;
            canvas.drawRect(left, centerY - half, left + barWidth, centerY + half, barPaint);
        }
    }
}

/*
 * Draws a grey track circle, a darker arc over it for the share of progress against maxValue, and
 * a centred text. Every setter stores its value and calls invalidate, so onDraw always reads the
 * latest fields. The Number, int, long and float overloads all end in the float setters.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewfs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top as progress goes from 0 to maxValue, with a text (a
 * countdown or a percentage) in its centre.
 */
public class CircleProgressBarFs extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float maxValue = 100f;
    private float progress = 0f;
    private String text = "";

    public CircleProgressBarFs(Context context) {
        this(context, null);
    }

    public CircleProgressBarFs(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        // Stroke and text sizes are in dp multiplied by density; for example, 3 dp is 9 px at
        // density 3.
        trackPaint.setStrokeWidth(3 * density);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3 * density);
        progressPaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    /** A Number, so that callers may set it from an Int or a Float alike. */
    public Number getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(Number maxValue) {
        setMaxValue(maxValue.floatValue());
    }

    public void setMaxValue(int maxValue) {
        setMaxValue((float) maxValue);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /** The byte count of a download, where callers set the maximum as "max". */
    public long getMax() {
        // Truncates: a maximum of 99.9 reads back as 99.
        return (long) maxValue;
    }

    public void setMax(long max) {
        setMaxValue((float) max);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgress(long progress) {
        setProgress((float) progress);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // Null becomes an empty string, so onDraw never draws null.
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by the full width keeps the ring inside
        // the view's bounds.
        float inset = trackPaint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(oval, trackPaint);
        // Progress is capped at the maximum, and a maximum of zero or less draws no arc instead of
        // dividing by zero. For example, 35 of 100 sweeps 126 degrees clockwise from the start at
        // -90 degrees, which is the top.
        float sweep = maxValue <= 0 ? 0 : 360f * Math.min(progress, maxValue) / maxValue;
        canvas.drawArc(oval, -90f, sweep, false, progressPaint);
        // Ascent is negative, so this centres the text vertically: with an ascent of -11 and a
        // descent of 3, the baseline sits 4 px below the centre.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, y, textPaint);
    }
}

// Stand-in for the jaygoo RangeSeekBar, not the real library: a single-thumb seek bar over [min, max].
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeChangedListener listener;
    private float min = 0;
    private float max = 100;
    private float value;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        // The attributes are ignored, so the range always starts at 0 to 100; the jaygoo
        // RangeSeekBar reads min, max, mode and look from XML attributes.
        super(context, attrs);
    }

    /** Whether the bar runs bottom (min) to top (max) instead of left to right. */
    protected boolean isVertical() {
        return false;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public void setProgress(float value) {
        setValue(value, false);
    }

    private void setValue(float v, boolean fromUser) {
        value = Math.max(min, Math.min(max, v));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, value, max, fromUser);
    }

    private float fraction() {
        return max > min ? (value - min) / (max - min) : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        float r = Math.min(w, h) / 3f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(r / 2);
        float tx, ty;
        if (isVertical()) {
            canvas.drawLine(w / 2, r, w / 2, h - r, paint);
            tx = w / 2;
            ty = h - r - fraction() * (h - 2 * r);
        } else {
            canvas.drawLine(r, h / 2, w - r, h / 2, paint);
            tx = r + fraction() * (w - 2 * r);
            ty = h / 2;
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(tx, ty, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float f = isVertical() ? 1 - event.getY() / Math.max(1, getHeight()) : event.getX() / Math.max(1, getWidth());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, true);
                setValue(min + f * (max - min), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setValue(min + f * (max - min), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this, true);
                return true;
        }
        return super.onTouchEvent(event);
    }
}

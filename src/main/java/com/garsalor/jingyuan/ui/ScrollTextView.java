/*
 * Draws the text itself at a horizontal offset that each frame reduces. setText sets the offset to
 * the view's width and starts a run when the text is non-empty. onDraw draws, moves left by speed
 * and asks for the next frame. When the text has fully left on the left side it counts a pass and
 * starts again at the right. After times passes it stops and hides; finished lets the next
 * non-empty setText show it again.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Banner text that scrolls in from the right edge and out at the left. Each pass moves speed
 * pixels per frame; after times passes the view hides itself. setText starts a new run.
 */
public class ScrollTextView extends AppCompatTextView {
    /**
     * Offset from the left padding; it starts at the view's width, so the text begins just past
     * the right edge.
     */
    private float offsetX;
    private int speed = 2;
    private int times = 1;
    private int passes;
    private boolean running;
    private boolean finished;

    public ScrollTextView(Context context) {
        super(context);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSpeed(int speed) {
        this.speed = Math.max(1, speed);
    }

    /**
     * Number of passes before the banner hides; 0 or less scrolls until the text changes.
     */
    public void setTimes(int times) {
        this.times = times;
        passes = 0;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Before layout the width is 0; onSizeChanged then moves the start to the right edge.
        offsetX = getWidth();
        passes = 0;
        running = text != null && text.length() > 0;
        if (running && finished) {
            finished = false;
            setVisibility(VISIBLE);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Fixes a start set while the width was still 0, before any pass has run.
        if (passes == 0 && offsetX == 0) {
            offsetX = w;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText() == null ? "" : getText().toString();
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        float textWidth = paint.measureText(text);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the text vertically: fm.top is negative and fm.bottom positive. For example,
        // height 40, top -30 and bottom 8 give a baseline of 31.
        float baseline = (getHeight() - fm.bottom - fm.top) / 2;
        canvas.drawText(text, getPaddingLeft() + offsetX, baseline, paint);
        // Once stopped, or before layout, the text is still drawn but the offset stays fixed.
        if (!running || getWidth() == 0) {
            return;
        }
        offsetX -= speed;
        // For example, width 300, speed 2 and text width 200 finish one pass after about 250
        // frames.
        if (offsetX < -textWidth) {
            passes++;
            offsetX = getWidth();
            if (times > 0 && passes >= times) {
                running = false;
                finished = true;
                setVisibility(GONE);
                return;
            }
        }
        // Asks for the next frame, so the loop continues only while running.
        postInvalidateOnAnimation();
    }
}

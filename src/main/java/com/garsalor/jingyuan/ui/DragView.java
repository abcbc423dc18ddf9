/*
 * A text view the user moves by dragging. Each accepted step is written straight to its x and y
 * and then reported to an optional listener.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Drags itself by finger within the bounds minX..maxX and minY..maxY. Positions are applied as
 * the view's x and y, and the listener gets the accepted position.
 */
public class DragView extends AppCompatTextView {

    /**
     * May stay null, in which case moves are applied but nobody is told.
     */
    OnPositionChangeListener onPositionChangeListener;
    /**
     * The bounds are inclusive pixel limits on the view's own x and y, not on the finger. They
     * keep these fixed defaults until a setter replaces them.
     */
    float minX = 0;
    float maxX = 2370;
    float minY = 135;
    float maxY = 1835;

    public DragView(Context context) {
        super(context);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinX(float minX) {
        this.minX = minX;
    }

    public void setMaxX(float maxX) {
        this.maxX = maxX;
    }

    public void setMinY(float minY) {
        this.minY = minY;
    }

    public void setMaxY(float maxY) {
        this.maxY = maxY;
    }

    /**
     * The touch point inside the view at ACTION_DOWN. Event coordinates are view-relative and the
     * view follows the finger, so each move's delta is the finger's travel. Example: down at local
     * x 10, view at x 100, finger at local 15 gives newX 105.
     */
    float moveX;
    float moveY;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moveX = event.getX();
                moveY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float newX = getX() + (event.getX() - moveX);
                float newY = getY() + (event.getY() - moveY);
                // If either axis would leave its range, the whole step is dropped, so the view
                // stops at an edge instead of sliding along it.
                if(newX >= minX && newX <= maxX && newY >= minY && newY <= maxY) {
                    setX(newX);
                    setY(newY);
                    if (onPositionChangeListener != null) {
                        // The int casts truncate the fractional pixel.
                        onPositionChangeListener.onPositionChange((int)newX ,(int)newY);
                    }
                }
                break;
        }
        // Every action is consumed so MOVE events keep arriving. Because super is never called,
        // normal click handling does not run.
        return true;

    }

    public void setOnPositionChangeListener(OnPositionChangeListener changeListener){
        this.onPositionChangeListener = changeListener;
    }

    public interface OnPositionChangeListener{
        void onPositionChange(int newX,int newY);
    }
}

// Stand-in for the PhotoView library, not the real one: an ImageView that pinch-zooms its image.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final Matrix zoom = new Matrix();
    private ScaleGestureDetector detector;
    private float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float next = Math.max(1f, Math.min(3f, scale * d.getScaleFactor()));
                if (getScaleType() != ScaleType.MATRIX) {
                    zoom.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                zoom.postScale(next / scale, next / scale, d.getFocusX(), d.getFocusY());
                scale = next;
                setImageMatrix(zoom);
                if (scale == 1f) setScaleType(ScaleType.FIT_CENTER);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only pinch gestures do anything. Unlike PhotoView, there is no double-tap zoom and no
        // dragging to pan.
        detector.onTouchEvent(event);
        return true;
    }
}

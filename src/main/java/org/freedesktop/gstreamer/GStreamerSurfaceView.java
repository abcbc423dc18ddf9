package org.freedesktop.gstreamer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class GStreamerSurfaceView extends SurfaceView {
    /**
     * This natural size sets the aspect ratio. Both values must be nonzero or the divisions in
     * onMeasure throw ArithmeticException.
     */
    public int media_width = 320;
    public int media_height = 240;

    // these methods are forwards of the SurfaceView methods
    public GStreamerSurfaceView(Context context) {
        super(context);
    }

    public GStreamerSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GStreamerSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = 0, height = 0;

        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                // Parent has told us how big to be. So be it.
                width = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                if (heightMode == MeasureSpec.EXACTLY) {
                    // Fit content within bounds
                    width = Math.min((media_width * heightSize)/media_height,widthSize);
                } else {
                    width = widthSize;
                }
                break;
            case MeasureSpec.UNSPECIFIED:
                // Parent doesn't care. So use natural size.
                width = media_width;
                break;
        }

        // Mirrors the width rules with the ratio inverted.
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                // Parent has told us how big to be. So be it.
                height = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                if (widthMode == MeasureSpec.EXACTLY) {
                    // Fit content within bounds
                    height = Math.min((media_height * widthSize)/media_width,heightSize);
                } else {
                    height = heightSize;
                }
                break;
            case MeasureSpec.UNSPECIFIED:
                // Parent doesn't care. So use natural size.
                height = media_height;
                break;
        }

        // When both sides are bounded, the side that would overflow shrinks. For a 1000x600 bound
        // with 320x240 media, correctHeight is 750, which is not below 600, so width becomes
        // 320*600/240 = 800.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {

            final int  correctHeight = (media_height * width)/media_width;
            final int  correctWidth = (media_width * height)/media_height;

            if( correctHeight < height )
                height = correctHeight;
            else
                width = correctWidth;
        }

        // Finally, make sure we are not smaller than the suggested minimum size
        width = Math.max(getSuggestedMinimumWidth(), width);
        height = Math.max(getSuggestedMinimumHeight(), height);

        // Clamping to the suggested minimum can break the aspect ratio.
        setMeasuredDimension(width, height);
    }
}

package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * SeekBar whose listener also receives the thumb's left offset in pixels, so a value label can be
 * moved along with the thumb.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {
    private OnSeekBarChangeListener wrapped;

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSeekBarChangeListener(final OnIndicatorSeekBarChangeListener listener) {
        wrapped = listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(seekBar, progress, getThumbLeft(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(seekBar);
            }
        };
        super.setOnSeekBarChangeListener(wrapped);
    }

    /**
     * Left edge of the thumb relative to this bar's left edge. Before layout the width is 0 and
     * the offset is the left padding.
     */
    private float getThumbLeft(int progress) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        float scale = getMax() > 0 ? (float) progress / getMax() : 0;
        int thumbWidth = getThumb() == null ? 0 : getThumb().getIntrinsicWidth();
        return getPaddingLeft() + Math.max(0, available - thumbWidth) * scale;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-reports the current progress so labels placed before layout move to the thumb.
        if (wrapped != null) {
            wrapped.onProgressChanged(this, getProgress(), false);
        }
    }

    public interface OnIndicatorSeekBarChangeListener {
        void onProgressChanged(SeekBar seekBar, int progress, float thumbLeft);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }
}

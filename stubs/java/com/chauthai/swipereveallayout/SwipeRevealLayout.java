// Stand-in for the SwipeRevealLayout library, not the real one.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Two children: the first (the menu) sits at the right edge behind the second (the main view).
 * Swiping the main view left reveals the menu; past half its width it stays open.
 */
public class SwipeRevealLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    /**
     * XML attributes such as the library's drag edge and mode are never read: the menu always sits
     * at the right, and the main view slides left.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View menu() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View main() {
        return getChildAt(getChildCount() - 1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = menu();
        if (menu != null) {
            int w = menu.getMeasuredWidth();
            menu.layout(getWidth() - getPaddingRight() - w, menu.getTop(), getWidth() - getPaddingRight(), menu.getBottom());
        }
    }

    public void open(boolean animation) {
        moveTo(menu() == null ? 0 : -menu().getWidth(), animation);
    }

    public void close(boolean animation) {
        moveTo(0, animation);
    }

    private void moveTo(float x, boolean animation) {
        if (getChildCount() == 0) return;
        if (animation) {
            main().animate().translationX(x).setDuration(200).start();
        } else {
            main().animate().cancel();
            main().setTranslationX(x);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (menu() == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            startTranslation = main().getTranslationX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View menu = menu();
        if (menu == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = main().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = Math.max(-menu.getWidth(), Math.min(0, startTranslation + ev.getX() - downX));
                main().setTranslationX(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Only this half-width rule decides. Unlike the library, fling speed is not taken
                // into account.
                if (-main().getTranslationX() > menu.getWidth() / 2f) open(true);
                else close(true);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}

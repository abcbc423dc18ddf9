/*
 * Keeps a clear icon in the end drawable slot in step with focus and text. init() captures or
 * creates the icon, gives it bounds and adds a text watcher. The watcher and onFocusChanged both
 * call updateClearIcon, which puts the icon in or takes it out and keeps the other three
 * drawables. onTouchEvent treats a finger lifted over the visible icon as a clear.
 */
package com.garsalor.jingyuan.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear icon at its end. The icon shows while the field has focus and text, and a
 * tap on it empties the field. The end compound drawable from XML is used as the icon, or a system
 * clear icon when none is set.
 */
public class CleanableEditText extends AppCompatEditText {
    /**
     * Held in a field because updateClearIcon removes it from the view while it is hidden, so the
     * end slot cannot serve as its source.
     */
    private Drawable clearDrawable;

    public CleanableEditText(Context context) {
        super(context);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 of the relative drawables is the end slot (right in LTR, left in RTL).
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        // The system drawable has empty bounds, and compound drawables are drawn only within their
        // bounds. For example, 40 px text gives a 48 px square icon.
        if (clearDrawable.getBounds().isEmpty()) {
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateClearIcon() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // If this ran before init() had read the icon, updateClearIcon would strip the end
        // drawable set in XML before init() could capture it.
        if (clearDrawable != null) {
            updateClearIcon();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This is null while the icon is hidden, so taps in that area fall through to normal
        // editing.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            int iconStart = getWidth() - getPaddingRight() - end.getBounds().width();
            // In LTR the icon takes the last width px before the right padding. For example, width
            // 300, padding 10 and icon 48 match taps at x ≥ 242. In RTL the end sits on the left,
            // so x ≤ paddingLeft + 48 matches.
            boolean onIcon = rtl ? x <= getPaddingLeft() + end.getBounds().width() : x >= iconStart;
            if (onIcon) {
                // The text watcher hides the icon again after the field is emptied.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}

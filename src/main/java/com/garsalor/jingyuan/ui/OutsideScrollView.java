/*
 * A ScrollView that never intercepts touch events, so each gesture is first offered to its
 * children and the view itself scrolls only from events they leave unconsumed.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class OutsideScrollView extends ScrollView {

    public OutsideScrollView(Context context) {
        this(context, null);
    }

    public OutsideScrollView(Context context, AttributeSet attrs) {
        this(context, attrs,0  );
    }

    public OutsideScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 不拦截触摸事件，交给子 View 处理
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return  false;
    }

}

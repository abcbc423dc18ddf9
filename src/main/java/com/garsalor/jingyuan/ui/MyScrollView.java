/*
 * Reports vertical scrolling of this ScrollView to one optional listener. Each onScrollChanged
 * call passes the previous and new vertical offsets before the normal ScrollView handling runs.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    public static interface OnScrollistener{
        void onScroll(int oldt, int newt);
    }
    private OnScrollistener onScrollistener;

    public OnScrollistener getOnScrollistener() {
        return onScrollistener;
    }

    public void setOnScrollistener(OnScrollistener onScrollistener) {
        this.onScrollistener = onScrollistener;
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        if (onScrollistener != null) {
            onScrollistener.onScroll(oldY,y);
        }
        super.onScrollChanged(x, y, oldX, oldY);
    }
}

package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the intro screen (activity_show), swiped page by page.
 */
public class ComposeViewPager extends ViewPager {

    public ComposeViewPager(Context context) {
        super(context);
    }

    public ComposeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

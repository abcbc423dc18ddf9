/*
 * Checks the intro pager ShowActivity, opened from SplashActivity on a first launch. It shows one
 * indicator per page and, as pages change, marks the current page's indicator green and the first
 * one gray. It leaves for MainActivity and finishes itself, whether from the third page's start
 * button or from its own btnStart field.
 */
package com.garsalor.jingyuan.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.homePage.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A new user pages through the intro, its indicators follow the page, and its start button leaves it for the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ShowActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
    }

    private static void assertLeftForMain(ShowActivity show) {
        assertEquals(MainActivity.class.getName(), shadowOf(show).getNextStartedActivity().getComponent().getClassName());
        assertTrue(show.isFinishing());
    }

    @Test
    public void startButtonsLeaveTheIntroForMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShowActivity show = Robolectric.buildActivity(ShowActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        ViewPager pager = show.findViewById(R.id.show_vp);
        // The indicator row holds exactly one child per adapter page.
        assertEquals(pager.getAdapter().getCount(), ((android.view.ViewGroup) show.findViewById(R.id.liner)).getChildCount());
        for (int i = 1; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i);
            // Idling lets any work posted by the page change run before the indicators are read.
            ShadowLooper.idleMainLooper();
            android.view.ViewGroup dots = show.findViewById(R.id.liner);
            assertEquals(R.drawable.circle_point_green, shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId());
            // The loop starts at page 1 so the first indicator is always one that should be gray.
            assertEquals(R.drawable.circle_point_gray, shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
        }
        ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.btnStart).performClick();
        // The click above came from the btnStart inside the fragment at index 2, reached through
        // the adapter.
        assertLeftForMain(show);
        // Idled so work posted by the first instance runs before the second is built.
        ShadowLooper.idleMainLooper();
        // The second instance is built without an intent and checks that the activity's own
        // btnStart field leads to the same place.
        show = Robolectric.buildActivity(ShowActivity.class).setup().get();
        show.btnStart.performClick();
        assertLeftForMain(show);
    }
}

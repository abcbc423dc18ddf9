package com.garsalor.jingyuan.activity.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A1: the launcher routes a first launch, a guest, a member and a new sign-up. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
    }

    private String next() {
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void routesEachKindOfLaunch() {
        assertEquals(ShowActivity.class.getName(), next());
        assertEquals(MainActivity.class.getName(), next());
        SPUtils.getInstance().putToken("t1");
        SPUtils.getInstance().putIsSignUp("yes");
        assertEquals(BindEmailActivity.class.getName(), next());
        SPUtils.getInstance().putIsSignUp("no");
        assertEquals(MainActivity.class.getName(), next());
    }
}

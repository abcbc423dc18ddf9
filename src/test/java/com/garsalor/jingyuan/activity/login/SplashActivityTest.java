/*
 * Checks where SplashActivity sends each kind of launch and the flag it stores for a Play Store
 * launch. next builds a fresh splash and returns the class it started. SPUtils keeps its values
 * between calls within a test, so the order in routesEachKindOfLaunch matters. The first launch
 * shows the intro, and the second, still without a token, goes to main as a guest. Once a token
 * exists, the sign-up flag decides between binding an e-mail and main.
 */
package com.garsalor.jingyuan.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** The launcher routes a first launch, a guest, a member and a new sign-up; notes a Play Store launch. */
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
        // On the first launch the app shows the intro; the launch itself changes the stored state
        // that the next call sees.
        assertEquals(ShowActivity.class.getName(), next());
        assertEquals(MainActivity.class.getName(), next());
        SPUtils.getInstance().putToken("t1");
        SPUtils.getInstance().putIsSignUp("yes");
        assertEquals(BindEmailActivity.class.getName(), next());
        SPUtils.getInstance().putIsSignUp("no");
        assertEquals(MainActivity.class.getName(), next());
    }

    /** The host names the launching package as the activity's referrer. */
    private static void launchFrom(String referrer) throws ReflectiveOperationException {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class);
        // Activity keeps its referrer in this private field; it is set by reflection before setup
        // so the activity already sees it when created.
        Field f = Activity.class.getDeclaredField("mReferrer");
        f.setAccessible(true);
        f.set(c.get(), referrer);
        c.setup();
    }

    @Test
    public void launchFromThePlayStoreSetsTheSubscriptionFlag() throws ReflectiveOperationException {
        launchFrom("com.android.launcher");
        // A launcher referrer leaves the flag at its false default.
        assertFalse(SPUtils.getInstance().getBoolean("GOOGLE_PAY_SUB_NEED_OK", false));
        launchFrom("com.android.vending");
        assertTrue(SPUtils.getInstance().getBoolean("GOOGLE_PAY_SUB_NEED_OK", false));
    }
}

/*
 * Runs MainActivity under Robolectric against the local Backend. One test taps the bottom tabs as
 * a guest. The line tab selects, and the me tab shows a login dialog without moving the selection.
 * The forum tab starts a view intent for the forum page, and back needs two presses to finish the
 * screen. The other two tests set the version the backend reports and read the dialog that start
 * returns. setUp resets singletons and restarts the backend before each test, so the reported
 * version and the session begin fresh.
 */
package com.garsalor.jingyuan.activity.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.login.BeforeLoginActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** The bottom tabs and leaving, and the upgrade check at start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
    }

    /** Starts the main screen and gives the upgrade check a second; the dialog shown, or null. */
    private static Dialog start() {
        // Clearing the shadow dialogs first lets start tell a new upgrade dialog apart from one
        // left by an earlier start in the same test.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The wait ends when a dialog appears or one second has passed. A null result therefore
        // means no upgrade was offered, and each start that expects null takes the full second.
        long end = System.currentTimeMillis() + 1000;
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null || System.currentTimeMillis() > end);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void guestTabsLoginGateForumAndBackTwice() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = a.findViewById(R.id.navigation);
        nav.findViewById(R.id.navigation_line).performClick();
        assertEquals(R.id.navigation_line, nav.getSelectedItemId());
        nav.findViewById(R.id.navigation_me).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        assertEquals(R.id.navigation_line, nav.getSelectedItemId());
        login.findViewById(R.id.btnYes).performClick();
        // The login dialog's yes button sends the guest on to BeforeLoginActivity.
        assertEquals(BeforeLoginActivity.class.getName(), last(a).getComponent().getClassName());

        nav.findViewById(R.id.navigation_forum).performClick();
        // next is a field because the lambda cannot assign a local. The loop keeps polling until
        // the forum tab's intent has been started.
        TestSupport.await(() -> (next = last(a)) != null);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // An ACTION_VIEW intent with no component is implicit, so it goes to an outside viewer
        // while the selected tab stays on line.
        assertNull(next.getComponent());
        assertEquals(Backend.url() + "h5/forum", next.getDataString());
        assertEquals(R.id.navigation_line, nav.getSelectedItemId());

        // The first back press only shows the quit tip. The second one in a row finishes the
        // activity.
        a.onBackPressed();
        assertEquals(a.getString(R.string.tips_quit), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    private Intent next;

    /** The last activity started, skipping the notification permission request. */
    private static Intent last(MainActivity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Only intents whose action contains REQUEST_PERMISSIONS are skipped. A null intent or a
        // null action ends the loop and is returned as is.
        while (i != null && i.getAction() != null && i.getAction().contains("REQUEST_PERMISSIONS")) {
            i = shadowOf(a).getNextStartedActivity();
        }
        return i;
    }

    @Test
    public void newerReleaseOffersTheStore() {
        // A reported 1.0.1 must give a dialog whose title is the tip text followed by the version,
        // with the backend's notes as content and cancel shown.
        Backend.setAppVersion("1.0.1");
        Dialog d = start();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tips_new_version) + "1.0.1",
                ((TextView) d.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Bug fixes", ((TextView) d.findViewById(R.id.tvContent)).getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.tvCancel).getVisibility());
        // Commit opens the store page for the app's package through a market URI, started from the
        // application context.
        d.findViewById(R.id.tvCommit).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.garsalor.jingyuan", store.getDataString());
    }

    @Test
    public void versionsAreComparedPartByPartAsNumbers() {
        // Setting the installed versionName to 1.2.9 fixes what each reported version below is
        // compared with.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.garsalor.jingyuan").versionName = "1.2.9";
        // 1.2.10 counts as newer because 10 > 9 as numbers; a string compare would call it older.
        // Here only the last part rose, and cancel stays visible.
        Backend.setAppVersion("1.2.10");
        assertEquals(View.VISIBLE, start().findViewById(R.id.tvCancel).getVisibility());
        // 1.10.0 is newer in the middle part, and this time the dialog hides cancel.
        Backend.setAppVersion("1.10.0");
        assertEquals(View.GONE, start().findViewById(R.id.tvCancel).getVisibility());
        // 0.12.0 is older even though 12 > 2, because the first part decides. An equal version,
        // 1.2.9, offers nothing either.
        Backend.setAppVersion("0.12.0");
        assertNull(start());
        Backend.setAppVersion("1.2.9");
        assertNull(start());
    }
}

/*
 * Drives FindDetialsActivity under Robolectric with Backend running, checking what its labels read
 * for a vehicle and which screen its one action button opens. Each test opens screens through
 * open(), which records every controller so tearDown can take them all down before the Broker
 * stops. The first test enters through MainActivity with a stored vehicle id, then changes the
 * vehicle's state through the API as another account, so the open screen has to reload by itself.
 * The other two build the screen directly from an intent made by detail().
 */
package com.garsalor.jingyuan.activity.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.homePage.DriveActivity;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.activity.homePage.OnlookersActivity;
import com.garsalor.jingyuan.activity.my.battery.BatteryPayActivity;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import standin.Backend;
import standin.Broker;

/** A shared vehicle's detail and balance; drive, watch or pay; reload when the list changes. */
@RunWith(RobolectricTestRunner.class)
public class FindDetialsActivityTest {
    /**
     * Controllers of every screen a test opened, in order; tearDown walks this list so no activity
     * outlives its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // Order matters: singletons are reset before Backend starts and the demo credentials are
        // signed in, so each test begins from one fresh session.
        TestSupport.resetSingletons();
        Backend.start();
        TestSupport.signIn("demo@example.com", "demo1234");
    }

    @After
    public void tearDown() {
        // Each opened screen goes through pause, stop and destroy, the reverse of setup's
        // lifecycle, before the Broker is stopped.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        Broker.stop();
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start, post-create, resume and visible, so the returned activity is
        // already showing; the controller is kept for tearDown.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private FindDetialsActivity detail(String vehicleId, String status) {
        // Builds the detail screen the way the Find list would: the vehicle id, its sharing status
        // ("free" or "private" here) and a fixed model type.
        return open(FindDetialsActivity.class, new Intent(RuntimeEnvironment.getApplication(), FindDetialsActivity.class)
                .putExtra("vehicle_id", vehicleId).putExtra("status_sharing", status).putExtra("model_type", "standard"));
    }

    private static String text(FindDetialsActivity a, int id) {
        // Reads a TextView's current text as a String; the cast fails if the id names another kind
        // of view.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void sharedVehicleFromTheAppsStartShowsItsStateAndWatches() {
        // The stored share id must be in place before MainActivity starts, because the main screen
        // is expected to open the detail for vehicle 2001 by itself; awaitStarted hands back the
        // intent it used.
        SPUtils.getInstance().put("SHARE_OPEN_VEHICLE_ID", "2001");
        MainActivity main = open(MainActivity.class, null);
        FindDetialsActivity a = open(FindDetialsActivity.class, TestSupport.awaitStarted(main, FindDetialsActivity.class));
        // Waits until the name line shows the idle vehicle and the balance line a zero balance;
        // the price, time and button text are checked only after that.
        TestSupport.await(() -> text(a, R.id.tvName).equals("「Beach buggy」 is idle")
                && text(a, R.id.tvGatteryNum).equals("Balance: 0 diamonds"));
        assertEquals("Free", text(a, R.id.tvPrice));
        assertEquals("Expected driving time: 30 min", text(a, R.id.tvSharingTime));
        assertEquals("Drive now", text(a, R.id.tvGoDrive));

        // Another user starts driving it: the list changes over MQTT and the detail reloads.
        HashMap<String, String> lessee = TestSupport.login("lapsed@example.com", "lapsed1234");
        // The second account asks to drive 2001 through the API; blockingFirst waits for the
        // server's answer, so the state has changed before the test starts watching the screen.
        lessee.put("vehicle_id", "2001");
        RtRxOkHttp.getInstance().getApiService().getsharingdrivecar(lessee).blockingFirst();
        // The test does nothing more to the screen after the API call, so only the screen's own
        // reload can change this label.
        TestSupport.await(() -> text(a, R.id.tvName).equals("「Lapsed」 is driving"));
        assertEquals("Watch", text(a, R.id.tvGoDrive));
        // With someone driving, the same button now opens OnlookersActivity, whose extras carry
        // the visitor role and the driver's display name.
        a.findViewById(R.id.tvGoDrive).performClick();
        Intent watch = TestSupport.awaitStarted(a, OnlookersActivity.class);
        assertEquals("visitor", watch.getStringExtra("user_role"));
        assertEquals("Lapsed", watch.getStringExtra("driveusername"));
    }

    @Test
    public void freeVehicleDrivesAsSharing() {
        // Vehicle 2001 costs nothing (the first test shows Free), so a zero balance may still
        // drive; the drive screen gets usertype sharing and the vehicle id.
        FindDetialsActivity a = detail("2001", "free");
        a.findViewById(R.id.tvGoDrive).performClick();
        Intent drive = TestSupport.awaitStarted(a, DriveActivity.class);
        assertEquals("sharing", drive.getStringExtra("usertype"));
        assertEquals("2001", drive.getStringExtra("vehicle_id"));
    }

    @Test
    public void shortBalanceOpensPaymentAndAnEndedShareGoesBack() {
        // Vehicle 2002 charges 2 diamonds a minute against a zero balance, so the button opens
        // BatteryPayActivity and toasts instead of driving.
        FindDetialsActivity a = detail("2002", "free");
        // The click waits until the price has loaded, so the balance check runs against that
        // price.
        TestSupport.await(() -> text(a, R.id.tvPrice).equals("2 diamonds/min"));
        a.findViewById(R.id.tvGoDrive).performClick();
        TestSupport.awaitStarted(a, BatteryPayActivity.class);
        assertEquals("Insufficient balance, unable to drive", ShadowToast.getTextOfLatestToast());

        // The owner ends the share through the API, then a fresh detail screen is opened with
        // status private.
        HashMap<String, String> owner = TestSupport.login("owner@example.com", "owner1234");
        owner.put("vehicle_id", "2002");
        RtRxOkHttp.getInstance().getApiService().getCompleteShare(owner).blockingFirst();
        FindDetialsActivity ended = detail("2002", "private");
        // The refusal arrives as a toast and is awaited; the button then reads Back.
        TestSupport.await(() -> "The owner is not sharing this vehicle".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Back", text(ended, R.id.tvGoDrive));
        ended.findViewById(R.id.tvGoDrive).performClick();
        // Back closes the screen itself instead of starting another.
        assertTrue(ended.isFinishing());
    }
}

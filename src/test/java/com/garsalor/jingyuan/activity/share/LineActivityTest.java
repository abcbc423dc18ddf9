/*
 * Robolectric tests for the line detail screen, run against the local Backend: each test signs a
 * user in or stays a guest, opens the "Harbour track" line through TestSupport.openLine and drives
 * the screen by choosing plans and tapping buttons. They check the screen's counters and button
 * text, the dialogs, toasts and started activities that follow, and the queue state the backend
 * reports afterwards through the same API client. Because most results arrive asynchronously,
 * checks that follow a request poll with waitFor instead of asserting at once.
 */
package com.garsalor.jingyuan.activity.share;

import static com.garsalor.jingyuan.TestSupport.api;
import static com.garsalor.jingyuan.TestSupport.carButton;
import static com.garsalor.jingyuan.TestSupport.choosePlan;
import static com.garsalor.jingyuan.TestSupport.login;
import static com.garsalor.jingyuan.TestSupport.openLine;
import static com.garsalor.jingyuan.TestSupport.refreshForStart;
import static com.garsalor.jingyuan.TestSupport.text;
import static com.garsalor.jingyuan.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.login.BeforeLoginActivity;
import com.garsalor.jingyuan.activity.my.battery.BatteryPayActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.ui.driveshare.DriveShareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** A line's detail screen: status, vehicles, the trial plan, paying, queueing, guests. */
@RunWith(RobolectricTestRunner.class)
public class LineActivityTest {

    /**
     * Singletons are reset before the backend starts, so no API client or session left by an
     * earlier test reaches this one.
     */
    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
    }

    /**
     * Asks the backend with Constants.getBaseMap, so the answer is for whoever signed in last;
     * blockingFirst waits for the first emission.
     */
    static String queueStatus() {
        return api().getMyAppointmentStatus(Constants.getBaseMap()).blockingFirst().getQueue_status();
    }

    @Test
    public void unpaidUserTakesTheFreeTrialAndStartsACar() {
        TestSupport.signIn("lapsed@example.com", "lapsed1234");
        LineActivity a = openLine("Harbour track");
        assertEquals(a.getString(R.string.now_start_queuing), text(a, R.id.start_drive));
        assertEquals("2", text(a, R.id.tvCarsNum));
        assertEquals("0", text(a, R.id.tvDrivingNum));
        assertEquals("Track car 1", ((TextView) carButton(a, 0, R.id.tvCarName)).getText().toString());
        // Plan 0 is the free trial: choosing it turns the button to end_driving, and the backend
        // later reports free_remaining.
        choosePlan(a, 0);
        assertTrue(waitFor(() -> text(a, R.id.start_drive).equals(a.getString(R.string.end_driving))));
        // refreshForStart hands back car 0's start view; the click leads to an asynchronous start,
        // so the intent is polled for.
        refreshForStart(a, 0).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can take
        // it on the following line.
        assertTrue(waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent drive = shadowOf(a).getNextStartedActivity();
        assertEquals(DriveShareActivity.class.getName(), drive.getComponent().getClassName());
        assertEquals("4001", drive.getStringExtra("vehicle_id"));
        assertEquals("300", drive.getStringExtra("remaining_driving_time"));
        assertTrue(drive.getBooleanExtra("need_try_car", false));
        assertEquals("free_remaining", queueStatus());
    }

    @Test
    public void paidPlansSendTheUnpaidUserToRecharge() {
        TestSupport.signIn("lapsed@example.com", "lapsed1234");
        LineActivity a = openLine("Harbour track");
        // Plans 1 and -1 must both lead to the pay prompt rather than a drive.
        for (int plan : new int[]{1, -1}) {
            choosePlan(a, plan);
            assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            assertEquals(a.getString(R.string.drive_show_to_pay_tips), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.btnOneYes).performClick();
            assertEquals(BatteryPayActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            // Clearing the recorded dialog makes the next round wait for a newly shown dialog
            // instead of matching this one.
            ShadowDialog.reset();
        }
        // Being sent to recharge left the user without any appointment.
        assertEquals("no_appointment", queueStatus());
    }

    @Test
    public void queuedUserWaitsAndCancels() {
        // Demo and owner each ride one of the two cars through their own login maps, and lapsed
        // signs in last, so the screen opens as lapsed with both cars busy.
        TestSupport.rideOnLine(login("demo@example.com", "demo1234"), "4001");
        TestSupport.rideOnLine(login("owner@example.com", "owner1234"), "4002");
        TestSupport.signIn("lapsed@example.com", "lapsed1234");
        LineActivity a = openLine("Harbour track");
        assertTrue(waitFor(() -> "2".equals(text(a, R.id.tvDrivingNum))));
        // With no free car, the trial plan puts the user in the queue instead of starting a car,
        // making them first in line.
        choosePlan(a, 0);
        assertTrue(waitFor(() -> text(a, R.id.start_drive).equals(a.getString(R.string.queuing_wait))));
        assertEquals("1", text(a, R.id.tvQueingNum));
        // the wait tip comes with the queue's sn, which the cancel needs
        assertTrue(waitFor(() -> text(a, R.id.tv_count_down_text_2).startsWith(a.getString(R.string.it_is_ex_to_take))));
        // Cars that are busy offer a watch button while the user waits.
        assertTrue(carButton(a, 0, R.id.tvWatch).isShown());
        // Tapping the count-down area brings up a confirm dialog; its yes cancels the queue entry.
        a.findViewById(R.id.tv_ll_count_down_time_2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertTrue(waitFor(() -> a.getString(R.string.cancelsuccess).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> text(a, R.id.start_drive).equals(a.getString(R.string.now_start_queuing))));
        // After the cancel the count-down row is hidden and the backend holds no appointment.
        assertEquals(View.GONE, a.findViewById(R.id.ll_count_down_2).getVisibility());
        assertEquals("no_appointment", queueStatus());
    }

    @Test
    public void guestOpenedFromAPushSeesTheLineAndIsAskedToLogIn() {
        // A null name with no sign-in opens the screen as a guest, the way a push would; the title
        // only appears once the line's data has loaded.
        LineActivity a = openLine(null);
        assertTrue(waitFor(() -> text(a, R.id.tvTitle).equals("Harbour track")));
        assertEquals("2", text(a, R.id.tvCarsNum));
        // A guest tapping start gets a dialog whose yes leads to the login screen.
        a.findViewById(R.id.start_drive).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertEquals(BeforeLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRentalThatRanOutIsNotStarted() {
        TestSupport.signIn("lapsed@example.com", "lapsed1234");
        LineActivity a = openLine("Harbour track");
        choosePlan(a, 0);
        assertTrue(waitFor(() -> text(a, R.id.start_drive).equals(a.getString(R.string.end_driving))));
        // The start view is fetched while the rental is still live, and only then does the backend
        // expire it, so the click's own check meets the expired rental.
        View start = refreshForStart(a, 1);
        Backend.expireRental("lapsed@example.com");
        start.performClick();
        assertTrue(waitFor(() -> a.getString(R.string.The_driving_time_ended).equals(ShadowToast.getTextOfLatestToast())));
        // The run-out rental gives a toast and starts no activity.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}

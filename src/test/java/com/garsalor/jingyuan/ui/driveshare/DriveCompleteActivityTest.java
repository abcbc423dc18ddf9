/*
 * Tests the end of a rental from the line screen. Once start_drive shows the end_driving text,
 * tapping it and confirming the dialog opens DriveCompleteActivity for map "1". The summary page
 * is then checked for its distance, time, money and web address. Opening a second page with the
 * same intent checks that it closes at once.
 */
package com.garsalor.jingyuan.ui.driveshare;

import static com.garsalor.jingyuan.TestSupport.api;
import static com.garsalor.jingyuan.TestSupport.text;
import static com.garsalor.jingyuan.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.share.LineActivity;
import com.garsalor.jingyuan.app.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** Ending a rental from the line screen and its summary page. */
@RunWith(RobolectricTestRunner.class)
public class DriveCompleteActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
    }

    @Test
    public void endingTheRentalShowsItsSummaryOnce() {
        TestSupport.rentFirstCar();
        LineActivity line = TestSupport.openLine("Harbour track");
        // The button text changes only after the rental is known to the screen, so the test polls
        // until then.
        assertTrue(waitFor(() -> text(line, R.id.start_drive).equals(line.getString(R.string.end_driving))));
        TestSupport.resetClickTimes(); // a while after the tap that rented it
        line.findViewById(R.id.start_drive).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCommit).performClick();
        Intent done = shadowOf(line).getNextStartedActivity();
        assertEquals(DriveCompleteActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("1", done.getStringExtra("mapId"));

        DriveCompleteActivity page = Robolectric.buildActivity(DriveCompleteActivity.class, done).setup().get();
        // The summary loads asynchronously, so the other fields are read only after the web view
        // has been given a URL.
        assertTrue(waitFor(() -> page.binding.webView.getPlatformWebView().getUrl() != null));
        assertEquals("0km", page.binding.tvLen.getText().toString());
        // The drive lasts only seconds, so hours and minutes read 00 and any two seconds digits
        // are accepted.
        assertTrue(page.binding.tvTime.getText().toString().matches("00:00:\\d\\d"));
        assertEquals(View.GONE, page.binding.tvMoney.getVisibility());
        // The page URL is built from the backend address, the token in Constants.getBaseMap and
        // the phone 10003.
        assertEquals(Backend.url() + "h5/drive-share?token=" + Constants.getBaseMap().get("token") + "&phone=10003",
                page.binding.webView.getPlatformWebView().getUrl());
        // After the rental ends, the backend reports the queue status "no_appointment" for this
        // account.
        assertEquals("no_appointment", api().getMyAppointmentStatus(Constants.getBaseMap()).blockingFirst().getQueue_status());

        // This is the same intent as the first page, so the rental is already ended; the second
        // page must finish itself and show the Driving_has_ended_ahead_schedule toast.
        DriveCompleteActivity again = Robolectric.buildActivity(DriveCompleteActivity.class, done).setup().get();
        assertTrue(waitFor(again::isFinishing));
        assertEquals(again.getString(R.string.Driving_has_ended_ahead_schedule), ShadowToast.getTextOfLatestToast());
    }
}

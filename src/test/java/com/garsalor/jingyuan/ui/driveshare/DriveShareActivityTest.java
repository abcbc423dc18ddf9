package com.garsalor.jingyuan.ui.driveshare;

import static com.garsalor.jingyuan.TestSupport.api;
import static com.garsalor.jingyuan.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;
import com.garsalor.jingyuan.tools.DriveTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import standin.Backend;
import standin.Broker;
import standin.Vehicle;

/** A timed rental's drive screen against the backend, the car and the broker. */
@RunWith(RobolectricTestRunner.class)
public class DriveShareActivityTest {
    /**
     * Holds a controller for each drive screen a test opens (the second test opens two) so that
     * tearDown can destroy all of them.
     */
    private final List<ActivityController<DriveShareActivity>> drives = new ArrayList<>();

    /**
     * Builds and sets up the screen, keeps its controller for tearDown, and returns the activity.
     */
    private DriveShareActivity drive(Intent intent) {
        drives.add(Robolectric.buildActivity(DriveShareActivity.class, intent).setup());
        return drives.get(drives.size() - 1).get();
    }

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Vehicle.start();
        Backend.start();
    }

    @After
    public void tearDown() {
        for (ActivityController<DriveShareActivity> c : drives) {
            // The screens go through pause, stop and destroy first, and only then are MQTT
            // disconnected and the broker and vehicle stopped.
            c.pause().stop().destroy();
        }
        MQTTUtils.getInstance().disconnect();
        Broker.stop();
        Vehicle.stop();
        // Clears the jingyuan.mqtt system property so that it does not carry into the next test.
        System.clearProperty("jingyuan.mqtt");
    }

    /**
     * Returns the map from Constants.getBaseMap with vehicle_id set, for calls that ask about one
     * car.
     */
    private static HashMap<String, String> car(String vehicleId) {
        HashMap<String, String> q = Constants.getBaseMap();
        q.put("vehicle_id", vehicleId);
        return q;
    }

    /** Whether a shown dialog says this (VersionDialog's text). */
    private static boolean dialogSays(String text) {
        // Every dialog shown since the last reset is checked, but one counts only while it is
        // still showing and has a tvContent whose text is exactly equal.
        for (Dialog dl : ShadowDialog.getShownDialogs()) {
            TextView t = dl.findViewById(R.id.tvContent);
            if (dl.isShowing() && t != null && text.contentEquals(t.getText())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void rentedCarIsDrivenWithItsCamerasTrialStepsAndBarrage() {
        TestSupport.signIn("demo@example.com", "demo1234");
        DriveTool.saveCarControl(api().getCarInfoNet(car("1001")).blockingFirst()); // an owner drive on this phone before
        Intent intent = TestSupport.rentFirstCar();
        DriveShareActivity d = drive(intent);
        // Waits until both vehicle channels read 1500 and the count-down reads remaining plus
        // "：04:", which means four full minutes and some seconds are left.
        assertTrue(waitFor(() -> Vehicle.channel(1) == 1500 && Vehicle.channel(2) == 1500
                && d.binding.countDownTime.getText().toString().startsWith(d.getString(R.string.remaining) + "：04:")));
        assertEquals(2, d.widgetPresenter.cameraList.size());
        // The second camera in the list must carry the back-video uuid that getCarInfoShare
        // reports for car 4001.
        assertEquals(api().getCarInfoShare(car("4001")).blockingFirst().getTransfer_server().getVideo_back_uuid(),
                d.widgetPresenter.cameraList.get(1).getCamera_uuid());
        assertEquals(View.VISIBLE, d.binding.ivCameraList.getVisibility());

        assertTrue(waitFor(() -> d.binding.tryCarLayout.getVisibility() == View.VISIBLE));
        // Two taps on tryCarNext step through the trial guide, after which the trial layout is
        // gone.
        d.binding.tryCarNext.performClick();
        d.binding.tryCarNext.performClick();
        assertEquals(View.GONE, d.binding.tryCarLayout.getVisibility());
        d.binding.edtSendBarrage.setText("hello");
        d.binding.ivSendBarrage.performClick();
        assertTrue(waitFor(() -> TestSupport.barrage(d.binding.danmakuView).contains("Lapsed：hello")));
        d.binding.ivBack.performClick();
        // Back during a drive asks for confirmation with the_vehicle_prepared message instead of
        // leaving.
        assertEquals(d.getString(R.string.the_vehicle_prepared), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
    }

    @Test
    public void driveStopsWhenItsTimeIsUpAndItsTicketIsNoLongerValid() {
        Intent intent = TestSupport.rentFirstCar();
        // A remaining_driving_time of "2" makes the time run out quickly, which brings up
        // the_exit_time_has_exit.
        DriveShareActivity d = drive(new Intent(intent).putExtra("remaining_driving_time", "2"));
        assertTrue(waitFor(() -> dialogSays(d.getString(R.string.the_exit_time_has_exit))));
        HashMap<String, String> ticket = Constants.getBaseMap();
        // The ticket is the random_token the drive screen stored in its preferences; the test
        // polls until getDriveState no longer returns code "1" for it.
        ticket.put("random_token", d.sp.getString("random_token", ""));
        assertTrue(waitFor(() -> !"1".equals(api().getDriveState(ticket).blockingFirst().getCode())));
        // Resetting forgets the first screen's dialogs, so dialogSays can only match a dialog from
        // the second drive.
        ShadowDialog.reset();
        // This reopens the drive with the original intent and its now invalid ticket.
        drive(intent);
        assertTrue(waitFor(() -> dialogSays(d.getString(R.string.the_car_certificate_is_invalid))));
    }
}

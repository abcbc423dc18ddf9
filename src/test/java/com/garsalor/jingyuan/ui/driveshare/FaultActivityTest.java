package com.garsalor.jingyuan.ui.driveshare;

import static com.garsalor.jingyuan.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import standin.Backend;
import standin.Broker;
import standin.Vehicle;

/** Reporting a fault from the rental's exit dialog, and the report's own rules. */
@RunWith(RobolectricTestRunner.class)
public class FaultActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
    }

    @After
    public void tearDown() {
        MQTTUtils.getInstance().disconnect();
        Broker.stop();
        Vehicle.stop();
        System.clearProperty("jingyuan.mqtt");
    }

    private static JsonArray reports() throws Exception {
        Field db = Backend.class.getDeclaredField("db");
        db.setAccessible(true);
        JsonObject state = (JsonObject) db.get(null);
        return state.has("feedback") ? state.getAsJsonArray("feedback") : new JsonArray();
    }

    private static RecyclerView tags(FaultActivity f) {
        return f.findViewById(R.id.recyclerView);
    }

    @Test
    public void exitDialogReportReachesTheBackendAndComesBack() throws Exception {
        // Only this test starts the vehicle; tearDown stops it either way.
        Vehicle.start();
        ActivityController<DriveShareActivity> c = Robolectric.buildActivity(DriveShareActivity.class, TestSupport.rentFirstCar()).setup();
        DriveShareActivity drive = c.get();
        // Elapsed time is measured from just after the drive screen is set up, for the wait below.
        long started = System.currentTimeMillis();
        assertTrue(waitFor(() -> drive.binding.tryCarLayout.isShown()));
        drive.binding.tryCarNext.performClick();
        drive.binding.tryCarNext.performClick();
        waitFor(() -> System.currentTimeMillis() - started > 10500); // the exit dialog comes after the first 10 s
        drive.binding.ivBack.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnReport).performClick();
        // The report screen must get the is_engine_vehicle extra, and the result of this call is
        // passed back through receiveResult below.
        Intent report = shadowOf(drive).getNextStartedActivity();
        assertEquals(FaultActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.hasExtra("is_engine_vehicle"));

        FaultActivity f = Robolectric.buildActivity(FaultActivity.class, report).setup().get();
        // An ordinary car offers 7 tags; the engine-vehicle test below expects 12.
        assertEquals(7, tags(f).getAdapter().getItemCount());
        // Ticks the third tag; its label is the one expected in the stored report.
        tags(f).getChildAt(2).findViewById(R.id.cbContent).performClick();
        ((TextView) f.findViewById(R.id.etContent)).setText("Black since the start");
        f.findViewById(R.id.rlSubmit).performClick();
        // A valid report finishes the screen with RESULT_OK.
        assertTrue(waitFor(f::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());
        JsonObject sent = reports().get(0).getAsJsonObject();
        assertEquals("画面黑屏", sent.get("label").getAsString());
        assertEquals("Black since the start", sent.get("subscribe").getAsString());
        // The vehicle id is that of the rented car, 4001, even though the test never set it on the
        // report screen itself.
        assertEquals("4001", sent.get("vehicle_id").getAsString());

        // Hands the OK result to the drive screen, which answers with a submit_success dialog.
        shadowOf(drive).receiveResult(report, Activity.RESULT_OK, null);
        assertEquals(drive.getString(R.string.submit_success),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString());
        // This test builds its controller directly, so it destroys it here before tearDown stops
        // the broker and vehicle.
        c.pause().stop().destroy();
    }

    @Test
    public void engineVehiclesGetTheirTagsAndAReportNeedsOne() throws Exception {
        TestSupport.signIn("lapsed@example.com", "lapsed1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaultActivity.class)
                .putExtra("vehicle_id", "1003").putExtra("is_engine_vehicle", true);
        FaultActivity f = Robolectric.buildActivity(FaultActivity.class, intent).setup().get();
        // With is_engine_vehicle true, the report screen for vehicle 1003 lists 12 tags.
        assertEquals(12, tags(f).getAdapter().getItemCount());
        // Submitting with no tag ticked shows choose_a_label, keeps the screen open and stores
        // nothing.
        f.findViewById(R.id.rlSubmit).performClick();
        assertEquals(f.getString(R.string.choose_a_label), ShadowToast.getTextOfLatestToast());
        assertFalse(f.isFinishing());
        assertEquals(0, reports().size());
    }
}

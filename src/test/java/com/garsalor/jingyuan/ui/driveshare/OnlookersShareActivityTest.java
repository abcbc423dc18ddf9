/*
 * Tests the watch screen for a car that another account drives. setUp logs the driver in and puts
 * car 4001 on the line. watchFirstCar then taps the car's watch button on the line screen and
 * takes the intent it starts. A member watches, exchanges barrage messages with the driver and
 * leaves by back; a guest gets no barrage controls and is sent to the end page when look_time runs
 * out.
 */
package com.garsalor.jingyuan.ui.driveshare;

import static com.garsalor.jingyuan.TestSupport.api;
import static com.garsalor.jingyuan.TestSupport.barrage;
import static com.garsalor.jingyuan.TestSupport.carButton;
import static com.garsalor.jingyuan.TestSupport.login;
import static com.garsalor.jingyuan.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.share.LineActivity;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import standin.Backend;
import standin.Broker;
import standin.Vehicle;

/** Watching a line car someone else drives, with its barrage, count-down and end page. */
@RunWith(RobolectricTestRunner.class)
public class OnlookersShareActivityTest {
    /**
     * The driver's request map from login, used both to put the car on the line and to send the
     * driver's barrage.
     */
    private HashMap<String, String> driver;

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Vehicle.start();
        Backend.start();
        driver = login("demo@example.com", "demo1234");
        TestSupport.rideOnLine(driver, "4001");
    }

    @After
    public void tearDown() {
        MQTTUtils.getInstance().disconnect();
        Broker.stop();
        Vehicle.stop();
        System.clearProperty("jingyuan.mqtt");
    }

    /** The watch button on the driven car of the line screen; the watch screen's intent. */
    private static Intent watchFirstCar() {
        // The line screen starts the watch activity asynchronously, so the test polls peek and
        // then takes the intent with get, removing it from the queue.
        LineActivity line = TestSupport.openLine("Harbour track");
        assertTrue(carButton(line, 0, R.id.tvWatch).isShown());
        carButton(line, 0, R.id.tvWatch).performClick();
        assertTrue(waitFor(() -> shadowOf(line).peekNextStartedActivity() != null));
        return shadowOf(line).getNextStartedActivity();
    }

    /**
     * Peeks without taking, so it can be polled many times; it is true once the screen has started
     * OnlookersCompleteShareActivity.
     */
    private static boolean ends(Activity a) {
        Intent next = shadowOf(a).peekNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(OnlookersCompleteShareActivity.class.getName());
    }

    @Test
    public void memberWatchesTheCarAndSharesBarrageWithItsDriver() {
        TestSupport.signIn("lapsed@example.com", "lapsed1234");
        Intent intent = watchFirstCar();
        long watched = System.currentTimeMillis();
        // The watch intent carries the vehicle's video port as a string.
        assertEquals(String.valueOf(Vehicle.videoPort()), intent.getStringExtra("watcher_subscribe_port"));
        OnlookersShareActivity w = Robolectric.buildActivity(OnlookersShareActivity.class, intent).setup().get();
        // The nickname shown is the driver's, Demo, not the watcher's.
        assertEquals("Demo", w.binding.tvNickName.getText().toString());
        assertTrue(waitFor(() -> w.binding.tvNoSignal1.getVisibility() == View.GONE)); // the car's frames arrive
        // The time shown is a whole number of seconds followed by s.
        assertTrue(w.binding.tvTime.getText().toString().matches("\\d+s"));

        HashMap<String, String> message = new HashMap<>();
        message.put("vehicle_id", "4001");
        message.put("message", "hi");
        // The driver's message goes through the API, and it must reach the watcher's barrage as
        // "Demo：hi".
        api().sendWatchMessage(driver, CreateRequestBodyUtil.createRequestBody(message)).blockingFirst();
        assertTrue(waitFor(() -> barrage(w.binding.danmakuView).contains("Demo：hi")));
        // The watcher's own message is typed into an input dialog and sent from there.
        w.binding.tvSendBarrage.performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.etInputContent)).setText("nice line");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvInputSend).performClick();
        assertTrue(waitFor(() -> barrage(w.binding.danmakuView).contains("Lapsed：nice line")));

        waitFor(() -> System.currentTimeMillis() - watched > 5500); // back is ignored for 5 s after the watch button
        w.binding.ivBack.performClick();
        assertTrue(waitFor(() -> ends(w)));
    }

    @Test
    public void guestWatchesWithoutBarrageUntilTheTimeIsUp() {
        // No signIn, so this runs as a guest.
        Intent intent = watchFirstCar();
        OnlookersShareActivity w = Robolectric.buildActivity(OnlookersShareActivity.class,
                new Intent(intent).putExtra("look_time", "6")).setup().get();
        assertEquals(View.GONE, w.binding.ivBarrage.getVisibility());
        assertEquals(View.GONE, w.binding.tvSendBarrage.getVisibility());
        assertTrue(waitFor(() -> ends(w)));
    }
}

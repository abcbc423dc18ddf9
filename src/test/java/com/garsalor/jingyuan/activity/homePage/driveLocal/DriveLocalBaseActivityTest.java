/*
 * Starts each model's local driving screen as the demo owner and checks what Vehicle receives as
 * engine DAC values and IO bits. drive logs in through LoginActivity, sets the model of vehicle
 * 1001 through a backend URL, taps the Home card and opens the DriveLocal screen that the tap
 * started. Each test turns the control switch on before its input reaches the car. Time moves
 * through sleep, which waits 20 ms of real time for the backend and vehicle threads and then runs
 * the main looper, so await and idle advance both sides. tearDown destroys the screens in reverse
 * order, stops the vehicle and broker, and clears the jingyuan.mqtt property.
 */
package com.garsalor.jingyuan.activity.homePage.driveLocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.activity.login.LoginActivity;
import com.garsalor.jingyuan.bluetooth.BluetoothHelperBLE;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.Backend;
import standin.Broker;
import standin.Vehicle;

/** Each construction screen started from its Home card, the user's input as the car's engine values. */
@RunWith(RobolectricTestRunner.class)
public class DriveLocalBaseActivityTest {

    /** Every screen a test opens, closed after it so none stays subscribed to the app's event bus. */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        // Both static DateUtil fields are set far in the past. Halving MIN_VALUE leaves room for
        // the current time minus the value to stay positive instead of overflowing.
        for (String click : new String[]{"lastVideoTime", "lastVideoTimeBefore"}) {
            Field f = DateUtil.class.getDeclaredField(click);
            f.setAccessible(true);
            f.setLong(null, Long.MIN_VALUE / 2);
        }
        Vehicle.start();
        Backend.start();
    }

    @After
    public void tearDown() {
        // Going in reverse destroys the drive screen before the main and login screens that led to
        // it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
        Vehicle.stop();
        Broker.stop();
        System.clearProperty("jingyuan.mqtt");
    }

    @Test
    public void dumperRockersBedAndMusicReachTheCar() {
        DriveLocalBaseActivity d = drive("4");
        // Before the switch is on, pressing bed up shows a dialog, and the vehicle has received no
        // DAC channels at all.
        touch(d, R.id.ivDumpBedUp, MotionEvent.ACTION_DOWN);
        idle(300);
        assertTrue("control switch still off", ShadowDialog.getLatestDialog().isShowing());
        assertEquals("nothing sent while off", 0, Vehicle.engineDac().length);
        d.findViewById(R.id.ivOpen18ControlState).performClick();
        // Pushing the left rocker up by 200 px must drive channel 2 to 255. Pushing the right
        // rocker left must drive channel 1 to 1.
        drag(d.rockerViewLeft, 0, -200);
        drag(d.rockerViewRight, -200, 0);
        await(() -> dac(2) == 255 && dac(1) == 1);
        touch(d.rockerViewLeft, MotionEvent.ACTION_UP, 1, 1);
        touch(d.rockerViewRight, MotionEvent.ACTION_UP, 1, 1);
        touch(d, R.id.ivDumpBedUp, MotionEvent.ACTION_DOWN);
        touch(d, R.id.ivMusic, MotionEvent.ACTION_DOWN);
        // Released rockers return to the centre value of 128. Bed up sets IO1 bit 3, and music
        // sets bit 0, while the bed-down bit 4 stays clear.
        await(() -> dac(2) == 128 && dac(1) == 128 && io1(3) && io1(0) && !io1(4));
        touch(d, R.id.ivDumpBedUp, MotionEvent.ACTION_UP);
        // Releasing up and pressing down swaps the bits: bit 3 clears and bit 4 sets.
        touch(d, R.id.ivDumpBedDown, MotionEvent.ACTION_DOWN);
        await(() -> !io1(3) && io1(4));
    }

    @Test
    public void loaderBoomSpringsBackToItsMiddle() {
        DriveLocalBaseActivity d = drive("5");
        d.findViewById(R.id.ivOpen18ControlState).performClick();
        View boom = d.findViewById(R.id.sk_boom);
        // A touch 10 px past the boom control's right edge must bring channel 3 to 228, and the
        // light sets IO1 bit 1. Releasing brings channel 3 back to 128.
        touch(boom, MotionEvent.ACTION_DOWN, boom.getWidth() + 10, 1);
        touch(d, R.id.ivLight, MotionEvent.ACTION_DOWN);
        await(() -> dac(3) == 228 && io1(1));
        touch(boom, MotionEvent.ACTION_UP, boom.getWidth() + 10, 1);
        await(() -> dac(3) == 128);
    }

    @Test
    public void excavatorRockersByAngleAndTracks() {
        DriveLocalBaseActivity d = drive("6");
        d.findViewById(R.id.ivOpen18ControlState).performClick();
        // For the excavator, the left rocker to the right fills channel 3 with channel 4 centred.
        // The right rocker up fills channel 1 with channel 2 centred. The track keys set IO1 bits
        // 2 and 4.
        drag(d.rockerViewLeft, 200, 0);
        drag(d.rockerViewRight, 0, -200);
        touch(d, R.id.ivLeftAhead, MotionEvent.ACTION_DOWN);
        touch(d, R.id.ivRightBack, MotionEvent.ACTION_DOWN);
        // the arcs are posted to the main thread by the sender, which may be behind the car's values
        await(() -> dac(3) == 255 && dac(4) == 128 && dac(1) == 255 && dac(2) == 128 && io1(2) && io1(4)
                && d.layoutRockerExcavatorBinding.ivLeftArcRight.getVisibility() == View.VISIBLE);
    }

    @Test
    public void tankKeysAreActiveLowAndTheMainGunFiresTwo() {
        DriveLocalBaseActivity d = drive("7");
        d.findViewById(R.id.ivOpen18ControlState).performClick();
        // For the tank, both IO bytes rest at 0xFF once control is on, so a pressed key shows as a
        // cleared bit.
        await(() -> Vehicle.engineIo1() == 0xFF && Vehicle.engineIo2() == 0xFF);
        drag(d.rockerViewRight, 0, -200);
        touch(d, R.id.ivKeyLock, MotionEvent.ACTION_DOWN);
        touch(d, R.id.ivKeyMainGun, MotionEvent.ACTION_DOWN);
        // Lock clears IO2 bit 1, giving 0xFD. The main gun clears IO1 bits 5 and 6 together,
        // giving 0x9F. Releasing the gun restores 0xFF.
        await(() -> dac(2) == 255 && Vehicle.engineIo2() == 0xFD && Vehicle.engineIo1() == 0x9F
                && d.layoutRockerTankLocalBinding.ivRightArcTop.getVisibility() == View.VISIBLE);
        touch(d, R.id.ivKeyMainGun, MotionEvent.ACTION_UP);
        await(() -> Vehicle.engineIo1() == 0xFF);
    }

    @Test
    public void bleRemoteReachesTheCarOnceTheConfigArrived() throws Exception {
        DriveLocalBaseActivity d = drive("4");
        d.findViewById(R.id.ivOpen18ControlState).performClick();
        // Channel 0 at its centre shows control is live before any remote bytes are fed in.
        await(() -> dac(0) == 128);
        // a remote of another kind: after 70 bytes that hold no frame, its bytes go on as they are
        BluetoothHelperBLE.getInstance().getBluetoothDealClient().dealData(new byte[70], 70);
        byte[] f = {0x4A, 0x4B, 9, 9, 9, 9, 9, 9, 9, 9, 0, 0, (byte) (0x4A + 0x4B + 72)};
        // a remote keeps sending; the helper's own frame follows within 20 ms, so look at once
        await(() -> {
            BluetoothHelperBLE.getInstance().getBluetoothDealClient().dealData(f, f.length);
            // This spins for 15 ms instead of calling sleep, which would wait 20 ms and run the
            // looper. If channel 0 never shows 9 in that window, the frame is fed again on the
            // next await round.
            for (long end = System.nanoTime() + 15_000_000; System.nanoTime() < end; ) {
                if (dac(0) == 9) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void rearCameraSettingsFromTheDrawerWorkHere() {
        DriveLocalBaseActivity d = drive("6");
        get("api/owner/vehicle/camera/bind?vehicle_id=1001&camera_vehicle_id=9001");
        d.findViewById(R.id.iv_drive_Setting).performClick();
        idle(1000);
        d.getWindow().getDecorView().findViewById(R.id.tv_drive_setting_dpi_high_back).performClick();
        idle(1000);
        assertTrue(get("api/game/vehicle/video/switch?vehicle_id=9001").contains("\"camera_resolution\":\"high\""));
    }

    /** Signs the demo owner in, gives the car the model as the model chooser does and starts it from its Home card. */
    private static DriveLocalBaseActivity drive(String modelId) {
        Activity login = open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.edtUsername)).setText("demo@example.com");
        ((EditText) login.findViewById(R.id.edtPassword)).setText("demo1234");
        login.findViewById(R.id.btnLogin).performClick();
        // Login has finished once a token is stored.
        await(() -> !SPUtils.getInstance().getToken().isEmpty());
        get("api/owner/vehicle/model/update?vehicle_id=1001&model_id=" + modelId);
        Activity main = open(MainActivity.class, null);
        await(() -> main.findViewById(R.id.rlFrontBottomYellow) != null);
        main.findViewById(R.id.rlFrontBottomYellow).performClick();
        Intent[] next = new Intent[1];
        // Skips started intents until one names a class containing DriveLocal. next is an array
        // because the lambda cannot assign a local.
        await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().contains("DriveLocal"));
        // the screen's share icon breathes for ever: let frames come only as time passes
        ShadowChoreographer.setPaused(true);
        try {
            DriveLocalBaseActivity d = (DriveLocalBaseActivity) open(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]);
            // The rocker helper only exists once the screen has finished its setup, and the tests
            // use it right away.
            await(() -> d.getRockerViewHelper() != null);
            return d;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    private static String get(String path) {
        try {
            // The token is appended with "&", so each path passed in must already hold a query
            // string. Any failure becomes an assertion error.
            return new String(new URL(Backend.url() + path + "&token=" + SPUtils.getInstance().getToken()).openStream().readAllBytes());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static int dac(int channel) {
        int[] dac = Vehicle.engineDac();
        // Returns -1 when the vehicle holds fewer channels, for example 0 of them before control
        // is on.
        return dac.length > channel ? dac[channel] : -1;
    }

    private static boolean io1(int bit) {
        // Bits count from the least significant, so bit 3 of 0b1000 is set.
        return (Vehicle.engineIo1() >> bit & 1) == 1;
    }

    private static void drag(View rocker, float dx, float dy) {
        // Touches down at the centre, then moves five times to the same offset, so the rocker
        // settles on it.
        float x = rocker.getWidth() / 2f, y = rocker.getHeight() / 2f;
        touch(rocker, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 0; i < 5; i++) {
            touch(rocker, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        }
    }

    private static void touch(Activity a, int id, int action) {
        touch(a.findViewById(id), action, 1, 1);
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // The down time and the event time are equal, and the meta state is 0.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    private static void idle(long ms) {
        // Steps are 20 ms, so 300 ms is 15 sleeps, and any remainder rounds up to one more.
        for (long i = 0; i < ms; i += 20) {
            sleep();
        }
    }

    private static void await(BooleanSupplier done) {
        boolean ok = false;
        // 250 tries of 20 ms each give about five seconds. On failure the message prints the
        // engine's values.
        for (int i = 0; i < 250 && !(ok = done.getAsBoolean()); i++) {
            sleep();
        }
        assertTrue("engine " + Arrays.toString(Vehicle.engineDac()) + " io " + Vehicle.engineIo1() + " " + Vehicle.engineIo2(), ok);
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Once drive has paused the Choreographer, the looper clock moves 20 ms per step, so
        // delayed posts run without endless frames. Otherwise only the work already due is run.
        if (ShadowChoreographer.isPaused()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } else {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

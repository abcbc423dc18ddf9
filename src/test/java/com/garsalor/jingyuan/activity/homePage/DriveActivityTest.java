/*
 * Runs the drive flows end to end under Robolectric with Vehicle, Backend and, where used, Broker
 * running, and checks what reaches the vehicle's channels, the API and the screen. A journey
 * starts from Home, where startFromHome taps a card's start button, or from Find, where
 * startFromFind goes through the lessee agreement. Both return the intent MainActivity started,
 * and open() turns it into a DriveActivity with frames paused. waitFor is the common wait: it
 * idles the main looper and sleeps real time in 10 ms steps, so background work and posted UI work
 * both move. Every controller goes into opened, and tearDown destroys those still alive,
 * disconnects MQTT, and stops Vehicle and Broker.
 */
package com.garsalor.jingyuan.activity.homePage;

import static com.garsalor.jingyuan.TestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.homePage.driveLocal.DriveLocalExcavatorActivity;
import com.garsalor.jingyuan.activity.my.myvip.SubscribeActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.bluetooth.BluetoothHelperBLE;
import com.garsalor.jingyuan.bean.MyCarInfo;
import com.garsalor.jingyuan.https.BaseApi;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;
import com.garsalor.jingyuan.sql.GreenDaoManager;
import com.garsalor.jingyuan.ui.CreateSharingDialog;
import com.garsalor.jingyuan.ui.ForwardGuideLineView;
import com.garsalor.jingyuan.ui.SelectorImageView;
import com.garsalor.jingyuan.utils.ByteUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import cn.com.heaton.blelibrary.ble.Ble;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.ui.widget.DanmakuView;
import standin.Backend;
import standin.Broker;
import standin.Vehicle;

/** Driving a vehicle from Home or Find, against the backend, vehicle and broker stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class DriveActivityTest {
    /**
     * Controllers in the order opened: MainActivity first, then the drive screen, which one test
     * reaches as index 1.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The last MainActivity built by main(), kept for tests that look back at Home after the drive
     * screen closes.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Vehicle is started before Backend; each test then signs in itself, because the accounts
        // differ between tests.
        TestSupport.resetSingletons();
        Vehicle.start();
        Backend.start();
    }

    @After
    public void tearDown() {
        // Screens left open would still answer the app's event bus in the next test.
        for (ActivityController<?> c : opened) {
            // Some tests destroy a screen themselves, so only screens still alive are taken down.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        // The MQTT singleton is disconnected and the jingyuan.mqtt property cleared, so no
        // connection or broker address carries into the next test.
        MQTTUtils.getInstance().disconnect();
        Vehicle.stop();
        Broker.stop();
        System.clearProperty("jingyuan.mqtt");
    }

    private static BaseApi api() {
        // Shortcut to the app's API service, used to arrange and check Backend state around the UI
        // steps.
        return RtRxOkHttp.getInstance().getApiService();
    }

    /** Lets the main looper run (and the clock move) until done or ms have passed. */
    private static boolean waitFor(BooleanSupplier done, long ms) {
        // Deadline in nanoseconds. On timeout the method returns false instead of failing, so
        // callers assert where the wait must succeed, and waitFor(() -> false, ms) serves as a
        // plain pause.
        long end = System.nanoTime() + ms * 1_000_000;
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) {
                return false;
            }
            // Each round moves Robolectric's main looper 10 ms and then really sleeps 10 ms,
            // giving network and socket threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            SystemClock.sleep(10);
        }
        return true;
    }

    private static Intent next(Activity a) {
        // Each poll takes one started intent off the queue. Intents without a component, such as
        // implicit ones, are dropped and polling goes on, for up to 5 s.
        Intent[] next = new Intent[1];
        assertTrue("nothing started", waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null
                && next[0].getComponent() != null, 5000));
        return next[0];
    }

    private MainActivity main() {
        // setup() leaves MainActivity resumed and showing; the field is updated so later steps can
        // reach it.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(c);
        return main = c.get();
    }

    /** The Home tab with the signed-in user's cards; taps "Start driving" on card page. */
    private Intent startFromHome(int page) {
        MainActivity main = main();
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, which holds the
        // card view holders.
        RecyclerView cards = (RecyclerView) ((ViewPager2) main.findViewById(R.id.viewpager2)).getChildAt(0);
        // The adapter must have more than page items before that page can be selected.
        assertTrue(waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > page, 5000));
        ((ViewPager2) main.findViewById(R.id.viewpager2)).setCurrentItem(page, false);
        assertTrue(waitFor(() -> cards.findViewHolderForAdapterPosition(page) != null, 5000));
        // rlFrontBottomYellow is the card's start button; the helper returns whatever MainActivity
        // starts in answer.
        cards.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.rlFrontBottomYellow).performClick();
        return next(main);
    }

    /** The Find tab: "I want to drive" on the first shared car, then the lessee agreement. */
    private Intent startFromFind() {
        MainActivity main = main();
        // The bottom bar's Find item switches tabs, and the list then loads the shared cars.
        main.findViewById(R.id.navigation_find).performClick();
        RecyclerView list = main.findViewById(R.id.recycleFind);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFindGO) != null, 5000)); // not the empty view
        // Taps the first shared car's drive button; the agreement dialog it shows must have its
        // yes button before that is tapped.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFindGO));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnYes) != null, 3000));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        return next(main);
    }

    /** Opens the drive screen (its share button breathes for ever: frames only as the clock moves). */
    private DriveActivity open(Intent intent) {
        // Set before setup, so the screen's animations start already held.
        ShadowChoreographer.setPaused(true);
        ActivityController<DriveActivity> drive = Robolectric.buildActivity(DriveActivity.class, intent).setup();
        opened.add(drive);
        DriveActivity a = drive.get();
        // open waits up to 5 s for the connection status label to fill but ignores the result;
        // tests that need the state assert it themselves.
        TextView state = a.findViewById(R.id.tv_drive_connection_status);
        waitFor(() -> state.getText().length() > 0, 5000);
        return a;
    }

    /** A finger down on the rocker, then dragged to (fx, fy) of its size. */
    private static void drag(View rocker, float fx, float fy) {
        // Event times are uptime-based like real touches, and the moves use t + i so they follow
        // the down in time.
        long t = SystemClock.uptimeMillis();
        // The down lands at (100, 100) in the rocker's own coordinates; a 100 ms pause lets the
        // view react before it moves.
        rocker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        waitFor(() -> false, 100);
        // Five identical moves to (fx × width, fy × height): (0.5, 0) is the top centre, (0.5, 1)
        // the bottom centre and (0, 0.5) the left middle. No up event is sent, so the stick stays
        // held where it was dragged.
        for (int i = 1; i <= 5; i++) {
            rocker.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE,
                    fx * rocker.getWidth(), fy * rocker.getHeight(), 0));
        }
    }

    private static void waitForChannel(int channel, int value) {
        // Waits up to 3 s for the vehicle to report the value, then asserts, so a timeout fails
        // with the channel number in its message.
        waitFor(() -> Vehicle.channel(channel) == value, 3000);
        assertEquals("channel " + channel, value, Vehicle.channel(channel));
    }

    /** A tap; butterknife's clicks stay disabled until the main looper has run past the next frame. */
    private static void click(View v) {
        v.performClick();
        // Runs 20 ms of main looper time after each tap, so back-to-back calls to click are not
        // swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void confirmLatestDialog() {
        // Waits for a dialog with a tvCommit button, because the confirm dialog may come only
        // after a network answer, then taps it.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvCommit) != null, 3000));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvCommit));
    }

    @Test
    public void ownerStartsFromHomeCard() {
        signIn("demo@example.com", "demo1234");
        // Card 0 is vehicle 1001, owned by the signed-in user. The start intent targets
        // DriveActivity as a normal user, with the car's flash id.
        Intent intent = startFromHome(0);
        assertEquals(DriveActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1001", intent.getStringExtra("vehicle_id"));
        assertEquals("0A1B2C01", intent.getStringExtra("Flashid"));
        assertEquals("normal", intent.getStringExtra("usertype"));
        // Starting also stores the control port the Vehicle listens on, the control type and a
        // random token; 00000000 is only the default returned when none was stored.
        SPUtils sp = SPUtils.getInstance();
        assertEquals(String.valueOf(Vehicle.controlPort()), sp.getcontroll_port());
        assertEquals("standard", sp.getCONTROL_TYPE());
        assertNotEquals("00000000", sp.getString("random_token", "00000000"));
        // Backend now records the driver's name on the car.
        assertEquals("Demo", api().getMyCarListNet(Constants.getBaseMap()).blockingFirst()
                .getVehicle_list().get(0).getSharing_drive_user());
    }

    @Test
    public void rockersReachTheCarOnlyWithTheSafetySwitchOnAndNoEmergencyStop() {
        signIn("demo@example.com", "demo1234");
        // The left rocker pushed up before the safety switch is on must leave channel 2 at -1,
        // meaning nothing was sent.
        DriveActivity a = open(startFromHome(0));
        View left = a.findViewById(R.id.rockerView_drive_left);
        View right = a.findViewById(R.id.rockerView_drive_right);
        drag(left, 0.5f, 0f);
        waitFor(() -> false, 300);
        assertEquals("safety switch off: nothing sent", -1, Vehicle.channel(2));
        // Once ivOpen18ControlState is on, left-rocker up brings channel 2 to 2000, and
        // right-rocker to the left edge brings channels 1 and 3 to 1000.
        click(a.findViewById(R.id.ivOpen18ControlState));
        drag(left, 0.5f, 0f);
        drag(right, 0f, 0.5f);
        waitForChannel(2, 2000);
        waitForChannel(1, 1000);
        waitForChannel(3, 1000);
    }

    @Test
    public void lapsedMemberIsSentToSubscribeInsteadOfDriving() {
        signIn("lapsed@example.com", "lapsed1234");
        // The lapsed account claims a car through the API first, so Home has a card to press; code
        // 1 is the success answer.
        HashMap<String, Object> claim = new HashMap<>();
        claim.put("flashid", "0A1B2C06");
        assertEquals("1", api().getClaimNet(Constants.getBaseMap(), CreateRequestBodyUtil.createRequestBody(claim))
                .blockingFirst().getCode());
        MainActivity main = main();
        // Waits until VIP state -1 has been stored for this account before start is pressed.
        waitFor(() -> SPUtils.getInstance().getVIP_STATE() == -1, 5000);
        RecyclerView cards = (RecyclerView) ((ViewPager2) main.findViewById(R.id.viewpager2)).getChildAt(0);
        assertTrue(waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null, 5000));
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlFrontBottomYellow).performClick();
        // A plain performClick followed by a full idle is enough here to bring up the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.home_tips_no_members_no_drive),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString());
        // Confirming leads to SubscribeActivity, and the car records no driver.
        confirmLatestDialog();
        assertEquals(SubscribeActivity.class.getName(), next(main).getComponent().getClassName());
        assertEquals("", api().getMyCarListNet(Constants.getBaseMap()).blockingFirst()
                .getVehicle_list().get(0).getSharing_drive_user());
    }

    @Test
    public void sharingUserStartsFromFindAndLeavesThroughTheLesseeComplete() {
        signIn("demo@example.com", "demo1234");
        // The Find route starts DriveActivity as usertype sharing, and a sharing driver gets no
        // settings button.
        Intent intent = startFromFind();
        assertEquals(DriveActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("sharing", intent.getStringExtra("usertype"));
        DriveActivity a = open(intent);
        assertEquals(View.GONE, a.findViewById(R.id.iv_drive_Setting).getVisibility());
        // Left rocker dragged to the bottom centre; channel 2 reaches 1000 without the safety
        // switch being tapped in this test.
        drag(a.findViewById(R.id.rockerView_drive_left), 0.5f, 1f);
        waitForChannel(2, 1000);
        // Back asks for confirmation, then the drive ends at CompleteActivity.
        click(a.findViewById(R.id.rl_drive_Back));
        confirmLatestDialog();
        assertEquals(CompleteActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void driveScreenShowsVideoStateAndUser() {
        signIn("demo@example.com", "demo1234");
        DriveActivity a = open(startFromHome(0));
        // Status, nickname and user number come from the vehicle and the signed-in account.
        assertEquals(a.getString(R.string.vehicle_connected),
                ((TextView) a.findViewById(R.id.tv_drive_connection_status)).getText().toString());
        assertEquals("Demo", ((TextView) a.findViewById(R.id.tvNickName)).getText().toString());
        assertEquals("10001", ((TextView) a.findViewById(R.id.tvUserPhone)).getText().toString());
        View loading = a.findViewById(R.id.ivLoadingVideo1);
        // The front video's loading image hides once playback starts; the second video frame and
        // the voice button are on by then.
        assertTrue("front video playing", waitFor(() -> loading.getVisibility() == View.GONE, 5000));
        assertEquals(View.VISIBLE, a.findViewById(R.id.flVideo2).getVisibility());
        assertTrue(a.findViewById(R.id.iv_drive_Voice).isSelected());
    }

    @Test
    public void emergencyStopLeftOnBlocksTheRockersUntilReleased() {
        signIn("demo@example.com", "demo1234");
        // The emergency stop is switched on through the API before the screen opens, so the screen
        // has to pick up that state itself.
        HashMap<String, String> on = Constants.getBaseMap();
        on.put("vehicle_id", "1001");
        on.put("switch_emergency_stop", "on");
        api().getCarStopNet(on, CreateRequestBodyUtil.createRequestBody(on)).blockingFirst();
        DriveActivity a = open(startFromHome(0));
        SelectorImageView stop = a.findViewById(R.id.iv_drive_Stop);
        assertTrue(waitFor(stop::isChecked, 3000));
        click(a.findViewById(R.id.ivOpen18ControlState));
        View left = a.findViewById(R.id.rockerView_drive_left);
        // With the stop on, pushing the left rocker up leaves channel 2 at 1500, checked again
        // after a further 300 ms.
        drag(left, 0.5f, 0f);
        waitForChannel(2, 1500);
        waitFor(() -> false, 300);
        assertEquals("held still while stopped", 1500, Vehicle.channel(2));
        // Tapping the stop switches it off, toasts close_stop_can_drive and leaves Backend reading
        // off; only then does the same push reach 2000.
        click(stop);
        assertTrue(waitFor(() -> !stop.isChecked(), 3000));
        assertEquals(a.getString(R.string.close_stop_can_drive), ShadowToast.getTextOfLatestToast());
        HashMap<String, String> q = Constants.getBaseMap();
        q.put("vehicle_id", "1001");
        assertEquals("off", api().getStopStateNet(q).blockingFirst().getStatus());
        drag(left, 0.5f, 0f);
        waitForChannel(2, 2000);
    }

    @Test
    public void exitShowsDistanceTimeAndTheWholeRoute() throws MqttException {
        signIn("demo@example.com", "demo1234");
        DriveActivity a = open(startFromHome(0));
        // The car reports three positions 0.001 degrees of latitude apart: 111.19 m each.
        MqttClient car = new MqttClient(System.getProperty("jingyuan.mqtt"), "car-0A1B2C01", new MemoryPersistence());
        car.connect();
        for (int i = 0; i < 3; i++) {
            // Speeds 1, 2 and 3 at latitudes 51.500, 51.501 and 51.502, all at longitude -0.12.
            car.publish("realfly/app/0A1B2C01/trajectory", ("{\"speed\":\"" + (i + 1) + "\",\"lat\":51.50" + i + ",\"lng\":-0.12}").getBytes(), 0, false);
        }
        car.disconnect();
        // The label shows the last speed, 3, as 10.8, that is 3 × 3.6, just as 2.5 shows as 9.0 in
        // the telemetry test.
        assertTrue(waitFor(() -> "10.8".equals(text(a, R.id.tv_Speed)), 5000));
        // Leaving through Back and the confirm dialog finishes the drive and starts
        // CompleteActivity with the duration and info extras.
        click(a.findViewById(R.id.rl_drive_Back));
        confirmLatestDialog();
        Intent done = next(a);
        assertTrue(a.isFinishing());
        CompleteActivity c = Robolectric.buildActivity(CompleteActivity.class, done).setup().get();
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) c.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        assertTrue(waitFor(() -> map[0] != null, 2000));
        // Two gaps of 111.19 m give 222.38 m, shown to one decimal as 222.4m.
        assertEquals("222.4m", ((TextView) c.findViewById(R.id.tvLen)).getText().toString());
        assertEquals(done.getStringExtra("drive_duration"), ((TextView) c.findViewById(R.id.tvTime)).getText().toString());
        List<LatLng> route = map[0].getPolylines().get(0).getPoints();
        // All three positions form the route in the order sent, and the two markers sit at its
        // ends.
        assertEquals(3, route.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(51.5 + i / 1000.0, route.get(i).latitude, 1e-9);
            assertEquals(-0.12, route.get(i).longitude, 1e-9);
        }
        assertEquals(2, map[0].getMarkers().size());
        // The camera centres on the mean of the first and last latitudes: (51.500 + 51.502) / 2 =
        // 51.501.
        assertEquals((route.get(0).latitude + route.get(2).latitude) / 2,
                map[0].getCameraPosition().target.latitude, 1e-9);
        // Leaving clears the driver name on the car.
        assertEquals("", api().getMyCarListNet(Constants.getBaseMap()).blockingFirst()
                .getVehicle_list().get(0).getSharing_drive_user());
    }

    @Test
    public void openThreeEightSwitchesSetTheirChannels() {
        signIn("demo@example.com", "demo1234");
        // Preset 3 is set on 1001 through the API before the screen opens; code 1 is success.
        HashMap<String, String> model = Constants.getBaseMap();
        model.put("vehicle_id", "1001");
        model.put("model_id", "3");
        assertEquals("1", api().getUpdatePresetNet(model).blockingFirst().getCode());
        DriveActivity a = open(startFromHome(0));
        // Turning the safety switch on puts channel 8 at 1000.
        click(a.findViewById(R.id.ivOpen18ControlState));
        waitForChannel(8, 1000);
        // Switch 05 takes channel 5 to 2000 and back to 1000 on the next tap; the other switch
        // channels stay at 1000.
        click(a.findViewById(R.id.iv_drive_channl_open_05));
        waitForChannel(5, 2000);
        for (int ch : new int[]{3, 4, 6, 7, 8}) {
            assertEquals(1000, Vehicle.channel(ch));
        }
        click(a.findViewById(R.id.iv_drive_channl_open_05));
        waitForChannel(5, 1000);
        // The drawer's channel value box: emptied, a step does nothing; at 0, plus raises it.
        click(a.findViewById(R.id.iv_drive_Setting));
        View drawer = a.getWindow().getDecorView();
        EditText value = drawer.findViewById(R.id.setting_channl_open_num);
        // A step down on an empty box must change nothing; from 0, plus gives 1.
        value.setText("");
        drawer.findViewById(R.id.setting_channl_open_sub).performClick();
        value.setText("0");
        drawer.findViewById(R.id.setting_channl_open_add).performClick();
        assertEquals("1", value.getText().toString());
    }

    @Test
    public void openOneEightSendsTheStoredSelfDefinedControlsWithMixing() {
        signIn("demo@example.com", "demo1234");
        // Vehicle 1002 gets one mixing rule, master channel 1 to slave channel 2 at proportion 50,
        // and mixing is switched on, all before the screen opens.
        HashMap<String, String> q = Constants.getBaseMap();
        q.put("vehicle_id", "1002");
        HashMap<String, Object> mix = new HashMap<>();
        HashMap<String, String> rule = new HashMap<>();
        rule.put("channel_master", "1");
        rule.put("channel_slave", "2");
        rule.put("proportion_value", "50");
        mix.put("mixed_control", java.util.Collections.singletonList(rule));
        api().setmixedChannel(q, CreateRequestBodyUtil.createRequestBody(mix)).blockingFirst();
        q.put("action", "on");
        api().setmixed(q).blockingFirst();
        // Card 1 is vehicle 1002. Its stored custom controls reach the local GreenDao store, where
        // record 2 must carry channel 2.
        DriveActivity a = open(startFromHome(1));
        waitFor(() -> GreenDaoManager.getInstance().getById(2L) != null, 3000);
        assertEquals(2, GreenDaoManager.getInstance().getById(2L).getChannel());
        click(a.findViewById(R.id.ivOpen18ControlState));
        // Right rocker to the left edge puts channel 1 at 1000; the 1250 on channel 2 lies halfway
        // between 1500 and 1000, matching the rule's proportion of 50.
        drag(a.findViewById(R.id.rockerView_drive_right), 0f, 0.5f);
        waitForChannel(1, 1000);
        waitForChannel(2, 1250);
        // cbButton1's touch area holds channel 3 at 2000 while pressed, and it returns to 1000 on
        // release.
        View button = a.findViewById(R.id.cbButton1).findViewById(R.id.ivMyControlTouch);
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        waitForChannel(3, 2000);
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_UP, 1, 1, 0));
        waitForChannel(3, 1000);
    }

    /**
     * Reads a TextView's text by id on the given screen.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean dialogShown(String message) {
        // Looks through every dialog shown, not only the latest, because two warnings may be open
        // at once; a dialog counts only while it is still showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView content = d.findViewById(R.id.tvContent);
            if (d.isShowing() && content != null && message.equals(content.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void telemetryFromTheCarAndMqttReachesTheScreen() {
        signIn("demo@example.com", "demo1234");
        // The vehicle is set to report 6.6 V with status 5 before the screen opens. The screen
        // must show 6.6V and 11%, then both the low-power and the stall-overload warnings.
        Vehicle.setStatus(6.6f, 5);
        DriveActivity a = open(startFromHome(0));
        assertTrue(waitFor(() -> "6.6V".equals(text(a, R.id.tv_drive_Voltage)), 8000));
        assertEquals("11%", text(a, R.id.tv_drive_Battery));
        assertTrue(waitFor(() -> dialogShown(a.getString(R.string.low_power_tip)), 3000));
        assertTrue(waitFor(() -> dialogShown(a.getString(R.string.stall_over_load_tip)), 3000));
        // Backend publishes over MQTT: first speed 2.5 with power 90, then the signal details.
        Backend.publisher.accept("realfly/app/0A1B2C01/trajectory",
                "{\"speed\":\"2.5\",\"power\":\"90\",\"voltage\":\"8.1\",\"lat\":22.54,\"lng\":114.05}");
        Backend.publisher.accept("realfly/app/0A1B2C01/signal", "{\"signal\":3,\"ping\":\"30\",\"lost\":\"2\"}");
        assertTrue(waitFor(() -> "9.0".equals(text(a, R.id.tv_Speed)), 5000));
        assertEquals("km/h", text(a, R.id.tv_Unit));
        // The power of 90 from MQTT does not replace the battery percentage the vehicle itself
        // reported.
        assertEquals("the car's own reading wins", "11%", text(a, R.id.tv_drive_Battery));
        assertTrue(waitFor(() -> "30ms".equals(text(a, R.id.tvNetQualityCarPing)), 5000));
        // a heading with decimals is taken in whole degrees
        Backend.publisher.accept("realfly/app/0A1B2C01/trajectory", "{\"lat\":22.55,\"lng\":114.05,\"azimuth\":\"90.5\"}");
        assertTrue(waitFor(() -> App.azimuth == 90, 5000));
    }

    @Test
    public void videoSettingsFromTheDrawerReachTheCar() {
        signIn("demo@example.com", "demo1234");
        DriveActivity a = open(startFromHome(0));
        HashMap<String, String> q = Constants.getBaseMap();
        q.put("vehicle_id", "1001");
        // The settings drawer lives in the activity's window, so its views are found from the
        // decor view.
        click(a.findViewById(R.id.iv_drive_Setting));
        View drawer = a.getWindow().getDecorView();
        click(drawer.findViewById(R.id.ll_drive_set_a_v));
        // Switching video off asks for confirmation. Afterwards the voice button is off, and
        // Backend stores switch_video off.
        click(drawer.findViewById(R.id.iv_drive_setting_video_off_button));
        confirmLatestDialog();
        assertTrue(waitFor(() -> !a.findViewById(R.id.iv_drive_Voice).isSelected(), 3000));
        assertEquals("off", api().getVideoOffNet(q).blockingFirst().getSwitch_video());
        View flip = drawer.findViewById(R.id.tv_drive_setting_videofliph);
        // Horizontal flip is stored as camera_hflip on.
        click(flip);
        assertTrue(waitFor(flip::isSelected, 3000));
        assertEquals("on", api().getVideoOffNet(q).blockingFirst().getCamera_hflip());
        // The software-decoder choice is only stored, for the next video.
        click(drawer.findViewById(R.id.tv_drive_setting_video_decoder_soft));
        assertFalse("the next video decodes in software", SPUtils.getInstance().getIsVideoHardDecoder());
        RecyclerView dpi = drawer.findViewById(R.id.rv_drive_setting_dpi);
        // Row 2 of the resolution list is High; choosing it stores camera_resolution high and
        // marks the row selected.
        assertTrue(waitFor(() -> dpi.findViewHolderForAdapterPosition(2) != null, 3000));
        TextView high = dpi.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvResultionName);
        assertEquals("High", high.getText().toString());
        click(high);
        assertTrue(waitFor(() -> "high".equals(api().getVideoOffNet(q).blockingFirst().getCamera_resolution()), 3000));
        assertTrue(waitFor(() -> dpi.findViewHolderForAdapterPosition(2) != null && dpi.findViewHolderForAdapterPosition(2)
                .itemView.findViewById(R.id.tvResultionName).isSelected(), 3000));
        // The screen closes within the second before the changed video is rebuilt.
        List<Throwable> died = new ArrayList<>();
        // The host handler is saved and later restored, so the capture covers only this shutdown.
        Thread.UncaughtExceptionHandler host = Thread.getDefaultUncaughtExceptionHandler();
        // Any exception thrown on another thread in the 1.5 s after destroy is collected instead
        // of ending the run.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> died.add(e));
        // Index 1 of opened is the drive screen; index 0 is MainActivity.
        opened.get(1).pause().stop().destroy();
        waitFor(() -> false, 1500);
        Thread.setDefaultUncaughtExceptionHandler(host);
        // Compared with an empty list, so a failure prints the collected exceptions.
        assertEquals(new ArrayList<>(), died);
    }

    @Test
    public void listenTalkBackAndSpeakReachTheCar() {
        signIn("demo@example.com", "demo1234");
        HashMap<String, String> q = Constants.getBaseMap();
        q.put("vehicle_id", "1001");
        HashMap<String, Object> mode = new HashMap<>();
        // The vehicle's voice type is set to self through the API before the screen opens.
        mode.put("vehicle_voice_type", "self");
        api().setControlModeNet(q, CreateRequestBodyUtil.createRequestBody(mode)).blockingFirst();
        int[] heard = new int[1];
        // Counts the PCM bytes written to any AudioTrack, which is how the screen's playback is
        // observed.
        ShadowAudioTrack.addAudioDataListener((track, pcm, format) -> heard[0] += pcm.length);
        // Recording is granted before open, so push-to-talk can record.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        DriveActivity a = open(startFromHome(0));
        assertTrue("the car's G.711 audio played", waitFor(() -> heard[0] > 0, 10000));
        View talk = a.findViewById(R.id.vChildRecord);
        long t = SystemClock.uptimeMillis();
        // A touch down on the talk view sends audio to the vehicle while held, and the up ends it.
        talk.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue("push-to-talk reached the car", waitFor(() -> Vehicle.talkBackBytes() > 0, 5000));
        talk.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_UP, 1, 1, 0));
        // Speak with an empty box only toasts drive_tts_enter. After a 500 ms pause, the byte
        // count is taken as the baseline.
        click(a.findViewById(R.id.vChildTts));
        assertEquals(a.getString(R.string.drive_tts_enter), ShadowToast.getTextOfLatestToast());
        waitFor(() -> false, 500);
        long before = Vehicle.talkBackBytes();
        ((EditText) a.findViewById(R.id.edtChildTts)).setText("hello car");
        click(a.findViewById(R.id.vChildTts));
        // The typed phrase raises the vehicle's talk-back byte count and appears in the first row
        // of the history list.
        assertTrue("the spoken phrase reached the car", waitFor(() -> Vehicle.talkBackBytes() > before, 6000));
        RecyclerView history = a.findViewById(R.id.recycleViewRecordHistory);
        assertTrue(waitFor(() -> history.findViewHolderForAdapterPosition(0) != null, 3000));
        assertTrue(texts(history.findViewHolderForAdapterPosition(0).itemView).contains("hello car"));
    }

    @Test
    public void sharingUserSendsABarrageAndSeesItComeBack() {
        signIn("demo@example.com", "demo1234");
        DriveActivity a = open(startFromFind());
        // Send with an empty box only toasts; with text, the message must come back onto the
        // danmaku view.
        click(a.findViewById(R.id.ivSendBarrage));
        Dialog send = ShadowDialog.getLatestDialog();
        click(send.findViewById(R.id.tvInputSend));
        assertEquals(a.getString(R.string.drive_enter_send_barrage), ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.etInputContent)).setText("nice drift");
        click(send.findViewById(R.id.tvInputSend));
        DanmakuView barrage = a.findViewById(R.id.danmakuView);
        assertTrue(waitFor(() -> barrageTexts(barrage).contains("nice drift"), 5000));
    }

    @SuppressWarnings("unchecked")
    private static List<String> barrageTexts(DanmakuView view) {
        List<String> out = new ArrayList<>();
        try {
            java.lang.reflect.Field f = DanmakuView.class.getDeclaredField("items");
            f.setAccessible(true);
            for (BaseDanmaku d : new ArrayList<>((List<BaseDanmaku>) f.get(view))) {
                out.add(String.valueOf(d.text));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return out;
    }

    private static String texts(View v) {
        // Joins all TextView texts under a view depth first, each child followed by '|'; a lone
        // TextView returns its text with no separator.
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((android.view.ViewGroup) v).getChildAt(i))).append('|');
            }
        }
        return sb.toString();
    }

    @Test
    public void networkQualityPanelFollowsTheEchoAndTheCarAndRedialIsAsked() {
        signIn("demo@example.com", "demo1234");
        DriveActivity a = open(startFromHome(0));
        // The phone's own echo fills its side of the panel first: some ms value, 0% lost, grade
        // quality_a.
        assertTrue(waitFor(() -> text(a, R.id.tvNetQualityPhonePing).endsWith("ms"), 5000));
        assertEquals("0%", text(a, R.id.tvNetQualityPhoneLost));
        assertEquals(a.getString(R.string.quality_a), text(a, R.id.tvNetQuality));
        // The poor car signal is republished on every poll until the grade drops to quality_c; the
        // car ping and its warning then show.
        assertTrue(waitFor(() -> {
            Backend.publisher.accept("realfly/app/0A1B2C01/signal", "{\"signal\":1,\"ping\":\"900\",\"lost\":\"60\"}");
            return a.getString(R.string.quality_c).equals(text(a, R.id.tvNetQuality));
        }, 6000));
        assertEquals("900ms", text(a, R.id.tvNetQualityCarPing));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvNetQualityCarTips).getVisibility());
        click(a.findViewById(R.id.iv_drive_Setting));
        View drawer = a.getWindow().getDecorView();
        // In the switch-server section, Redial must end with the success toast.
        click(drawer.findViewById(R.id.ll_drive_set_switch_server));
        click(drawer.findViewById(R.id.ivMyPopSSVRedial));
        assertTrue(waitFor(() -> a.getString(R.string.drive_tips_redial_success).equals(ShadowToast.getTextOfLatestToast()), 3000));
    }

    private static File jpeg(File file) throws IOException {
        // Writes a blank 40 × 30 bitmap as a JPEG at quality 90, a real image file for the picker
        // and crop steps.
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void ownerSharesTheCarWithAPhotoAndLandsOnTheFindTab() throws IOException {
        signIn("demo@example.com", "demo1234");
        HashMap<String, String> q = Constants.getBaseMap();
        q.put("vehicle_id", "1001");
        // An earlier share is created and then completed through the API, so the form opens filled
        // from it: its title, and price 3.
        HashMap<String, String> earlier = new HashMap<>(q);
        earlier.put("title", "Weekend crawl");
        earlier.put("unit_price", "3");
        earlier.put("sharing_time_length", "600");
        api().getCreateSharingcar(q, CreateRequestBodyUtil.createRequestBody(earlier)).blockingFirst();
        api().getCompleteShare(q).blockingFirst();
        // READ_MEDIA_IMAGES is granted so the photo picker opens without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        DriveActivity a = open(startFromHome(0));
        click(a.findViewById(R.id.iv_drive_sharing));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof CreateSharingDialog, 3000));
        Dialog share = ShadowDialog.getLatestDialog();
        EditText title = share.findViewById(R.id.etTitle);
        assertEquals("the earlier share fills the form", "Weekend crawl", title.getText().toString());
        assertEquals(3, ((SeekBar) share.findViewById(R.id.sbChoosePrice)).getProgress());
        click(share.findViewById(R.id.tvClickImage));
        // headDialog is the photo-source dialog; picking from the album starts an activity for a
        // result.
        click(a.headDialog.getContentView().findViewById(R.id.btn_pick_photo));
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        File photo = jpeg(new File(a.getCacheDir(), "beach.jpg"));
        // Answering the pick with a file URI leads to a crop request carrying crop=true and an
        // output URI.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("true", crop.intent.getStringExtra("crop"));
        // The crop output is written as a real JPEG at the requested path before the crop result
        // is delivered; upload success is then toasted.
        jpeg(new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertTrue(waitFor(() -> a.getString(R.string.drive_tips_upload_success).equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A title of only a space is refused like an empty one.
        title.setText(" ");
        click(share.findViewById(R.id.tvSharingCar));
        assertEquals(a.getString(R.string.please_enter_content), ShadowToast.getTextOfLatestToast());
        title.setText("Crawler for all");
        // The first share tap shows the owner agreement; after yes, a second tap shares and closes
        // the screen.
        click(share.findViewById(R.id.tvSharingCar));
        assertTrue("the owner agreement comes first", waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnYes) != null, 3000));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        click(share.findViewById(R.id.tvSharingCar));
        assertTrue(waitFor(a::isFinishing, 5000));
        // Main lands on the Find tab, index 2 of its ViewPager, and the car's sharing status is
        // free.
        assertEquals("find tab", 2, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        MyCarInfo.VehicleListBean car = api().getMyCarListNet(Constants.getBaseMap()).blockingFirst().getVehicle_list().get(0);
        assertEquals("free", car.getStatus_sharing());
        // The Find tab's go-share button returns to Home, index 0.
        click(main.findViewById(R.id.tvGoShare));
        assertEquals("the find tab's own go-share goes Home", 0, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void firstRunGuideThenTheForwardGuideLineIsEditedAndSaved() {
        signIn("demo@example.com", "demo1234");
        DriveActivity a = open(startFromHome(0));
        // On the first drive the three-step guide shows; after its last step it hides and the
        // start flag is cleared.
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlGuide).getVisibility());
        click(a.findViewById(R.id.tv_GuideOne_Next1));
        click(a.findViewById(R.id.tv_GuideTwo_Next2));
        click(a.findViewById(R.id.tv_GuideThree_Next3));
        assertEquals(View.GONE, a.findViewById(R.id.rlGuide).getVisibility());
        assertFalse("shown once only", SPUtils.getInstance().getIS_StART());
        click(a.findViewById(R.id.iv_drive_Setting));
        View drawer = a.getWindow().getDecorView();
        click(drawer.findViewById(R.id.ll_drive_set_other));
        // Turning the forward guide line on shows it, and it is drawn once into a bitmap canvas
        // after it has a width.
        click(drawer.findViewById(R.id.iv_drive_setting_Forward_GuideLine_image));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlCarForwardGuideLine).getVisibility());
        ForwardGuideLineView line = a.findViewById(R.id.forwardGuideLineView);
        assertTrue(waitFor(() -> line.getWidth() > 0, 2000));
        line.draw(new Canvas(Bitmap.createBitmap(line.getWidth(), line.getHeight(), Bitmap.Config.ARGB_8888)));
        // Change mode shows the draggable point1.
        click(drawer.findViewById(R.id.rl_drive_setting_Change_ForwardGuideLine));
        View point = a.findViewById(R.id.point1);
        assertEquals(View.VISIBLE, point.getVisibility());
        int x = line.getPoint1().x;
        long t = SystemClock.uptimeMillis();
        // A drag from (0, 0) to (30, 40) moves point 1 right by 30; saving stores the new x and
        // hides the handle.
        point.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        point.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, 30, 40, 0));
        point.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_UP, 30, 40, 0));
        assertEquals(x + 30, line.getPoint1().x);
        click(a.findViewById(R.id.tvGuideLineSave));
        assertEquals(x + 30, SPUtils.getInstance().getCAR_FORWARD_GUIDE_LINE_1_x());
        assertEquals(View.GONE, point.getVisibility());
    }

    @Test
    public void leftHandLayoutAndCruiseControl() {
        signIn("demo@example.com", "demo1234");
        DriveActivity a = open(startFromHome(0));
        click(a.findViewById(R.id.iv_drive_Setting));
        View drawer = a.getWindow().getDecorView();
        click(drawer.findViewById(R.id.ll_drive_set_other));
        // Choosing this model option stores control model 2 and moves the right rocker and the
        // right button column to the left side.
        click(drawer.findViewById(R.id.rl_drive_setting_model_right));
        assertEquals("2", SPUtils.getInstance().getCONTROL_MODEL());
        assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL,
                ((FrameLayout.LayoutParams) a.findViewById(R.id.Frame_Right_drive_rockerView).getLayoutParams()).gravity);
        assertEquals(Gravity.BOTTOM | Gravity.LEFT,
                ((FrameLayout.LayoutParams) a.findViewById(R.id.ll_drive_Right).getLayoutParams()).gravity);
        click(a.findViewById(R.id.ivOpen18ControlState));
        // Cruise control shows its panel, and three presses of add bring channel 2 to 1503.
        click(a.findViewById(R.id.iv_drive_Constant_Speed));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rgConstantSpeed).getVisibility());
        for (int i = 0; i < 3; i++) {
            click(a.findViewById(R.id.ivConstantAddNum));
        }
        waitForChannel(2, 1503);
        // Pulling the left rocker to the bottom ends cruising and hides the panel; channel 2
        // follows to 1000.
        drag(a.findViewById(R.id.rockerView_drive_left), 0.5f, 1f);
        assertEquals("a touch on the throttle ends cruising", View.GONE, a.findViewById(R.id.rgConstantSpeed).getVisibility());
        waitForChannel(2, 1000);
    }

    @Test
    public void bleRemoteFramesReachTheCarAsChannels() {
        signIn("demo@example.com", "demo1234");
        Application app = RuntimeEnvironment.getApplication();
        // Location and Bluetooth permissions, the LE feature, GPS and the adapter are all set up
        // before the screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter.getDefaultAdapter().enable();
        // A GATT for the remote's address offers the HC04/HC08 service with its notify
        // characteristic and is registered with the BLE library as the simulated device JYRC-01.
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01"));
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(BluetoothHelperBLE.SERVICE_UUID_HC04_HC08), 0);
        service.addCharacteristic(new BluetoothGattCharacteristic(
                UUID.fromString(BluetoothHelperBLE.CHARACTERISTIC_UUID_HC04_HC08_NOTIFY), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0));
        shadowOf(gatt).addDiscoverableService(service);
        gatt.discoverServices();
        Ble.addSimulatedDevice("JYRC-01", "AA:BB:CC:DD:EE:01", gatt, null);
        // try/finally clears the simulated device even when an assertion fails, so it cannot
        // appear in a later test.
        try {
            DriveActivity a = open(startFromHome(0));
            click(a.findViewById(R.id.ivOpen18ControlState));
            click(a.findViewById(R.id.iv_drive_Setting));
            View drawer = a.getWindow().getDecorView();
            // The remote section's Bluetooth option lists found devices, and the first row is
            // tapped to connect.
            click(drawer.findViewById(R.id.ll_drive_set_remote));
            click(drawer.findViewById(R.id.rb_drive_set_remote_blue_button));
            RecyclerView found = drawer.findViewById(R.id.rvBluetooth);
            assertTrue(waitFor(() -> found.findViewHolderForAdapterPosition(0) != null, 3000));
            click(found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root));
            // The 12-byte frame's last byte is ByteUtil.makeChecksum over the first 11.
            byte[] frame = {0x2A, 0x2B, (byte) 255, 1, 64, 0, 0, 0, 0, 0, 0, 0};
            frame[11] = ByteUtil.makeChecksum(Arrays.copyOf(frame, 11));
            // notifyFromDevice is repeated on each poll until it succeeds and channel 2 reads
            // 2000; channel 1 must then read 1000.
            assertTrue(waitFor(() -> Ble.notifyFromDevice("AA:BB:CC:DD:EE:01", frame) && Vehicle.channel(2) == 2000, 5000));
            waitForChannel(1, 1000);
        } finally {
            Ble.clearSimulatedDevices();
        }
    }

    @Test
    public void constructionModelsOpenTheirOwnScreenAndAnOfflineCarIsRefused() {
        signIn("demo@example.com", "demo1234");
        // Preset model 6 on 1001 makes the card start DriveLocalExcavatorActivity, still as a
        // normal user.
        HashMap<String, String> model = Constants.getBaseMap();
        model.put("vehicle_id", "1001");
        model.put("model_id", "6");
        api().getUpdatePresetNet(model).blockingFirst();
        Intent intent = startFromHome(0);
        assertEquals(DriveLocalExcavatorActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("normal", intent.getStringExtra("usertype"));
        waitFor(() -> false, 3100); // the cards take one start per 3 s
        // Card 2's vehicle is offline: its start only toasts vehicle_not_boot and starts nothing.
        RecyclerView cards = (RecyclerView) ((ViewPager2) main.findViewById(R.id.viewpager2)).getChildAt(0);
        ((ViewPager2) main.findViewById(R.id.viewpager2)).setCurrentItem(2, false);
        assertTrue(waitFor(() -> cards.findViewHolderForAdapterPosition(2) != null, 3000));
        click(cards.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rlFrontBottomYellow));
        assertTrue(waitFor(() -> main.getString(R.string.vehicle_not_boot).equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aRearCameraIsChosenBoundAndItsPictureFlipped() {
        signIn("demo@example.com", "demo1234");
        DriveActivity a = open(startFromHome(0));
        click(a.findViewById(R.id.iv_drive_Setting));
        View drawer = a.getWindow().getDecorView();
        click(drawer.findViewById(R.id.ll_drive_set_a_v));
        // The rear camera chooser popup; row 1 reads Rear camera once the '|' separators from
        // texts() are dropped.
        click(drawer.findViewById(R.id.tvChooseRearCamera));
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 3000));
        RecyclerView cameras = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_recycletview);
        assertTrue(waitFor(() -> cameras.findViewHolderForAdapterPosition(1) != null, 3000));
        assertEquals("Rear camera", texts(cameras.findViewHolderForAdapterPosition(1).itemView).replace("|", ""));
        click(cameras.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llitemp));
        // Confirming binds the camera to 1001 on Backend and toasts success.
        click(drawer.findViewById(R.id.iv_drive_set_a_rearcamera_ok));
        assertTrue(waitFor(() -> a.getString(R.string.tips_set_success).equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals("1001", api().getMyRearCreameListNet(Constants.getBaseMap()).blockingFirst().getLists().get(0).getBind_vehicle_id());
        // the camera's own settings come after the binding: its standard resolution, its flip off
        assertTrue(waitFor(drawer.findViewById(R.id.tv_drive_setting_dpi_standard_back)::isSelected, 3000));
        // The rear picture's flip is stored on the camera itself, id 9001, not on the car.
        View flip = drawer.findViewById(R.id.tv_drive_setting_videofliph_back);
        click(flip);
        assertTrue(waitFor(flip::isSelected, 3000));
        HashMap<String, String> q = Constants.getBaseMap();
        q.put("vehicle_id", "9001");
        assertEquals("on", api().getVideoOffNet(q).blockingFirst().getCamera_hflip());
    }
}

/*
 * Watches a shared vehicle from the find tab with Vehicle, a message broker and Backend running.
 * setUp starts them and subscribes a spy MQTT client to every realfly/app topic to record what the
 * app publishes. It then has the lapsed account call getsharingdrivecar on vehicle 2001, so a
 * driven vehicle is listed. watch signs a viewer in, taps Watch on the first grid card and opens
 * the OnlookersActivity that the tap started. open records each controller so tearDown can pause,
 * stop and destroy it before disconnecting the spy and stopping the broker and the vehicle. The
 * tests cover the media streams, heartbeats, barrage, the countdown, and the owner ending or
 * stopping the share.
 */
package com.garsalor.jingyuan.activity.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.https.BaseApi;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.ui.widget.DanmakuView;
import standin.Backend;
import standin.Broker;
import standin.Vehicle;

/** Watching a driven shared vehicle: video, sound, heartbeat, barrage, sharing messages, the end. */
@RunWith(RobolectricTestRunner.class)
public class OnlookersActivityTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * A copy-on-write list, because the spy's callback adds from the MQTT client's thread while
     * the test thread streams over the list.
     */
    private final List<String> published = new CopyOnWriteArrayList<>();
    private MqttClient spy;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        Vehicle.start();
        String broker = Broker.start();
        Backend.start();
        spy = new MqttClient(broker, "spy", new MemoryPersistence());
        spy.connect();
        // The MQTT multi-level wildcard "#" catches every topic below realfly/app, including each
        // client's up topic.
        spy.subscribe("realfly/app/#", (topic, m) -> published.add(topic + " " + m));
        // blockingFirst waits for the reply, so the vehicle is already being driven when each test
        // starts watching.
        api().getsharingdrivecar(on(TestSupport.login("lapsed@example.com", "lapsed1234"))).blockingFirst();
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        spy.disconnect();
        Broker.stop();
        Vehicle.stop();
    }

    private static BaseApi api() {
        return RtRxOkHttp.getInstance().getApiService();
    }

    /**
     * The same map is changed and returned, so the vehicle id can be added inline to a session
     * map.
     */
    private static HashMap<String, String> on(HashMap<String, String> session) {
        session.put("vehicle_id", "2001");
        return session;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Signs in, taps Watch on the driven vehicle in the find tab, opens the screen it starts. */
    private OnlookersActivity watch(String email, String password) {
        TestSupport.signIn(email, password);
        MainActivity main = open(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_find);
        RecyclerView grid = main.findViewById(R.id.recycleFind);
        // The empty view also counts as a child, so the wait also requires a Watch button in the
        // first child, which shows the vehicle list has loaded.
        TestSupport.await(() -> grid.getChildCount() > 0 && grid.getChildAt(0).findViewById(R.id.tvFindGO) != null); // not the empty view
        grid.getChildAt(0).findViewById(R.id.tvFindGO).performClick();
        // Opening the started intent through open puts the watch screen on the list tearDown
        // destroys.
        return open(OnlookersActivity.class, TestSupport.awaitStarted(main, OnlookersActivity.class));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The barrage items the screen's barrage view holds. */
    private static List<String> barrage(Activity a) {
        List<String> texts = new ArrayList<>();
        try {
            // Reads DanmakuView's private items list by reflection. A missing field or denied
            // access becomes an assertion error.
            Field items = DanmakuView.class.getDeclaredField("items");
            items.setAccessible(true);
            for (Object d : (List<?>) items.get(a.findViewById(R.id.danmakuView))) {
                // String.valueOf turns a null text into "null" instead of throwing.
                texts.add(String.valueOf(((BaseDanmaku) d).text));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return texts;
    }

    private static void send(Activity a, String message) {
        a.findViewById(R.id.tvSendBarrage).performClick();
        // The send button opens an input dialog, so the latest dialog is the one to type into.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etInputContent)).setText(message);
        d.findViewById(R.id.tvInputSend).performClick();
    }

    private static byte[] receive(DatagramSocket s) throws Exception {
        // The buffer holds 2048 bytes, and copyOf trims it to the received length so callers can
        // check sizes, such as 160 for sound.
        DatagramPacket p = new DatagramPacket(new byte[2048], 2048);
        s.receive(p);
        return java.util.Arrays.copyOf(p.getData(), p.getLength());
    }

    @Test
    public void watchingFromTheFindTab() throws Exception {
        OnlookersActivity a;
        // Where the video and sound renderers listen: the app hands them what the car streams.
        try (DatagramSocket video = new DatagramSocket(10000, InetAddress.getLoopbackAddress());
             DatagramSocket sound = new DatagramSocket(20000, InetAddress.getLoopbackAddress())) {
            // With a five-second timeout, receive throws when nothing arrives instead of blocking
            // the test forever.
            video.setSoTimeout(5000);
            sound.setSoTimeout(5000);
            // The sockets are bound before watch runs, so the first packets the app sends to these
            // loopback ports are caught. The try block closes both before the rest of the test.
            a = watch("demo@example.com", "demo1234");
            byte[] rtp = receive(video);
            // The top two bits of the first byte are the RTP version, 2. The low seven bits of the
            // second byte are the payload type, 96, from the dynamic range.
            assertEquals(2, (rtp[0] & 0xFF) >> 6);
            assertEquals(96, rtp[1] & 0x7F);
            assertEquals(160, receive(sound).length); // 20 ms of G.711 A-law
        }
        TestSupport.await(() -> text(a, R.id.tvDrivename).equals("Lapsed is driving"));
        // The viewer is not the owner, so the end button stays hidden; compare the owner test,
        // where it shows.
        assertEquals(View.GONE, a.findViewById(R.id.tvOver).getVisibility());
        // The heartbeat has to appear on the realfly/app/10001/up topic and name the flash id the
        // test expects.
        TestSupport.await(() -> published.stream().anyMatch(m -> m.startsWith("realfly/app/10001/up ")
                && m.contains("\"cmd\":\"heartbeat\"") && m.contains("\"flashid\":\"0A1B2C04\"")));

        // The spaces around the text are trimmed before the item is shown, so the barrage holds
        // "hello there".
        send(a, " hello there ");
        TestSupport.await(() -> barrage(a).contains("hello there"));

        // After 20 s of looper time the label reads 579 s. The further 580 s below, 600 in all,
        // run the countdown out, and the screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("Watching ends in 579 s", text(a, R.id.tvTime));
        // One heartbeat at the start, then one every 20 ticks.
        TestSupport.await(() -> published.stream().filter(m -> m.contains("heartbeat")).count() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(580));
        TestSupport.await(a::isFinishing);
    }

    @Test
    public void ownerEndsTheSharingFromTheWatchScreen() {
        OnlookersActivity a = watch("owner@example.com", "owner1234");
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvOver).getVisibility());
        a.findViewById(R.id.tvOver).performClick();
        TestSupport.await(() -> "Sharing ended".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.await(a::isFinishing);
        // The sharing details come from the API with the session now stored in Constants, so the
        // end is checked on the backend and not only on screen.
        assertEquals("-3", api().getSharingVehicleDetials(on(Constants.getBaseMap())).blockingFirst().getCode());
    }

    @Test
    public void visitorLeavesWhenTheOwnerStopsSharing() {
        OnlookersActivity a = watch("demo@example.com", "demo1234");
        // The owner ends the share from a separate API session. The viewer's screen has to learn
        // it by itself, show the toast and finish.
        api().getCompleteShare(on(TestSupport.login("owner@example.com", "owner1234"))).blockingFirst();
        TestSupport.await(() -> "The owner stopped sharing".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.await(a::isFinishing);
    }

    @Test
    public void blankBarrageIsNotSentAndHiddenBarrageIsDropped() {
        OnlookersActivity a = watch("demo@example.com", "demo1234");
        // Text that is only spaces is refused with a toast while the input dialog stays open. It
        // is dismissed so the later taps reach the activity.
        send(a, "   ");
        assertEquals("Please enter a comment to send", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        HashMap<String, String> owner = on(TestSupport.login("owner@example.com", "owner1234"));
        // ivBarrage switches barrage off, which also hides the send button.
        a.findViewById(R.id.ivBarrage).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.tvSendBarrage).getVisibility());
        owner.put("message", "while hidden");
        api().getSendDanmu(owner).blockingFirst();
        List<String> heard = new ArrayList<>();
        // Listening on the app's mqtt_info bus shows that the hidden message has reached the app
        // before barrage is turned back on. Otherwise the check that it is absent could pass only
        // because it had not arrived yet.
        LiveEventBus.get("mqtt_info", String.class).observeForever(heard::add);
        TestSupport.await(() -> heard.stream().anyMatch(m -> m.contains("while hidden")));
        a.findViewById(R.id.ivBarrage).performClick();
        owner.put("message", "shown again");
        api().getSendDanmu(owner).blockingFirst();
        TestSupport.await(() -> barrage(a).contains("shown again"));
        // A message that arrives while barrage is hidden is dropped, not queued for later.
        assertFalse(barrage(a).contains("while hidden"));
        // No publish carries an empty message, so the refused blank send never left the app.
        assertFalse(published.stream().anyMatch(m -> m.contains("\"message\":\"\"")));
    }
}

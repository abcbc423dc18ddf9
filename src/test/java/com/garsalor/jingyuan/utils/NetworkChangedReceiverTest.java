/*
 * Checks that the app's net state follows connectivity broadcasts while DriveActivity is open.
 * change() sets the active network on the shadow ConnectivityManager, sends CONNECTIVITY_ACTION,
 * and advances the main looper until App.getNetStat matches. It returns the running count of
 * DriveActivity log lines that contain the reconnect marker. The test expects wifi, mobile, none,
 * then wifi again to give counts of 0, 1, 1 and 2.
 */
package com.garsalor.jingyuan.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.homePage.DriveActivity;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import standin.Backend;
import standin.Broker;
import standin.Vehicle;

/** The drive screen listens for connectivity changes; the app keeps the net state and the screen hears reconnects. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangedReceiverTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Only the test sets this, and tearDown destroys it, so every test in the class must open a
     * drive screen.
     */
    private ActivityController<DriveActivity> drive;

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Vehicle.start();
        Backend.start();
    }

    @After
    public void tearDown() {
        drive.pause().stop().destroy();
        MQTTUtils.getInstance().disconnect();
        Vehicle.stop();
        Broker.stop();
    }

    /** The host's broadcast for a network of the type (-1: none); returns how many reconnects the drive screen heard. */
    private long change(int type) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        int state = type == ConnectivityManager.TYPE_WIFI ? 1 : type == ConnectivityManager.TYPE_MOBILE ? 0 : -1;
        // Broadcasts wait behind the screen's pending frame: let the clock move.
        for (int i = 0; i < 50 && App.getNetStat() != state; i++) {
            shadowOf(app.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(state, App.getNetStat());
        return ShadowLog.getLogsForTag("DriveActivity").stream().filter(l -> l.msg.contains("重新连接")).count();
    }

    @Test
    public void connectivityChangesSetTheNetStateAndTheDriveScreenHearsReconnects() {
        TestSupport.signIn("demo@example.com", "demo1234");
        ShadowChoreographer.setPaused(true); // the drive screen's share button breathes for ever
        drive = Robolectric.buildActivity(DriveActivity.class, new Intent(app, DriveActivity.class)
                .putExtra("vehicle_id", "1001").putExtra("Flashid", "0A1B2C01").putExtra("usertype", "normal")).setup();
        // Before any broadcast the net state is -2.
        assertEquals(-2, App.getNetStat());
        // Trace: the first wifi logs no reconnect, mobile then logs one, losing the network adds
        // none, and wifi after no network adds a second.
        assertEquals(0, change(ConnectivityManager.TYPE_WIFI));
        assertEquals(1, change(ConnectivityManager.TYPE_MOBILE));
        assertEquals(1, change(-1));
        assertEquals(2, change(ConnectivityManager.TYPE_WIFI));
    }
}

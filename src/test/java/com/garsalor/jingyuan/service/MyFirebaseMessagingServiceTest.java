/*
 * Feeds MyFirebaseMessagingService intents carrying the messaging actions for a new token and for
 * an incoming message. A new token must land in App.FirebaseToken and, once a user signs in and
 * MainActivity starts, in Backend's device_token for that account. The push helper delivers one
 * message and checks the notification's channel and title. It returns the intent its tap would
 * open, which depends on the message's cmd. Teardown disconnects MQTT and stops Broker.
 */
package com.garsalor.jingyuan.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.activity.share.LineActivity;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;
import standin.Broker;

/** Push messages become notifications that open their screen; a new push token reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
    }

    @After
    public void tearDown() {
        MQTTUtils.getInstance().disconnect();
        Broker.stop();
    }

    /** Delivers a message as the host does and returns the notification it raised and where a tap opens. */
    private static Intent push(String... extras) {
        // Extras are taken as alternating key and value, so an odd count runs past the array.
        // extras[1] must be the title, because it is compared with the notification's content
        // title.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (int i = 0; i < extras.length; i += 2) {
            event.putExtra(extras[i], extras[i + 1]);
        }
        // startCommand hands the event intent to the service, which handles it as an incoming
        // message.
        Robolectric.buildService(MyFirebaseMessagingService.class, event).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the first posted notification. cancelAll below clears the list, so the next call's
        // notification is again at index 0.
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("ReadyNotice", n.getChannelId());
        assertEquals(extras[1], shadowOf(n).getContentTitle());
        nm.cancelAll();
        // The saved intent inside the notification's PendingIntent is where a tap leads.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void newTokenIsReportedAndAReadyCarMessageOpensItsLine() {
        Robolectric.buildService(MyFirebaseMessagingService.class,
                new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-j1")).create().startCommand(0, 1);
        assertEquals("tok-j1", App.FirebaseToken);
        TestSupport.signIn("demo@example.com", "demo1234");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The token reaches Backend after sign-in and MainActivity startup, so the test polls for
        // it.
        assertTrue(TestSupport.until(() -> "tok-j1".equals(Backend.account("demo@example.com", "device_token"))));

        Intent tap = push("gcm.notification.title", "Car ready", "gcm.notification.body", "Your car waits", "cmd", "vehicle_ready", "map_id", "7");
        assertEquals(LineActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("7", tap.getStringExtra("map_id"));
    }

    @Test
    public void otherMessagesOpenTheirScreen() {
        // appointment_reservation also opens LineActivity with the message's map_id. The second
        // push, with 2, shows the id comes from each message. A message with no cmd opens
        // MainActivity.
        Intent tap = push("gcm.notification.title", "Booked", "cmd", "appointment_reservation", "map_id", "9");
        assertEquals(LineActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("9", tap.getStringExtra("map_id"));
        assertEquals("2", push("gcm.notification.title", "Booked", "cmd", "appointment_reservation", "map_id", "2").getStringExtra("map_id"));
        assertEquals(MainActivity.class.getName(), push("gcm.notification.title", "News").getComponent().getClassName());
    }
}

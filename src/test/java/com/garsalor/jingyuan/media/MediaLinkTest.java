/*
 * Exercises three media clients against Vehicle and Broker. NetworkQualityHelper's echo
 * measurement must report no loss and a small delay. VideoTCPClient must relay the car's RTP
 * packets to a local UDP port. MQTTUtils must repost a broker message on the "mqtt_info" bus key.
 * Vehicle starts before each test; teardown stops Vehicle and Broker and clears the
 * "jingyuan.mqtt" property.
 */
package com.garsalor.jingyuan.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;
import com.garsalor.jingyuan.media.networkquality.NetworkQualityHelper;
import com.garsalor.jingyuan.media.video.VideoTCPClient;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import standin.Broker;
import standin.Vehicle;

/** The app's media clients against the vehicle and broker stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MediaLinkTest {
    /**
     * Thirty-two hex characters, passed to the video client as its id.
     */
    private static final String UUID = "0123456789abcdef0123456789abcdef";

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Vehicle.start();
    }

    @After
    public void tearDown() {
        Vehicle.stop();
        Broker.stop();
        System.clearProperty("jingyuan.mqtt");
    }

    @Test
    public void networkQualityEchoGivesDelayAndLoss() throws Exception {
        // The listener may be called again and from another thread. compareAndSet keeps the first
        // report, and the latch releases the test thread after that first report.
        AtomicReference<int[]> update = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        NetworkQualityHelper helper = new NetworkQualityHelper();
        helper.setListener((quality, ping, lost, carPing, carLost, toast, carQuality, phoneQuality) -> {
            update.compareAndSet(null, new int[]{quality, ping, lost});
            latch.countDown();
        });
        // Stop and close run in finally so the helper's link is shut even when the six-second wait
        // times out.
        helper.init(Vehicle.host());
        helper.start();
        try {
            assertTrue(latch.await(6, TimeUnit.SECONDS));
        } finally {
            helper.stop();
            helper.close();
        }
        int[] u = update.get();
        // The array holds quality, ping and loss in that order. A local echo is expected to show
        // no loss, a delay between 0 and 100 ms, and quality 0, labelled good.
        assertEquals("loss", 0, u[2]);
        assertTrue("delay " + u[1], u[1] >= 0 && u[1] <= 100);
        assertEquals("good", 0, u[0]);
    }

    @Test
    public void videoClientForwardsTheCarsRtpToItsLocalPort() throws Exception {
        try (DatagramSocket renderer = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
            renderer.setSoTimeout(5000);
            VideoTCPClient client = new VideoTCPClient();
            client.init(Vehicle.host(), String.valueOf(Vehicle.videoPort()), UUID, renderer.getLocalPort(), null);
            DatagramPacket first = new DatagramPacket(new byte[2048], 2048);
            DatagramPacket second = new DatagramPacket(new byte[2048], 2048);
            try {
                renderer.receive(first);
                renderer.receive(second);
            } finally {
                client.stop();
                client.close();
            }
            // Checks the RTP fixed header of both packets. The top two bits of byte 0 hold the
            // version: for 0x80, 128 >> 6 = 2. The low seven bits of byte 1 hold the payload type,
            // 96 here. Each packet is 32 bytes long.
            for (DatagramPacket p : new DatagramPacket[]{first, second}) {
                assertEquals(32, p.getLength());
                assertEquals(2, (p.getData()[0] & 0xFF) >> 6);
                assertEquals(96, p.getData()[1] & 0x7F);
            }
            // Bytes 2 and 3 hold the big-endian sequence number, for example 0x01, 0x02 giving
            // 258. The second packet must follow the first by one.
            int seq1 = ((first.getData()[2] & 0xFF) << 8) | (first.getData()[3] & 0xFF);
            int seq2 = ((second.getData()[2] & 0xFF) << 8) | (second.getData()[3] & 0xFF);
            assertEquals(seq1 + 1, seq2);
        }
    }

    @Test
    public void mqttMessageReachesTheAppsListener() throws Exception {
        String url = Broker.start();
        List<Object> got = new CopyOnWriteArrayList<>();
        Observer<Object> observer = got::add;
        LiveEventBus.get("mqtt_info").observeForever(observer);
        MQTTUtils mqtt = MQTTUtils.getInstance();
        // A second client, with in-memory persistence, plays the publishing side.
        MqttClient server = new MqttClient(url, "backend", new MemoryPersistence());
        try {
            // The app client is set up before the publish because a QoS 0, non-retained message
            // reaches only clients already subscribed.
            mqtt.init();
            mqtt.keepFindMqtt(true);
            server.connect();
            server.publish("realfly/app/sharing/vehicles", "{\"cmd\":\"refresh\"}".getBytes(), 0, false);
            // The bus delivers on the main looper, so the loop idles it between 20 ms sleeps for
            // up to 5 seconds. If nothing arrives, got.get(0) throws and the test fails.
            long end = System.currentTimeMillis() + 5000;
            while (got.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The bus value is the topic, then "_topic_message", then the raw payload.
            assertEquals("realfly/app/sharing/vehicles_topic_message{\"cmd\":\"refresh\"}", got.get(0));
        } finally {
            // An observeForever registration stays until removed, so it is removed here to keep it
            // from outliving the test.
            LiveEventBus.get("mqtt_info").removeObserver(observer);
            mqtt.disconnect();
            if (server.isConnected()) {
                server.disconnect();
            }
            server.close();
        }
    }
}

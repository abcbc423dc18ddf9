// Stand-in starter for the MQTT broker the app names (tcp://broker.example:1883): runs the served
// moquette broker on a free loopback port, in memory (no files, no telemetry), for anonymous
// clients or the app's own user and password; what clients publish reaches the backend stand-in.
// A run points the app at it with -Djingyuan.mqtt=URL.
package standin;

import io.moquette.broker.Server;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.InterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Properties;

public final class Broker {
    private static Server server;
    private static String url;

    private Broker() {
    }

    /** Starts the broker (once) and returns its URL, e.g. tcp://127.0.0.1:41234. */
    public static synchronized String start() {
        if (server != null) {
            return url;
        }
        try {
            Properties p = new Properties();
            p.setProperty("host", "127.0.0.1");
            int port;
            // moquette binds in the background and may report port 0 for a while: pick the port.
            try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                port = probe.getLocalPort();
            }
            p.setProperty("port", String.valueOf(port));
            p.setProperty("allow_anonymous", "true");
            p.setProperty("persistence_enabled", "false");
            p.setProperty("telemetry_enabled", "false");
            p.setProperty("data_path", Files.createTempDirectory("moquette").toString());
            // What clients (the car) publish reaches the backend stand-in through here.
            InterceptHandler backend = new AbstractInterceptHandler() {
                @Override
                public String getID() {
                    return "backend";
                }

                @Override
                public void onPublish(InterceptPublishMessage msg) {
                    Backend.heard(msg.getTopicName(), msg.getPayload().toString(StandardCharsets.UTF_8));
                }

                @Override
                public void onSessionLoopError(Throwable error) {
                }
            };
            Server s = new Server();
            s.startServer(new MemoryConfig(p), Collections.singletonList(backend), null, (clientId, user, password) -> "admin".equals(user)
                    && password != null && "YOUR_MQTT_PASSWORD".equals(new String(password, StandardCharsets.UTF_8)), null);
            server = s;
            url = "tcp://127.0.0.1:" + port;
            for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
                try (Socket ignored = new Socket(InetAddress.getLoopbackAddress(), port)) {
                    break;
                } catch (IOException notYet) {
                    Thread.sleep(20);
                }
            }
            // What the backend stand-in publishes reaches the app's subscriptions through here.
            Backend.publisher = (topic, payload) -> s.internalPublish(MqttMessageBuilders.publish().topicName(topic)
                    .qos(MqttQoS.AT_MOST_ONCE).payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8)).build(), "backend");
            return url;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            Backend.publisher = null;
            server.stopServer();
            server = null;
            url = null;
        }
    }
}

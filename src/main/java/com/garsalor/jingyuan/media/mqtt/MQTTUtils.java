/*
 * Keeps one shared Paho MQTT client that reports heartbeats for the current phone and receives
 * vehicle and sharing messages. init() must run first, because it builds the broker entity, the
 * connect options and the client id that publish() uses. publish() creates the client on first
 * use, connects it when needed, and renews the subscriptions after each new connection. It then
 * sends the payload, if any. Every incoming message is logged and reposted on the LiveEventBus key
 * "mqtt_info" as topic + "_topic_message" + payload. unsubscribeCar() and disconnect() undo the
 * per-vehicle subscriptions and the connection.
 */
package com.garsalor.jingyuan.media.mqtt;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.SignatureUtil;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MQTTUtils {
    /**
     * Cached by init(); phone is read only there, so a later change in SPUtils is not seen until
     * init() runs again.
     */
    private SPUtils sp;
    private String phone = "";
    /**
     * Vehicle id for the per-vehicle topics; the empty string means no vehicle topics are
     * subscribed and no flashid goes into heartbeats.
     */
    private String flashid = "";
    private String deviceId = "";
    private MqttConnectOptions options;
    private MqttClient client;
    private MQTTentity mqttentity;
    private long sendHeartTime;

    public static MQTTUtils getInstance() {
        // The holder class is loaded on first call, which gives lazy, thread-safe creation of the
        // single instance.
        return MQTTUtilsHolder.instance;
    }

    public void init() {
        sp = SPUtils.getInstance();
        phone = sp.getPhone();
        mqttentity = new MQTTentity();
        mqttentity.setHost(System.getProperty("jingyuan.mqtt", "tcp://broker.example:1883"));
        mqttentity.setUserName("admin");
        mqttentity.setPassWord("YOUR_MQTT_PASSWORD");
        options = new MqttConnectOptions();
        //设置是否清空session,这里如果设置为false表示服务器会保留客户端的连接记录，
        //这里设置为true表示每次连接到服务器都以新的身份连接
        options.setCleanSession(true);
        //关闭自动重连功能
        options.setAutomaticReconnect(false);
        options.setUserName(mqttentity.getUserName());
        options.setPassword(mqttentity.getPassWord().toCharArray());

        //设置超时时间 单位为秒
        options.setConnectionTimeout(10);
        //设置会话心跳时间 单位为秒
        options.setKeepAliveInterval(20);
        //设置deviceid
        deviceId = "android_" + SignatureUtil.getRandomNumLetter(40);
    }

    public void setCarFlashId(String flashid) {
        this.flashid = flashid;
    }

    public void sendHeart(boolean isTimerMqtt) {
        // Stamped before publishing, so it records the attempt even when publish() fails and only
        // logs.
        sendHeartTime = System.currentTimeMillis();
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "heartbeat");
        map.put("phone", phone);
        if (!TextUtils.isEmpty(flashid)) {
            map.put("flashid", flashid);
        }
        Gson gson = new Gson();
        String MQTT_MESSAGE = gson.toJson(map);
        // With an empty phone the topic becomes "realfly/app//up".
        String MQTT_TOPIC = "realfly/app/" + phone + "/up";
        publish(MQTT_TOPIC, MQTT_MESSAGE, isTimerMqtt);
    }

    public void keepFindMqtt(boolean isTimerMqtt) {
        // An empty topic makes publish() skip the send, so this call only connects and, when
        // asked, subscribes again.
        publish("", "", isTimerMqtt);
    }

    private void publish(String MQTT_TOPIC, String MQTT_MESSAGE, boolean isTimerMqtt) {
        try {
            // A failed connect leaves client non-null but unconnected, so the next call reuses it
            // and retries connect().
            if (client == null) {
                //创建MqttClient，服务器host,设备deviceid,将设备信息持久化在内存
                client = new MqttClient(mqttentity.getHost(), deviceId, new MemoryPersistence());
                //操作完成的最大等待时间（以毫秒为单位）
                client.setTimeToWait(3000);
                client.setCallback(new MqttCallback() {

                    @Override
                    public void connectionLost(Throwable cause) {
                    }

                    @Override
                    public void messageArrived(String topic, MqttMessage message) {
                        LiveEventBus.get("mqtt_info").post(topic + "_topic_message" + message.toString());
                        Logger.e("mqtt", "MQTT信息：" + topic + "_topic_message" + message.toString());
                    }

                    @Override
                    public void deliveryComplete(IMqttDeliveryToken token) {
                    }
                });
            }

            if (!client.isConnected()) {
                client.connect(options);
                // Clean session is set, so the broker keeps no subscriptions across connections;
                // forcing this flag renews them after every new connect.
                isTimerMqtt = true;
                Logger.e("MQTT连接成功");
            }
            if (isTimerMqtt) {
                //订阅主题
                client.subscribe("realfly/app/sharing/vehicles", 0);
                // Topics that need an id are skipped while that id is empty, since they would
                // otherwise contain an empty path segment.
                if (!TextUtils.isEmpty(phone)) {
                    client.subscribe("realfly/app/" + phone + "/common", 0);
                }
                if (!TextUtils.isEmpty(flashid)) {
                    client.subscribe("realfly/app/" + flashid + "/trajectory", 0);
                    client.subscribe("realfly/app/" + flashid + "/signal", 0);
                    client.subscribe("realfly/app/vehicle/" + flashid + "/common", 0);
                }
            }
            // The message is sent with QoS 0 and not retained.
            if (!TextUtils.isEmpty(MQTT_TOPIC)) {
                //发布消息
                client.publish(MQTT_TOPIC, MQTT_MESSAGE.getBytes(), 0, false);
            }
        } catch (Exception e) {
            Logger.e("MQTT连接失败", e.getMessage());
            e.printStackTrace();
        }
    }

    public void unsubscribeCar() {
        if (client != null) {
            try {
                if (!TextUtils.isEmpty(flashid)) {
                    client.unsubscribe("realfly/app/" + flashid + "/trajectory");
                    client.unsubscribe("realfly/app/" + flashid + "/signal");
                    client.unsubscribe("realfly/app/vehicle/" + flashid + "/common");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleared even when there is no client or unsubscribing failed, so later calls stop using
        // the old vehicle topics.
        flashid = "";
    }

    /**
     * 连接断开
     */
    public void disconnect() {
        try {
            if (this.client != null) {
                this.client.disconnect();
                this.client.close();
                // Nulling the client makes the next publish() build a new one with the current
                // deviceId and connect again.
                this.client = null;
                Logger.e("MqttUtils", "-------MqttUtils断开------------");
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public long getSendHeartTime() {
        return sendHeartTime;
    }

    private static class MQTTUtilsHolder {
        private static final MQTTUtils instance = new MQTTUtils();
    }
}

package com.garsalor.jingyuan.media.play;

import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.https.struct.JavaStruct;
import com.garsalor.jingyuan.media.structBean.VideoStruct;
import com.garsalor.jingyuan.utils.ByteUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SignatureUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteOrder;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class AudioGstUDPClient {
    public static final String TAG = "AudioGstUDP";

    /**
     * Built once in init(); each send only refreshes its random and key fields before packing.
     */
    private VideoStruct videoStruct;
    private DatagramSocket socket;
    private DatagramSocket socket_gstreamer;
    private String ipOrDomain;
    private int dstPort;
    private int gstreamerPort;

    private ScheduledFuture scheduledFuture;

    private boolean isSend = false;
    private boolean isReceive = false;

    private InetAddress host;
    private InetAddress host_gstreamer;

    /**
     * The first send happens at once (delay 0) and then every 3 seconds. dstPort must be a decimal
     * number or parseInt throws, and dashes are stripped from puid before it is decoded as hex.
     */
    public void init(String ipOrDomain, String dstPort, String puid, int gstreamerPort) {
        this.ipOrDomain = ipOrDomain;
        this.dstPort = Integer.parseInt(dstPort);
        this.gstreamerPort = gstreamerPort;
        videoStruct = new VideoStruct();
        videoStruct.magic = "wintop".getBytes();
        videoStruct.uuid = ByteUtil.hexToBytes(puid.replace("-",""));
        videoStruct.type = 1;

        videoStruct.flashid = SignatureUtil
                .getRandomNumLetter(8)
                .getBytes();
        videoStruct.flashid[0] = 0;
        videoStruct.flashid[1] = 1;

        isSend = true;
        // The task keeps firing after stop(); the isSend check turns each run into a no-op until
        // start() sets the flag again.
        scheduledFuture = AppExecutors.getInstance().driveScheduledWork().scheduleAtFixedRate(()->{
            if (isSend) {
                sendUdp();
            }
        }, 0, 3, TimeUnit.SECONDS);
    }

    private void sendUdp() {
        try {
            // A new pair is made for every packet: two random characters, plus the first two
            // characters of SignatureUtil.getMd5Value over them wrapped in fixed text.
            String random_1 = SignatureUtil.getRandomNumLetter(2);
            String random_2 = SignatureUtil.getMd5Value("any" + random_1 + "wintop").substring(0, 2);
            videoStruct.random = random_1.getBytes();
            videoStruct.key = random_2.getBytes();
            byte[] rawData = JavaStruct.pack(videoStruct, ByteOrder.BIG_ENDIAN);

            if (socket == null || socket.isClosed()) {
                // Created unbound so setReuseAddress applies before binding. The first send binds
                // it to a local port, which is where the receive worker later listens.
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
            }
            if (null == host) {
                // Resolved once and cached; a lookup failure falls into the catch and is retried
                // on the next tick.
                host = InetAddress.getByName(ipOrDomain);
            }
            if (!socket.isClosed()) {
                DatagramPacket data_send = new DatagramPacket(rawData, rawData.length, host, dstPort);
                socket.send(data_send);
            }
            // isReceive is set before the worker is submitted, so later ticks do not start a
            // second worker while one is running.
            if (isSend && !isReceive) {
                startUdpReceive();
            }
        } catch (Exception e) {
            // Dropping the socket makes the next tick build a fresh one, and a receive blocked on
            // the old socket fails, ending its worker.
            if (socket != null) {
                socket.close();
                socket = null;
            }
            Logger.d(TAG, "发送报文时出错");
            e.printStackTrace();
        }
    }

    private void startUdpReceive() {
        isReceive = true;
        AppExecutors.getInstance().driveWorkThread().execute(()->{
            Logger.d(TAG, "Receive 线程开始");
            try {
                if (socket_gstreamer == null || socket_gstreamer.isClosed()) {
                    socket_gstreamer = new DatagramSocket(null);
                    socket_gstreamer.setReuseAddress(true);
                }
                if (null == host_gstreamer) {
                    host_gstreamer = InetAddress.getByName("127.0.0.1");
                }
            }catch (Exception e) {
                e.printStackTrace();
                isReceive = false;
                return;
            }

            // Datagrams longer than 2000 bytes are cut to 2000. The buffer is reused, and only
            // getLength() bytes of each packet are forwarded.
            byte[] data = new byte[2000];
            while (isReceive) {
                try {
                    if (socket != null && !socket.isClosed()) {
                        DatagramPacket data_receive = new DatagramPacket(data, data.length);
                        socket.receive(data_receive);
                        DatagramPacket data_put_gstreamer = new DatagramPacket(data, data_receive.getLength(), host_gstreamer, gstreamerPort);
                        socket_gstreamer.send(data_put_gstreamer);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    isReceive = false;
                }
            }
            Logger.d(TAG, "Receive 线程结束");
        });
    }

    public void start() {
        isSend = true;
    }

    /**
     * Closing the sockets makes a pending receive() throw, which is what lets the worker exit.
     */
    public void stop() {
        isSend = false;
        isReceive = false;
        if (socket != null) {
            socket.close();
            socket = null;
        }
        if (socket_gstreamer != null) {
            socket_gstreamer.close();
            socket_gstreamer = null;
        }
    }


    /**
     * Sockets are closed only by stop(), so call it before this; clearing the cached hosts makes a
     * later init() resolve the names again.
     */
    public void close() {
        scheduledFuture.cancel(true);
        host = null;
        host_gstreamer = null;
    }
}

package com.garsalor.jingyuan.media.video;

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

import org.freedesktop.gstreamer.GStreamerVideo;

/**
 * UDP从服务端拉取视频流，本地转发至服务
 */
public class VideoUDPClient {
    public static final String TAG = "VideoUDP";
    private String ipOrDomain;
    private int dstPort;
    private ScheduledFuture scheduledFuture;
    private DatagramSocket socket = null;
    private DatagramSocket socket_gstreamer;
    private GStreamerVideo.VideoListener listener;
    private VideoStruct videoStruct;

    private InetAddress host_gstreamer;
    private InetAddress host;
    private int gstreamerPort;
    private boolean isSend = false;
    private boolean isReceive = false;
    private long lastReceiveTime;//最后一次收到UDP端返回的视频数据

    public void init(String ipOrDomain, String port, String uuid, int gstreamerPort, GStreamerVideo.VideoListener videoListener) {
        this.ipOrDomain = ipOrDomain;
        this.dstPort = Integer.parseInt(port);
        this.gstreamerPort = gstreamerPort;
        this.listener = videoListener;
        videoStruct = new VideoStruct();
        videoStruct.magic = "wintop".getBytes();
        videoStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        videoStruct.type = 1;
        videoStruct.flashid = SignatureUtil.getRandomNumLetter(8).getBytes();
        videoStruct.flashid[0] = 0;
        videoStruct.flashid[1] = 1;
        isSend = true;
        lastReceiveTime = System.currentTimeMillis();
        // Sends at once and then every 3 seconds, repeating the request while streaming is
        // enabled.
        scheduledFuture = AppExecutors.getInstance().driveScheduledWork().scheduleAtFixedRate(() -> {
            if (isSend) {
                sendUdp();
            }
        }, 0, 3, TimeUnit.SECONDS);
    }

    private void sendUdp() {
        try {
            if (listener != null && lastReceiveTime > 0) {
                listener.showNoSignal((System.currentTimeMillis() - lastReceiveTime) > 3000);
            }
            // The random value and key are made again on every tick, so each request differs.
            String random = SignatureUtil.getRandomNumLetter(2);
            String key = SignatureUtil.getMd5Value("any" + random + "wintop").substring(0, 2);
            videoStruct.random = random.getBytes();
            videoStruct.key = key.getBytes();
            byte[] sendData = JavaStruct.pack(videoStruct, ByteOrder.BIG_ENDIAN);
            // Reopens the socket after stop or a send error has closed it.
            if (socket == null || socket.isClosed()) {
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
            }
            // The server address is looked up once and cached until close clears it.
            if (host == null) {
                host = InetAddress.getByName(ipOrDomain);
            }
            if (!socket.isClosed()) {
                DatagramPacket sendPacket = new DatagramPacket(sendData, sendData.length, host, dstPort);
                socket.send(sendPacket);
            }
            if (isSend && !isReceive) {
                startUdpReceive();
            }
        } catch (Exception e) {
            // On a send error the socket is closed and nulled, so the next tick opens a new one.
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
        AppExecutors.getInstance().driveWorkThread().execute(() -> {
            Logger.d(TAG, "Receive 线程开始");
            try {
                if (socket_gstreamer == null || socket_gstreamer.isClosed()) {
                    socket_gstreamer = new DatagramSocket(null);
                    socket_gstreamer.setReuseAddress(true);
                }
                if (host_gstreamer == null) {
                    host_gstreamer = InetAddress.getByName("127.0.0.1");
                }
            } catch (Exception e) {
                e.printStackTrace();
                isReceive = false;
                return;
            }
            // Datagrams longer than 2000 bytes are cut to the buffer size, since DatagramPacket
            // keeps only what fits.
            byte[] buffer = new byte[2000];
            while (isReceive) {
                try {
                    if (socket != null && !socket.isClosed()) {
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        // Blocks until a datagram arrives; replies reach this socket because it is
                        // the one that sent the request.
                        socket.receive(packet);
                        //本地转发至gstreamer端口
                        DatagramPacket sendPacket = new DatagramPacket(buffer, packet.getLength(), host_gstreamer, gstreamerPort);
                        socket_gstreamer.send(sendPacket);
                        lastReceiveTime = System.currentTimeMillis();
                    }
                } catch (Exception e) {
                    // Any error, including stop closing the socket, ends the loop; the next tick
                    // starts it again while isSend is true.
                    e.printStackTrace();
                    isReceive = false;
                }
            }
            Logger.d(TAG, "Receive 线程结束");
        });
    }

    public void start() {
        isSend = true;
        lastReceiveTime = System.currentTimeMillis();
    }

    /**
     * lastReceiveTime -1 makes sendUdp skip the no-signal report, and closing the socket unblocks
     * the waiting receive loop.
     */
    public void stop() {
        isSend = false;
        isReceive = false;
        lastReceiveTime = -1;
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
     * Cancels the ticks for good; the sockets stay as stop left them.
     */
    public void close() {
        scheduledFuture.cancel(true);
        host = null;
        host_gstreamer = null;
    }
}

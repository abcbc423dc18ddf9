package com.garsalor.jingyuan.media.video;

import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.https.struct.JavaStruct;
import com.garsalor.jingyuan.media.structBean.VideoStruct;
import com.garsalor.jingyuan.utils.ByteUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SignatureUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteOrder;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.freedesktop.gstreamer.GStreamerVideo;

/**
 * TCP从服务端拉取视频，UDP本地转发至服务
 */
public class VideoTCPClient {
    public static final String TAG = "VideoTCP";
    private Socket socket;
    private OutputStream out;
    private InputStream in;
    /**
     * Number of bytes asked for in each read from the TCP stream.
     */
    private final int REC_LENGTH = 1024 * 2;

    private String ipOrDomain;
    private int dstPort;
    private DatagramSocket socket_gstreamer;
    private InetAddress host_gstreamer;
    private int gstreamerPort;

    private ScheduledFuture scheduledFuture;
    private VideoStruct videoStruct;
    private GStreamerVideo.VideoListener listener;
    /**
     * isSend gates the scheduled ticks; isReceive keeps the receive loop running and tells sendTcp
     * whether a loop is already active.
     */
    private volatile boolean isSend = false;
    private volatile boolean isReceive = false;
    private long lastReceiveTime;//最后一次收到TCP端返回的视频数据

    public void init(String ipOrDomain, String port, String uuid, int gstreamerPort, GStreamerVideo.VideoListener videoListener) {
        this.ipOrDomain = ipOrDomain;
        this.dstPort = Integer.parseInt(port);
        this.gstreamerPort = gstreamerPort;
        this.listener = videoListener;
        videoStruct = new VideoStruct();
        videoStruct.magic = "wintop".getBytes();
        videoStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        videoStruct.type = 1;
        // Eight random characters, after which the first two bytes are overwritten with 0 and 1.
        videoStruct.flashid = SignatureUtil.getRandomNumLetter(8).getBytes();
        videoStruct.flashid[0] = 0;
        videoStruct.flashid[1] = 1;
        isSend = true;
        lastReceiveTime = System.currentTimeMillis();
        // Runs at once and then every second on the shared scheduler until close cancels it.
        scheduledFuture = AppExecutors.getInstance().driveScheduledWork().scheduleAtFixedRate(() -> {
            if (isSend) {
                sendTcp();
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    private void sendTcp() {
        try {
            if (listener != null && lastReceiveTime > 0) {
                // Reports no signal once more than 3000 ms pass without a forwarded frame; e.g.
                // last frame at 10000 ms and a tick at 13500 ms gives true.
                listener.showNoSignal((System.currentTimeMillis() - lastReceiveTime) > 3000);
            }
            // The request is sent only when a new connection opens, with a fresh two-character
            // random value and a key made of the first two characters of getMd5Value over it.
            if (socket == null) {
                socket = new Socket(ipOrDomain, dstPort);
                socket.setKeepAlive(true);
                socket.setTcpNoDelay(true);
                out = socket.getOutputStream();
                in = socket.getInputStream();
                String random = SignatureUtil.getRandomNumLetter(2);
                String key = SignatureUtil.getMd5Value("any" + random + "wintop").substring(0, 2);
                videoStruct.random = random.getBytes();
                videoStruct.key = key.getBytes();
                byte[] sendData = JavaStruct.pack(videoStruct, ByteOrder.BIG_ENDIAN);
                out.write(sendData);
            }
            // Restarts the receive loop after it ended on an error, as long as streaming is
            // enabled.
            if (isSend && !isReceive) {
                startTcpReceive();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onConnectError();
        }
    }

    private void startTcpReceive() {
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
            byte[] buffer = new byte[REC_LENGTH];
            // Discards bytes left from a previous connection, so framing starts at the first byte
            // of the new stream.
            unDisposeLen = 0;
            while (isReceive) {
                try {
                    // A return of -1 means the server closed the connection; it is handled the
                    // same way as an error.
                    int len = in.read(buffer);
                    if (len > 0) {
                        dealData(buffer, len);
                    } else {
                        onConnectError();
                        isReceive = false;
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onConnectError();
                    isReceive = false;
                    break;
                }
            }
            Logger.d(TAG, "Receive 线程结束");
        });
    }

    /**
     * 10 KB reassembly buffer whose first unDisposeLen bytes are still waiting to be forwarded;
     * sendData holds the last frame body.
     */
    private byte[] cache = new byte[1024 * 10];
    private int unDisposeLen = 0;
    private byte[] sendData;

    /**
     * Each frame is two header bytes followed by messageLen body bytes, and ByteUtil.getMessageLen
     * reads the length from the start of cache.
     */
    private void dealData(byte[] buffer, int len) throws Exception {
        // If the new chunk does not fit after the buffered bytes, the buffered bytes are dropped
        // and the chunk is stored at offset 0.
        if (len > cache.length - unDisposeLen) {
            unDisposeLen = 0;
            Logger.d(TAG, "cache满时清空有效数据");
        }

        System.arraycopy(buffer, 0, cache, unDisposeLen, len);
        unDisposeLen += len;
        while (unDisposeLen > 2) {
            int messageLen = ByteUtil.getMessageLen(cache);
            // A length that could never fit in cache means the stream has lost its framing, so all
            // buffered data is dropped.
            if (messageLen < 0 || messageLen > cache.length - 2) {
                unDisposeLen = 0;
                Logger.d(TAG, "数据长度无效时清空有效数据");
                break;
            }
            if (unDisposeLen >= messageLen + 2) {
                //可以截取到一包完整的数据
                sendData = new byte[messageLen];
                // Example: 10 bytes buffered and messageLen 5; the body is bytes 2 to 6, after is
                // 3, and bytes 7 to 9 move to the front.
                int after = unDisposeLen - sendData.length - 2;
                System.arraycopy(cache, 2, sendData, 0, sendData.length);
                if (after > 0) {
                    System.arraycopy(cache, sendData.length + 2, cache, 0, after);
                }
                unDisposeLen = after;
                DatagramPacket packet = new DatagramPacket(sendData, sendData.length, host_gstreamer, gstreamerPort);
                socket_gstreamer.send(packet);
                lastReceiveTime = System.currentTimeMillis();
            } else {
                break;
            }
        }
    }


    /**
     * Closes and nulls the TCP socket, its streams and the local UDP socket; the null socket makes
     * the next tick reconnect.
     */
    private void onConnectError() {
        try {
            if (socket != null) {
                socket.close();
                socket = null;
            }
            if (socket_gstreamer != null) {
                socket_gstreamer.close();
                socket_gstreamer = null;
            }
            if (in != null) {
                in.close();
                in = null;
            }
            if (out != null) {
                out.close();
                out = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.d(TAG, "TCP通讯断开");
    }

    public void start() {
        isSend = true;
        lastReceiveTime = System.currentTimeMillis();
    }

    /**
     * Halts the ticks and the receive loop; lastReceiveTime -1 makes sendTcp skip the no-signal
     * report until start is called.
     */
    public void stop() {
        isSend = false;
        isReceive = false;
        lastReceiveTime = -1;
        onConnectError();
    }

    /**
     * Cancels the scheduled ticks for good, so start afterwards sends nothing; it does not close
     * the sockets.
     */
    public void close() {
        scheduledFuture.cancel(true);
        host_gstreamer = null;
    }
}

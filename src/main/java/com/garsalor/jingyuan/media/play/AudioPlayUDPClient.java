/*
 * Sends the same packed VideoStruct request every three seconds as AudioGstUDPClient, but hands
 * received datagrams to an AudioPlayerSelfNew instead of forwarding them. The scheduled sender and
 * the receive worker share one socket and the isSend and isReceive flags. Each payload is cut to
 * its real length and passed to playerHelper.enqueue on the worker thread, so the player's
 * decoding runs there too. init() must precede close(), which cancels the task init() creates.
 */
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

public class AudioPlayUDPClient {
    public static final String TAG = "AudioPlayUDP";

    /**
     * Cleared by close(); the worker checks it for null before each delivery, so packets that
     * arrive after close are dropped.
     */
    private AudioPlayerSelfNew playerHelper;

    private VideoStruct videoStruct;
    private DatagramSocket socket;
    private String ipOrDomain;
    private int dstPort;

    private ScheduledFuture scheduledFuture;

    private boolean isSend = false;
    private boolean isReceive = false;

    private InetAddress host;

    /**
     * Payloads longer than 240 bytes are truncated to 240, and the buffer is reused for every
     * packet.
     */
    private byte[] receiveData = new byte[240];
    private byte[] decodeData = new byte[800];

    public AudioPlayUDPClient(AudioPlayerSelfNew playerHelper) {
        this.playerHelper = playerHelper;
    }

    public void init(String ipOrDomain, String dstPort, String puid) {
        this.ipOrDomain = ipOrDomain;
        this.dstPort = Integer.parseInt(dstPort);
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
        // Fires at once and then every 3 seconds until close(); while isSend is false each run
        // does nothing.
        scheduledFuture = AppExecutors.getInstance().driveScheduledWork().scheduleAtFixedRate(()->{
            if (isSend) {
                sendUdp();
            }
        }, 0, 3, TimeUnit.SECONDS);
    }

    private void sendUdp() {
        try {
            String random_1 = SignatureUtil.getRandomNumLetter(2);
            // Refreshed for every packet, so each request carries a new two-character pair and the
            // key derived from it.
            String random_2 = SignatureUtil.getMd5Value("any" + random_1 + "wintop").substring(0, 2);
            videoStruct.random = random_1.getBytes();
            videoStruct.key = random_2.getBytes();
            byte[] rawData = JavaStruct.pack(videoStruct, ByteOrder.BIG_ENDIAN);

            if (socket == null || socket.isClosed()) {
                // Unbound until the first send picks a local port; replies sent to that port are
                // what the worker reads.
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
            }
            if (null == host) {
                host = InetAddress.getByName(ipOrDomain);
            }
            if (!socket.isClosed()) {
                DatagramPacket data_send = new DatagramPacket(rawData, rawData.length, host, dstPort);
                socket.send(data_send);
            }
            // Only one worker runs at a time: isReceive is set before it is submitted and cleared
            // when it ends.
            if (isSend && !isReceive) {
                startUdpReceive();
            }
        } catch (Exception e) {
            // The next tick recreates the socket, and a worker blocked on the old one gets an
            // exception and stops.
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
            while (isReceive) {
                // While the socket is null or closed, this loop re-checks without blocking until
                // isReceive turns false.
                if (socket != null && !socket.isClosed()) {
                    try {
                        DatagramPacket datagramPacket = new DatagramPacket(receiveData, receiveData.length);
                        socket.receive(datagramPacket);
                        // Only the received length is passed on, so the player never sees stale
                        // bytes left over from a longer earlier packet.
                        byte[] pcm = ByteUtil.subByte(receiveData, 0, datagramPacket.getLength());
                        if (playerHelper != null) {
                            playerHelper.enqueue(pcm);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        isReceive = false;
                    }
                }
            }
            Logger.d(TAG, "Receive 线程结束");
        });
    }

    public void start() {
        isSend = true;
    }

    /**
     * Closing the socket breaks a blocked receive(), which ends the worker.
     */
    public void stop() {
        isSend = false;
        isReceive = false;
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }


    /**
     * Does not close the socket; AudioPlayHelper calls stop() before this.
     */
    public void close() {
        scheduledFuture.cancel(true);
        playerHelper = null;
        host = null;
    }
}

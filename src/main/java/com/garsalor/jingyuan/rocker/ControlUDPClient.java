/*
 * Keeps a UDP link to a remote controller endpoint: it sends a heartbeat every three seconds and
 * feeds the replies to a ControlDealClient, which exposes voltage, battery and stall readings.
 * init builds the heartbeat struct and schedules sendUdp. sendUdp creates the socket lazily, sends
 * the heartbeat, and after a successful send starts a receive thread that reads from the same
 * socket. stop closes the socket and pauses sending, close cancels the schedule and drops the
 * parsed data, and changeSource runs both before setting up again with a new address.
 */
package com.garsalor.jingyuan.rocker;

import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.https.struct.JavaStruct;
import com.garsalor.jingyuan.media.structBean.VideoStruct;
import com.garsalor.jingyuan.utils.ByteUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.SignatureUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteOrder;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

//遥控器client
public class ControlUDPClient {

    public static final String TAG = "ControlUDPClient";

    private SPUtils sp;

    /**
     * isSend gates each scheduled tick. isReceive keeps the receive loop running and stops sendUdp
     * from starting a second receive thread. Several threads write these plain fields.
     */
    private boolean isSend = false;
    private boolean isReceive = false;

    private ScheduledFuture scheduledFuture;

    private InetAddress host;
    private String ipOrDomain ;
    private int dstPort;
    private String uuid;
    private DatagramSocket socket;

    private VideoStruct heartStruct;

    /**
     * A single buffer reused by every receive; each datagram is copied out before parsing so a
     * later receive cannot overwrite it.
     */
    private byte[] receiveData = new byte[240];
    private ControlDealClient dealDataClient;


    public ControlUDPClient() {
        sp = SPUtils.getInstance();
    }

    /**
     * A non-numeric port throws NumberFormatException before anything is scheduled. The uuid loses
     * its dashes and is hex-decoded into the heartbeat, and the first send runs at once. Each call
     * schedules a new task and stores only that task's future, which is the one close cancels.
     */
    public void init(String address, String port, String uuid) {
        this.ipOrDomain = address ;
        this.dstPort = Integer.parseInt(port);
        this.uuid = uuid;
        String randomToken = sp.getString("random_token", "00000000");

        dealDataClient = new ControlDealClient();

        //心跳包
        heartStruct = new VideoStruct();
        heartStruct.magic = "wintop".getBytes();
        heartStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        heartStruct.type = 1;
        heartStruct.flashid = randomToken.getBytes();

        isSend = true;
        scheduledFuture = AppExecutors.getInstance().driveScheduledWork()
                .scheduleAtFixedRate(() -> {
                    if (isSend)
                        sendUdp();
                }, 0, 3, TimeUnit.SECONDS);
    }

    private void sendUdp() {
        try {

            // Each heartbeat gets a fresh 2-character random value, and its key is the first two
            // characters of the MD5 of "any" + random + "wintop".
            String random = SignatureUtil.getRandomNumLetter(2);

            String s = "any" + random + "wintop";
            String md5Value = SignatureUtil.getMd5Value(s);
            String key = md5Value.substring(0, 2);

            heartStruct.random = random.getBytes();
            heartStruct.key = key.getBytes();

            byte[] sendMsg = JavaStruct.pack(heartStruct, ByteOrder.BIG_ENDIAN);

            // The socket starts unbound, and the first send binds it to a local port. Because the
            // receive thread reads from this same socket, replies sent to that port reach it.
            if (socket == null || socket.isClosed()) {
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
            }

            // The host is resolved once and cached until close clears it, so changeSource picks up
            // the new address.
            if (host == null) {
                host = InetAddress.getByName(ipOrDomain);
            }
            if (!socket.isClosed()) {
                final DatagramPacket heartSend = new DatagramPacket(sendMsg, sendMsg.length, host, dstPort);
                socket.send(heartSend);
            }
            //建立接收socket
            if (isSend && !isReceive) {
                //开启接收
                startUdpReceive();
            }
        } catch (Exception e) {
            // Closing and nulling the socket on any failure makes the next tick build a new one.
            // It also makes a blocked receive throw, which ends the receive thread, so the next
            // successful send starts a fresh one.
            if (socket != null) {
                socket.close();
                socket = null;
            }
            Logger.d(TAG, "发送报文时出错");
            e.printStackTrace();
        }
    }

    private void startUdpReceive() {
        // Set before the task is submitted, so the next tick does not submit another one even if
        // this thread has not started yet.
        isReceive = true;
        AppExecutors.getInstance().driveWorkThread().execute(() -> {
            Logger.d(TAG, "Receive 线程开始");
            while (isReceive) {
                try {
                    if (socket != null && !socket.isClosed()) {
                        DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
                        socket.receive(receivePacket);//阻塞
                        // Only the bytes actually received are copied, since the shared buffer may
                        // still hold the end of a longer earlier datagram.
                        int lenth = receivePacket.getLength();
                        byte[] datas = new byte[lenth];
                        System.arraycopy(receiveData, 0, datas, 0, lenth);
                        if (dealDataClient != null) {
                            dealDataClient.dealData(datas, lenth);
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including the socket being closed by stop, ends this thread,
                    // and only a later sendUdp starts it again.
                    e.printStackTrace();
                    isReceive = false;
                }
            }
            Logger.d(TAG, "Receive 线程结束");
        });

    }

    /**
     * Only sets the flag, which lets the schedule created by init resume its ticks; it cannot
     * bring back a schedule that close has cancelled.
     */
    public void start() {
        isSend = true;
    }

    /**
     * Closing the socket unblocks a waiting receive, and clear empties the parser so old readings
     * are not reported.
     */
    public void stop() {
        isSend = false;
        isReceive = false;
        if (socket != null) {
            socket.close();
            socket = null;
        }
        if (dealDataClient != null) {
            dealDataClient.clear();
        }
    }

    public void close() {
        // cancel(true) may interrupt a tick that is running. Nulling dealDataClient makes the
        // getters return their defaults until init runs again.
        scheduledFuture.cancel(true);
        host = null;
        dealDataClient = null;
    }


    public void changeSource(String ipAddr,String port,String uuid) {
        stop();
        close();
        //延时后以新地址重新初始化并开始发送
        final Timer timer = new Timer();
        // After 500 ms, init and start run on the Timer's thread, and cancelling the timer first
        // lets that thread end once this single task is done.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                init(ipAddr,port,uuid);
                start();
            }
        },500);
    }

    public InetAddress getHost() {
        return host;
    }

    public int getPort() {
        return dstPort;
    }

    public String getUUID() {
        return uuid;
    }

    /**
     * Null after stop, after a failed send, and before the first tick.
     */
    public DatagramSocket getSocket() {return socket;}

    /**
     * Returns -1 when close has dropped the parser or when init has not run.
     */
    public float getAverageVoltage() {
        if (dealDataClient != null) {
            return dealDataClient.getAverageVoltage();
        }
        return -1;
    }

    public int getPowerPercent(float averageVoltage) {
        if (dealDataClient != null) {
            return dealDataClient.getPowerPercent(averageVoltage);
        }
        return -1;
    }

    public int getCarStall() {
        if (dealDataClient != null) {
            return dealDataClient.getCarStall();
        }
        return -1;
    }

    public boolean isCarStallOverLoad() {
        if (dealDataClient != null) {
            return dealDataClient.isCarStallOverLoad();
        }
        return false;
    }

    public int getCarTemperature() {
        if (dealDataClient != null) {
            return dealDataClient.getCarTemperature();
        }
        return -1;
    }
}

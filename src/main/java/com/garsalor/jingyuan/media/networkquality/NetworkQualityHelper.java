/*
 * Estimates the phone's network delay and loss by sending its current time in UDP to ip:10300 and
 * timing the replies that carry that time back. A scheduled tick every 200 ms sends one probe
 * while started, and a single worker thread adds each reply's round-trip delay to delayList. Every
 * tenth tick, about 2 s, the collected delays are turned into a ping, a loss rate and a quality
 * level. That level is merged with the vehicle values last passed to setCarPingLost(), and the
 * listener gets the result. The call order is init(ip) to schedule, start() to send, stop() to
 * reset and close() to cancel; changeSource() chains all four.
 */
package com.garsalor.jingyuan.media.networkquality;

import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.bean.updateNetQualityBean;
import com.garsalor.jingyuan.utils.ByteUtil;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.LimitQueue;
import com.garsalor.jingyuan.utils.Logger;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class NetworkQualityHelper {
    public static final String TAG = "NetworkQualityHelper";
    private String ip = "";
    private final int port = 10300;
    private final int timerPeriod = 200; // 定时器周期 ms
    private final int timerDeal = 2000; // 处理时间间隔ms
    private final int pingGood = 100; //ping值良好否临界点
    /**
     * Quality is good only at zero loss, so a single missing reply in a window makes the level at
     * best "average".
     */
    private final int lostGood = 0;   // 丢包率良好否临界点
    private final int pingNotGood = 200; //ping值特差临界点
    private final int lostNotGood = 10;   // 丢包率特差临界点
    private InetAddress host;
    private DatagramSocket socket;
    private ScheduledFuture scheduledFuture;
    private boolean isSend = false;
    private boolean isReceive = false;
    /**
     * Milliseconds of sending since start(), advanced by timerPeriod per tick; stop() resets it to
     * 0.
     */
    private long timerLength;
    /**
     * A single buffer is reused for every reply; only the receive thread reads and writes it.
     */
    private final byte[] receiveData = new byte[8];
    /**
     * Filled by the receive thread and drained by the scheduled tick; the copy-and-clear in
     * dealNetworkQuality holds its lock so no sample is lost between the two steps.
     */
    private List<Long> delayList = Collections.synchronizedList(new ArrayList<>());
    private OnUpdateListener onUpdateListener;
    /**
     * -1 means no fresh vehicle value; values older than 5000 ms are reset to -1 before each
     * evaluation.
     */
    private int carPing = -1;
    private int carLost = -1;
    private long carUpdateTime;
    private int badNetNum = 0;
    private long badNetFirstTime;

    /**
     * Histories of per-window phone results and of vehicle updates, each created with a limit of
     * 90 entries.
     */
    public LimitQueue<updateNetQualityBean.DateBean> listPhone = new LimitQueue<>(90);
    public LimitQueue<updateNetQualityBean.DateBean> listCar = new LimitQueue<>(90);

    public interface OnUpdateListener {
        /**
         * @param netQuality 0->良好 1->一般 2->特差
         * @param ping       ping值
         * @param lost       丢包率
         * @param carPing    无人机ping值 -1表示无效
         * @param carLost    无人机丢包率 -1表示无效
         * @param toast      是否提示
         */
        void onUpdate(int netQuality, int ping, int lost, int carPing, int carLost, boolean toast, int carNetQuality, int phoneNetQuality);
    }

    public void init(String ip) {
        this.ip = ip;
        scheduledFuture = AppExecutors.getInstance().driveScheduledWork().scheduleAtFixedRate(() -> {
            if (isSend) {
                // timerLength goes 0, 200, 400 and so on, so this is true every tenth tick (0,
                // 2000, 4000). The evaluation runs before the tick's own probe is sent.
                if (timerLength % timerDeal == 0) {
                    dealNetworkQuality();
                }
                sendUdp();
                timerLength += timerPeriod;
            }
        }, 0, timerPeriod, TimeUnit.MILLISECONDS);
    }

    public void setListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    private void sendUdp() {
        try {
            // 当前时间 精确到毫秒
            long time = System.currentTimeMillis();
            byte[] timeArr = ByteUtil.longToBytes(time, 8, true);
            if (socket == null || socket.isClosed()) {
                // The socket is created unbound; its first send binds it to a free local port, and
                // replies arrive on that port.
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
            }
            if (host == null) {
                // The resolved address is cached; close() clears it so that changeSource()
                // resolves the new ip.
                host = InetAddress.getByName(ip);
            }
            if (!socket.isClosed()) {
                DatagramPacket datagramPacket = new DatagramPacket(timeArr, timeArr.length, host, port);   // 10300
                socket.send(datagramPacket);
            }
            // Starts a receive thread only when none is marked running; if a thread stops after an
            // error, the next tick starts a new one.
            if (isSend && !isReceive) {
                startUdpReceive();
            }
        } catch (Exception e) {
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
            while (isReceive) {
                if (socket != null && !socket.isClosed()) {
                    try {
                        DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
                        socket.receive(receivePacket);
                        // The reply is decoded with the same ByteUtil byte-order flag used to
                        // encode it. The delay is therefore measured from the phone's own send
                        // time, a full round trip.
                        long time = ByteUtil.bytesToInt64(receiveData, 0, true);
                        long delayTime = System.currentTimeMillis() - time;
                        delayList.add(delayTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Ending the loop here, for example when stop() closes the socket
                        // mid-receive, lets sendUdp() start a fresh receiver later.
                        isReceive = false;
                    }
                }
            }
            Logger.d(TAG, "Receive 线程结束");
        });
    }

    private void dealNetworkQuality() {
        List<Long> samples;
        synchronized (delayList) {
            samples = new ArrayList<>(delayList);
            delayList.clear();
        }
        int size = samples.size();    // 发收报文数量
        // Skips the first tick after start(): timerLength is 0 and no probe has gone out yet.
        if (size == 0 && timerLength == 0) return;
        // 每个处理周期应收到10个回包，每少一个计10%丢包
        int lost = 100 - size * 10;
        if (lost < 0) lost = 0;

        long delaySum = 0;
        for (Long aLong : samples) {
            delaySum += aLong;
        }
        // Mean round-trip delay, rounded, or 999 when nothing came back. For example, delays 80,
        // 90 and 100 give 90.
        long way = size == 0 ? 999 : Math.round((double) delaySum / size);

        int way_int;
        if (way > 999) {
            way_int = 999;
        } else {
            way_int = (int) way;
        }

        if ((System.currentTimeMillis() - carUpdateTime) > 5000) {
            carPing = -1;
            carLost = -1;
        }

        int netState = 0;
        int carNetQuality = -1;
        int phoneNetQuality = -1;
        if (carPing >= 0 && carLost >= 0) {
            // Example: ping 150 with 10% loss passes the second test and is level 1; ping 150 with
            // 20% loss is level 2.
            if (way_int <= pingGood && lost <= lostGood) {
                phoneNetQuality = 0;
            } else if (way_int <= pingNotGood && lost <= lostNotGood) {
                phoneNetQuality = 1;
            } else {
                phoneNetQuality = 2;
            }

            if (carPing <= pingGood && carLost <= lostGood) {
                carNetQuality = 0;
            } else if (carPing <= pingNotGood && carLost <= lostNotGood) {
                carNetQuality = 1;
            } else {
                carNetQuality = 2;
            }

            // The overall level is the worse of the two sides, so one side at level 2 makes the
            // overall state level 2.
            netState = Math.max(carNetQuality, phoneNetQuality);
        } else {
            if (way_int <= pingGood && lost <= lostGood) {
                // 网络良好
                netState = 0;
                carNetQuality = -1;
                phoneNetQuality = 0;
            } else if (way_int <= pingNotGood && lost <= lostNotGood) {
                // 网络一般
                netState = 1;
                carNetQuality = -1;
                phoneNetQuality = 1;
            } else {
                // 网络特差
                netState = 2;
                carNetQuality = -1;
                phoneNetQuality = 2;
            }
        }

        updateNetQualityBean.DateBean dateBean = new updateNetQualityBean.DateBean();
        dateBean.setDelay(way_int + "");
        dateBean.setLoss(lost + "");
        dateBean.setTs("" + DateUtil.getTimestamp());
        listPhone.add(dateBean);

        //提示弹窗条件：1分钟内网络特差5次以上
        boolean toast = false;
        //特差
        if (netState == 2) {
            // badNetFirstTime starts at 0, so the first bad window opens a 60 s count. A bad
            // window after that minute starts a new count at 1.
            if ((System.currentTimeMillis() - badNetFirstTime) > 60 * 1000) {
                badNetFirstTime = System.currentTimeMillis();
                badNetNum = 1;
            } else {
                badNetNum = badNetNum + 1;
            }
            // A toast is raised on the sixth bad window inside the same minute and on each later
            // one; with 2 s windows, a minute holds at most 30.
            if (badNetNum > 5) {
                toast = true;
            }
        }
        if (onUpdateListener != null) {
            onUpdateListener.onUpdate(netState, way_int, lost, carPing, carLost, toast, carNetQuality, phoneNetQuality);
        }
    }

    public void start() {
        isSend = true;
    }

    public void stop() {
        isSend = false;
        isReceive = false;
        if (socket != null) {
            socket.close();
            socket = null;
        }
        timerLength = 0;
        delayList.clear();
    }

    public void close() {
        // cancel(true) may interrupt a tick in progress; after this, start() alone no longer sends
        // probes until init() runs again.
        scheduledFuture.cancel(true);
        host = null;
    }

    public void changeSource(String ip) {
        stop();
        close();
        // A new Timer thread runs the restart after 500 ms and then cancels itself.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                NetworkQualityHelper.this.init(ip);
                NetworkQualityHelper.this.start();
                timer.cancel();
            }
        }, 500);
    }

    public void setCarPingLost(int carPing, int carLost) {
        this.carPing = carPing;
        this.carLost = carLost;
        // Stamps the values so that dealNetworkQuality() can drop them once they are more than 5 s
        // old.
        carUpdateTime = System.currentTimeMillis();

        updateNetQualityBean.DateBean dateBean = new updateNetQualityBean.DateBean();
        dateBean.setDelay(carPing + "");
        dateBean.setLoss(carLost + "");
        dateBean.setTs("" + DateUtil.getTimestamp());
        listCar.add(dateBean);
    }
}

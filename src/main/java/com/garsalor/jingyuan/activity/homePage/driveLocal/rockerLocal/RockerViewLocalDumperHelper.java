/*
 * Turns two on-screen joysticks into a stream of UDP control packets: the left stick's vertical
 * axis and the right stick's horizontal axis become DAC channel values offset from configured
 * middles. Joystick listeners write direction and level fields, and a fixed-rate task reads them
 * every `period` microseconds while `isWorking` is set. Each tick the task fills
 * `engineControlBean`, builds a checksummed control struct and sends it behind a header carrying
 * the uuid, a stored token and a random key. `init` must run first, because it registers the
 * listeners and schedules the task. `start` and `stop` only gate that task, and `changeSource`
 * pauses sending briefly while it swaps the header uuid.
 */
package com.garsalor.jingyuan.activity.homePage.driveLocal.rockerLocal;

import android.text.TextUtils;

import com.garsalor.jingyuan.activity.homePage.driveLocal.DriveLocalBaseActivity;
import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.bean.ConstructionControlInfo;
import com.garsalor.jingyuan.bean.HeadStruct;
import com.garsalor.jingyuan.https.struct.JavaStruct;
import com.garsalor.jingyuan.https.structBean.ControlStructEngine;
import com.garsalor.jingyuan.https.structBean.EngineControlBean;
import com.garsalor.jingyuan.rocker.ControlUDPClient;
import com.garsalor.jingyuan.rocker.RockerView;
import com.garsalor.jingyuan.rocker.RockerViewCallback;
import com.garsalor.jingyuan.utils.ByteUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.SignatureUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class RockerViewLocalDumperHelper implements RockerViewCallback {
    public static final int VIEW_TOUCH_DELAY = 100;
    /**
     * Length in ms of the keep-alive cycle; `curKeepAliveTime` wraps to zero at this value.
     */
    public static final int KeepAliveTime = 60000;// ms
    private static final String TAG = "DRIVE";
    /**
     * Tick interval in microseconds (50000 µs = 50 ms); `updateData` overwrites it from stored
     * preferences.
     */
    public int period = 50000;// 发送间隔, 微秒

    /**
     * Advanced by period/1000 ms on every working tick, modulo `KeepAliveTime`.
     */
    public int curKeepAliveTime = 0;// ms , 用于keep_alive语句

    private DriveLocalBaseActivity activity;
    private RockerView rockerView_left, rockerView_right;
    private ControlUDPClient controlHelper;
    private HeadStruct headStruct;
    public EngineControlBean engineControlBean;

    /**
     * Latest distance levels from each stick; they are written by listener callbacks and read by
     * the sending task.
     */
    private int myLevel_left = 0, myLevel_right = 0;
    /**
     * Count of distance callbacks since the stick was last released, used to drop the first three.
     */
    private int leftValuenum = 0, rightValuenum = 0;
    /**
     * Defaults that stay in use when the config values fail to parse; the middle plus or minus the
     * radius spans 1..255.
     */
    private int leftMiddle = 128, leftRadius = 127, rightMiddle = 128, rightRadius = 127;
    private String reverse_left_vertical = "off", reverse_right_horizontal = "off";
    /**
     * Indexes into the `dac` arrays that receive the two stick values.
     */
    private int channel_left_vertical = 3, channel_right_horizontal = 1;
    private SPUtils sp = SPUtils.getInstance();

    private boolean isWorking;
    private ConstructionControlInfo.DateBean.DumperControlInfo controlConfig;
    private RockerView.Direction myDirect_left = RockerView.Direction.DIRECTION_CENTER, myDirect_right = RockerView.Direction.DIRECTION_CENTER;

    public RockerViewLocalDumperHelper(DriveLocalBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the views, client and config, then registers the listeners, then loads config and
     * schedules sending; this order is required because `initData` reads `controlHelper` and
     * `controlConfig`.
     */
    public void init(RockerView rockerViewLeft, RockerView rockerViewRight, ControlUDPClient controlUDPClient, ConstructionControlInfo.DateBean.DumperControlInfo controlConfig) {
        this.rockerView_left = rockerViewLeft;
        this.rockerView_right = rockerViewRight;
        this.controlHelper = controlUDPClient;
        this.controlConfig = controlConfig;
        initRockerView();
        initData();
    }

    private void initRockerView() {
        rockerView_left.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        // Eight-way direction mode; only the latest direction is kept, and the level comes from
        // the separate distance listener.
        rockerView_left.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void direction(RockerView.Direction direction) {
                myDirect_left = direction;
            }

            @Override
            public void onFinish() {
                // Releasing the stick zeroes the level and the skip counter, so the next touch
                // again ignores its first three levels.
                myLevel_left = 0;
                leftValuenum = 0;
            }
        });
        rockerView_left.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                // The first three level callbacks after a release are dropped; for example, levels
                // 10, 20 and 30 are ignored and 40 is stored.
                leftValuenum++;
                if (leftValuenum > 3) {
                    // Locks on the helper, the same lock `sendData` takes while it reads both
                    // values.
                    synchronized (RockerViewLocalDumperHelper.this) {
                        myLevel_left = level;
                    }
                }
            }
        });


        rockerView_right.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        rockerView_right.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void direction(RockerView.Direction direction) {
                myDirect_right = direction;
            }

            @Override
            public void onFinish() {
                myLevel_right = 0;
                rightValuenum = 0;
            }
        });
        rockerView_right.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                rightValuenum++;
                if (rightValuenum > 3) {
                    synchronized (RockerViewLocalDumperHelper.this) {
                        myLevel_right = level;
                    }
                }
            }
        });
    }


    /**
     * With an empty uuid this returns before `updateData`, header creation and scheduling, so no
     * packet is ever produced.
     */
    private void initData() {
        String uuid = controlHelper.getUUID();
        if (TextUtils.isEmpty(uuid)) return;

        updateData();

        headStruct = new HeadStruct();
        headStruct.magic = "wintop".getBytes();
        // The uuid's hex digits, with dashes removed, become raw header bytes.
        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        headStruct.type = 2;
        headStruct.flashid = sp.getString("random_token", "00000000").getBytes();

        // The rate is the `period` value at scheduling time; a later `updateData` changes the
        // keep-alive arithmetic but not this schedule.
        AppExecutors.getInstance().driveRockerWork().scheduleAtFixedRate(() -> {
            if (!isWorking) {
                return;
            }
            // Keep-alive bit is true for the first three ticks of each cycle: at 50000 µs the
            // threshold is 150 ms, so counts 0, 50 and 100 give true, and 1200 ticks make one
            // 60000 ms cycle.
            engineControlBean.io1[7] = curKeepAliveTime < period * 3 / 1000;
            curKeepAliveTime = (curKeepAliveTime + period / 1000) % KeepAliveTime;
            sendData();
        }, 0, period, TimeUnit.MICROSECONDS);
    }

    public void updateData() {
        // Parsed outside any try, so a non-numeric stored period throws to the caller.
        period = Integer.parseInt(sp.getPERIOD());
        try {
            leftMiddle = Integer.parseInt(controlConfig.getMove().getMiddle());
            rightMiddle = Integer.parseInt(controlConfig.getDirection().getMiddle());
            // The radius is the smaller distance from middle to either bound, keeping both
            // directions symmetric; min 20, middle 128, max 200 gives min(72, 108) = 72.
            leftRadius = Math.min(Integer.parseInt(controlConfig.getMove().getMax()) - Integer.parseInt(controlConfig.getMove().getMiddle()), Integer.parseInt(controlConfig.getMove().getMiddle()) - Integer.parseInt(controlConfig.getMove().getMin()));
            rightRadius = Math.min(Integer.parseInt(controlConfig.getDirection().getMax()) - Integer.parseInt(controlConfig.getDirection().getMiddle()), Integer.parseInt(controlConfig.getDirection().getMiddle()) - Integer.parseInt(controlConfig.getDirection().getMin()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Separate try blocks, so a failure in one group leaves the other groups' values as they
        // were.
        try {
            reverse_left_vertical = controlConfig.getMove().getIs_reverse();
            reverse_right_horizontal = controlConfig.getDirection().getIs_reverse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            channel_left_vertical = Integer.parseInt(controlConfig.getMove().getChannel());
            channel_right_horizontal = Integer.parseInt(controlConfig.getDirection().getChannel());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A fresh bean is created on every update, and every DAC channel starts at the left
        // middle, including channels the sticks never drive.
        engineControlBean = new EngineControlBean();
        Arrays.fill(engineControlBean.dac, leftMiddle);

        // Each view receives its radius through `setDistanceLevel`; the getters add the reported
        // level straight to the middle.
        rockerView_left.setDistanceLevel(leftRadius);
        rockerView_right.setDistanceLevel(rightRadius);
    }

    public void start() {
        // Only sets the flag; the scheduled task keeps running and returns early while the flag is
        // false.
        isWorking = true;
    }

    public void stop() {
        isWorking = false;
    }

    /**
     * Shuts down the shared drive-rocker executor through `AppExecutors`; `start` and `stop` never
     * reschedule the task.
     */
    public void close() {
        AppExecutors.getInstance().shutdownDriveRockerWork();
    }

    @Override
    public void changeSource(String taskid, String deviceName, String uuid) {
        controlHelper.changeSource(taskid, deviceName, uuid);
        stop();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                if (headStruct != null) {
                    headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
                }
                start();
            }
        }, 1000);
    }

    /**
     * One tick: reads both stick values under the lock, writes them to their channels, packs the
     * struct big-endian and hands it to `sendUdp`; packing errors are logged and the tick ends.
     */
    private void sendData() {
        int value_left, value_right;
        synchronized (this) {
            value_left = getLeftValue(1);
            value_right = getRightValue(1);
        }
        engineControlBean.dac[channel_left_vertical] = value_left;
        engineControlBean.dac[channel_right_horizontal] = value_right;

        try {
            ControlStructEngine controlStruct = getControlStruct();
            byte[] controlBytes = JavaStruct.pack(controlStruct, ByteOrder.BIG_ENDIAN);
            sendUdp(controlBytes);
        } catch (Exception e) {
            Logger.d(TAG, "生成控制报文时出错");
            e.printStackTrace();
        }
    }

    /**
     * Only the vertical component counts: centre or pure left/right gives the middle. For example,
     * with middle 128 and level 50, UP gives 178, or 78 when reversed. `vle` scales the level and
     * is 1 in every call shown.
     */
    private int getLeftValue(double vle) {
        int x = 0;
        if (myDirect_left == RockerView.Direction.DIRECTION_CENTER || myDirect_left == RockerView.Direction.DIRECTION_LEFT || myDirect_left == RockerView.Direction.DIRECTION_RIGHT) {
            x = leftMiddle;
            // Zeroing here means a horizontal-only position clears the stored level until the next
            // distance callback.
            myLevel_left = 0;
        } else if (myDirect_left == RockerView.Direction.DIRECTION_UP || myDirect_left == RockerView.Direction.DIRECTION_UP_LEFT || myDirect_left == RockerView.Direction.DIRECTION_UP_RIGHT) {
            if (reverse_left_vertical.equals("on")) {
                x = (int) (leftMiddle - myLevel_left * vle);
            } else {
                x = (int) (leftMiddle + myLevel_left * vle);
            }
        } else if (myDirect_left == RockerView.Direction.DIRECTION_DOWN || myDirect_left == RockerView.Direction.DIRECTION_DOWN_LEFT || myDirect_left == RockerView.Direction.DIRECTION_DOWN_RIGHT) {
            if (reverse_left_vertical.equals("on")) {
                x = (int) (leftMiddle + myLevel_left * vle);
            } else {
                x = (int) (leftMiddle - myLevel_left * vle);
            }
        }
        return x;
    }

    /**
     * Horizontal mirror of the left logic; with middle 128 and level 30, RIGHT gives 158, or 98
     * when reversed.
     */
    private int getRightValue(double vle) {
        int x = 0;
        if (myDirect_right == RockerView.Direction.DIRECTION_CENTER || myDirect_right == RockerView.Direction.DIRECTION_UP || myDirect_right == RockerView.Direction.DIRECTION_DOWN) {
            x = rightMiddle;
            myLevel_right = 0;
        } else if (myDirect_right == RockerView.Direction.DIRECTION_LEFT || myDirect_right == RockerView.Direction.DIRECTION_UP_LEFT || myDirect_right == RockerView.Direction.DIRECTION_DOWN_LEFT) {
            if (reverse_right_horizontal.equals("on")) {
                x = (int) (rightMiddle + myLevel_right * vle);
            } else {
                x = (int) (rightMiddle - myLevel_right * vle);
            }
        } else if (myDirect_right == RockerView.Direction.DIRECTION_RIGHT || myDirect_right == RockerView.Direction.DIRECTION_UP_RIGHT || myDirect_right == RockerView.Direction.DIRECTION_DOWN_RIGHT) {
            if (reverse_right_horizontal.equals("on")) {
                x = (int) (rightMiddle - myLevel_right * vle);
            } else {
                x = (int) (rightMiddle + myLevel_right * vle);
            }
        }
        return x;
    }

    /**
     * Copies each DAC int into a byte, so 200 is stored as the signed byte -56 with the same bit
     * pattern, and packs each boolean array into one byte. The checksum covers magic, dac, io1 and
     * io2 in that order.
     */
    private ControlStructEngine getControlStruct() {
        ControlStructEngine controlStruct = new ControlStructEngine();
        controlStruct.magic = ByteUtil.hexToBytes("4A4B");
        for (int i = 0; i < controlStruct.dac.length; i++) {
            controlStruct.dac[i] = (byte) engineControlBean.dac[i];
        }
        controlStruct.io1[0] = ByteUtil.booleansToByte(engineControlBean.io1);
        controlStruct.io2[0] = ByteUtil.booleansToByte(engineControlBean.io2);

        byte[] byteMerger = ByteUtil.byteMerger(controlStruct.magic, controlStruct.dac);
        byteMerger = ByteUtil.byteMerger(byteMerger, controlStruct.io1);
        byteMerger = ByteUtil.byteMerger(byteMerger, controlStruct.io2);

        controlStruct.crc = ByteUtil.makeChecksum(byteMerger);
        return controlStruct;
    }

    // 发送控制指令
    @Override
    public void sendUdp(byte[] controlStructBytes) {
        // Returns silently when there is no client or the stored control switch reports false.
        if (controlHelper == null) {
            return;
        }
        if (!sp.getIsOpenControlOff()) {
            return;
        }
        try {
            // Two random characters go into the header, together with the first two hex characters
            // of the MD5 of a fixed prefix, those characters and a fixed suffix.
            String generateString = SignatureUtil.getRandomNumLetter(2);
            String key = SignatureUtil.getMd5Value("any" + generateString + "wintop").substring(0, 2);
            headStruct.random = generateString.getBytes();
            headStruct.key = key.getBytes();

            // The header is packed first and the control bytes are appended after it.
            byte[] headBytes = JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN);
            byte[] sendBytes = ByteUtil.byteMerger(headBytes, controlStructBytes);
            // 发送报文
            DatagramSocket receiveSocket = controlHelper.getSocket();
            InetAddress host = controlHelper.getHost();
            int port = controlHelper.getPort();
            // A packet is sent only when the socket is open and the host and port are usable;
            // otherwise nothing is sent and no error is raised.
            if (receiveSocket != null && !receiveSocket.isClosed() && host != null && port > 0) {
                DatagramPacket dataPack = new DatagramPacket(
                        sendBytes,
                        sendBytes.length,//数据的长度
                        host,//服务端IP
                        port);//服务端端口
                receiveSocket.send(dataPack);
            }
        } catch (Exception e) {
            // Any send error is logged and swallowed, so the scheduled task keeps running.
            Logger.d(TAG, "发送控制报文时出错");
            e.printStackTrace();
        }
    }

    /**
     * These callback members have no effect in this helper, and `getFineTuningOrientation` always
     * returns 0.
     */
    @Override
    public void setIsHandle(boolean isHandle) {

    }

    @Override
    public void setIsWheel(boolean isWheel) {

    }

    @Override
    public void setIsBluetooth(boolean isBluetooth) {

    }

    @Override
    public void setIsBluetoothWorking(boolean isWorking) {

    }

    @Override
    public int getFineTuningOrientation() {
        return 0;
    }
}

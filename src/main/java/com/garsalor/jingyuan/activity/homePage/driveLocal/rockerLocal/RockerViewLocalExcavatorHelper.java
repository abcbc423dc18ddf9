/*
 * Turns two on-screen joysticks into excavator control packets sent over UDP at a fixed rate. The
 * joystick listeners store each stick's angle and distance level in volatile fields. A task
 * scheduled in initData reads them on every tick, and getLeftValue and getRightValue turn them
 * into offsets around configured middle values in the channel slots of engineControlBean.
 * getControlStruct then packs those slots with a checksum, and sendUdp prefixes a header holding
 * the device UUID and a per-packet random key. init must run first; start and stop only gate
 * sending, while close asks the executor to shut down.
 */
package com.garsalor.jingyuan.activity.homePage.driveLocal.rockerLocal;

import android.text.TextUtils;
import android.view.View;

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

public class RockerViewLocalExcavatorHelper implements RockerViewCallback {
    private static final String TAG = "DRIVE";
    private DriveLocalBaseActivity activity;
    public EngineControlBean engineControlBean;
    /**
     * Send interval in microseconds, matching the TimeUnit used when scheduling; 50000 is 50 ms.
     */
    public int period = 50000;
    /**
     * Milliseconds elapsed in the keep-alive cycle, advanced by period/1000 on each sending tick
     * and wrapped at 60000.
     */
    public int curKeepAliveTime = 0;

    public RockerViewLocalExcavatorHelper(DriveLocalBaseActivity activity) {
        this.activity = activity;
    }

    private RockerView rockerView_left;// 自定义遥感控件左
    private RockerView rockerView_right;// 自定义遥感控件右

    private volatile double myDirect_left;
    private volatile double myDirect_right;// 方向
    private volatile int myLevel_left = 0;//最小为0
    private volatile int myLevel_right = 0;
    /**
     * Counts distance callbacks since the stick was last released; the level is only taken from
     * the fourth callback on.
     */
    private int leftValuenum = 0;//最小为0
    private int rightValuenum = 0;

    /**
     * Middle values are the neutral DAC output for each stick, and radii are passed to the views
     * in updateData; these defaults stay if config parsing fails.
     */
    private int leftMiddle = 128, leftRadius = 127;
    private int rightMiddle = 128, rightRadius = 127;
    /**
     * Only the exact string "on" inverts an axis; by default only the left horizontal axis is
     * inverted.
     */
    private String reverse_left_horizontal = "on";
    private String reverse_left_vertical = "off";
    private String reverse_right_horizontal = "off";
    private String reverse_right_vertical = "off";
    /**
     * Indexes into engineControlBean.dac that each stick axis writes to; these hold until a parsed
     * config value replaces them.
     */
    private int channel_left_horizontal = 2;
    private int channel_left_vertical = 3;
    private int channel_right_horizontal = 1;
    private int channel_right_vertical = 0;

    private HeadStruct headStruct;
    private ControlUDPClient controlHelper;

    // 配置及运动控制
    private SPUtils sp = SPUtils.getInstance();
    /**
     * Read by the scheduler thread; it gates sending without stopping the scheduled task.
     */
    private volatile boolean isWorking;

    // 摇杆基本参数
    private ConstructionControlInfo.DateBean.ExcavatorControlInfo controlConfig;

    /**
     * Must be called before start, since initData and every tick use the views, client and config
     * set here.
     */
    public void init(RockerView rockerView_left, RockerView rockerView_right, ControlUDPClient controlHelper, ConstructionControlInfo.DateBean.ExcavatorControlInfo controlConfig) {
        this.rockerView_left = rockerView_left;
        this.rockerView_right = rockerView_right;
        this.controlHelper = controlHelper;
        this.controlConfig = controlConfig;

        initRockerView();
        initData();
    }

    private void initRockerView() {
        rockerView_left.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);

        rockerView_left.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void angle(double angle) {
                myDirect_left = angle;
            }

            @Override
            public void onFinish() {
                // Releasing the stick zeroes the level so the next tick sends the middle value,
                // and resets the counter so the first callbacks of the next drag are skipped
                // again.
                myLevel_left = 0;
                leftValuenum = 0;
            }
        });

        rockerView_left.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                leftValuenum++;
                // The first three level callbacks after a release are ignored, so the level stays
                // zero until the fourth.
                if (leftValuenum > 3) {
                    synchronized (this) {
                        myLevel_left = (level);
                    }
                }
            }
        });

        rockerView_right.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);

        rockerView_right.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void angle(double angle) {
                myDirect_right = angle;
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
                    synchronized (this) {
                        myLevel_right = (level);
                    }
                }
            }
        });

    }

    private void initData() {
        String uuid = controlHelper.getUUID();
        // Without a UUID no header is built and nothing is scheduled; changeSource retries this
        // through its null headStruct check.
        if (TextUtils.isEmpty(uuid)) {
            return;
        }

        updateData();
        headStruct = new HeadStruct();
        // The header carries a fixed magic, the UUID with hyphens removed as raw bytes, and the
        // stored token or its fallback string.
        headStruct.magic = "wintop".getBytes();
        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        headStruct.type = 2;
        headStruct.flashid = sp.getString("random_token", "00000000").getBytes();
        // Runs on the drive executor rather than the UI thread, which is why setArcVisible posts
        // back to the main thread.
        AppExecutors.getInstance().driveRockerWork().scheduleAtFixedRate(() -> {
            if (isWorking) {
                //按键保活
                engineControlBean.io1[7] = (curKeepAliveTime < period * 3 / 1000);
                curKeepAliveTime = (curKeepAliveTime + period / 1000) % 60000;
                sendData();
            }
        }, 0, period, TimeUnit.MICROSECONDS);
    }

    public void updateData() {
        // The rate of the scheduled task is fixed when initData schedules it, so later calls
        // change the keep-alive arithmetic but not how often packets go out.
        period = Integer.parseInt(sp.getPERIOD());
        // Each of the three try blocks fails on its own; a failure keeps the assignments already
        // made in that block and the earlier values for the rest.
        try {
            leftMiddle = Integer.parseInt(controlConfig.getSlewing().getMiddle());
            // The right middle comes from boom_up, while the right radius below comes from bucket.
            rightMiddle = Integer.parseInt(controlConfig.getBoom_up().getMiddle());
            // Radius is the smaller distance from middle to either limit, so an offset of that
            // size fits on both sides; min 0, middle 128, max 255 gives min(127, 128) = 127.
            leftRadius = Math.min(Integer.parseInt(controlConfig.getSlewing().getMax()) - Integer.parseInt(controlConfig.getSlewing().getMiddle()), Integer.parseInt(controlConfig.getSlewing().getMiddle()) - Integer.parseInt(controlConfig.getSlewing().getMin()));
            rightRadius = Math.min(Integer.parseInt(controlConfig.getBucket().getMax()) - Integer.parseInt(controlConfig.getBucket().getMiddle()), Integer.parseInt(controlConfig.getBucket().getMiddle()) - Integer.parseInt(controlConfig.getBucket().getMin()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Slewing and stick map to the left stick's horizontal and vertical axes, bucket and
            // boom_up to the right stick's.
            reverse_left_horizontal = controlConfig.getSlewing().getIs_reverse();
            reverse_left_vertical = controlConfig.getStick().getIs_reverse();
            reverse_right_horizontal = controlConfig.getBucket().getIs_reverse();
            reverse_right_vertical = controlConfig.getBoom_up().getIs_reverse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            channel_left_horizontal = Integer.parseInt(controlConfig.getSlewing().getChannel());
            channel_left_vertical = Integer.parseInt(controlConfig.getStick().getChannel());
            channel_right_horizontal = Integer.parseInt(controlConfig.getBucket().getChannel());
            channel_right_vertical = Integer.parseInt(controlConfig.getBoom_up().getChannel());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A fresh bean replaces the one the scheduler reads. Every dac slot starts at leftMiddle,
        // and the right stick's channels are rewritten from rightMiddle on the next sending tick.
        engineControlBean = new EngineControlBean();
        Arrays.fill(engineControlBean.dac, leftMiddle);
        rockerView_left.setDistanceLevel(leftRadius);
        rockerView_right.setDistanceLevel(rightRadius);
    }

    public void start() {
        isWorking = true;
    }

    public void stop() {
        isWorking = false;
    }

    /**
     * Unlike stop, this asks AppExecutors to shut down the drive executor that runs the send task.
     */
    public void close() {
        AppExecutors.getInstance().shutdownDriveRockerWork();
    }

    @Override
    public void setIsWheel(boolean isWheel) {

    }

    @Override
    public void setIsBluetooth(boolean isBluetooth) {

    }

    @Override
    public void setIsBluetoothWorking(boolean isBluetoothWorking) {

    }

    @Override
    public int getFineTuningOrientation() {
        return 0;
    }

    @Override
    public void setIsHandle(boolean isHandle) {

    }

    /**
     * Switches the client to the new source and pauses sending. After one second it runs the full
     * initData on the main thread if no header was ever built; otherwise it swaps the UUID in the
     * existing header and resumes.
     */
    @Override
    public void changeSource(String name, String password, String uuid) {
        controlHelper.changeSource(name, password, uuid);
        stop();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling the one-shot timer lets its thread end after this run.
                timer.cancel();
                if (headStruct == null) {
                    AppExecutors.getInstance().mainThread().execute(() -> {
                        initData();
                        start();
                    });
                    return;
                }
                headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
                start();
            }
        }, 1000);
    }

    private void sendData() {
        // A speed of 1 passes the stick levels through unscaled.
        double speed = 1;
        // Both helpers write into engineControlBean.dac before it is copied into the packet.
        getLeftValue(speed);
        getRightValue(speed);

        try {
            sendUdp(JavaStruct.pack(getControlStruct(), ByteOrder.BIG_ENDIAN));
        } catch (Exception e) {
            Logger.d(TAG, "生成控制报文时出错");
            e.printStackTrace();
        }
    }

    private void getLeftValue(double speed) {
        if (myLevel_left > 0) {
            // Angles are in degrees. 0–45 and 315–360 show the right arc (4), 45–135 the bottom
            // (2), 135–225 the left (3) and 225–315 the top (1), so 90 degrees lights the bottom
            // arc.
            if (0 <= myDirect_left && myDirect_left < 45
                    || 315 <= myDirect_left && myDirect_left < 360) {
                setArcVisible(true, 4);
            } else if (45 <= myDirect_left && myDirect_left < 135) {
                setArcVisible(true, 2);
            } else if (135 <= myDirect_left && myDirect_left < 225) {
                setArcVisible(true, 3);
            } else if (225 <= myDirect_left && myDirect_left < 315) {
                setArcVisible(true, 1);
            }
        } else {
            // Code 0 matches no arc, so all four are hidden while the stick is idle.
            setArcVisible(true, 0);
        }

        // Level 100 at 90 degrees gives xV 0 and yV -100, so the vertical channel becomes 128 -
        // 100 = 28 with the default middle and no vertical reverse. At 0 degrees xV is 100, and
        // the default horizontal reverse negates it to give 28.
        int xV = (int) (myLevel_left * Math.cos(Math.toRadians(myDirect_left)) * speed);
        int yV = (int) (-myLevel_left * Math.sin(Math.toRadians(myDirect_left)) * speed);

        if (reverse_left_horizontal.equals("on")) {
            xV = -xV;
        }
        if (reverse_left_vertical.equals("on")) {
            yV = -yV;
        }
        // Both left axes share leftMiddle as neutral. If the config gives both axes the same
        // channel, the vertical value is written last and wins.
        engineControlBean.dac[channel_left_horizontal] = leftMiddle + xV;
        engineControlBean.dac[channel_left_vertical] = leftMiddle + yV;
    }

    /**
     * Mirrors getLeftValue for the right stick, using rightMiddle and the right reverse flags and
     * channels.
     */
    private void getRightValue(double speed) {
        if (myLevel_right > 0) {
            if (0 <= myDirect_right && myDirect_right < 45
                    || 315 <= myDirect_right && myDirect_right < 360) {
                setArcVisible(false, 4);
            } else if (45 <= myDirect_right && myDirect_right < 135) {
                setArcVisible(false, 2);
            } else if (135 <= myDirect_right && myDirect_right < 225) {
                setArcVisible(false, 3);
            } else if (225 <= myDirect_right && myDirect_right < 315) {
                setArcVisible(false, 1);
            }
        } else {
            setArcVisible(false, 0);
        }

        int xV = (int) (myLevel_right * Math.cos(Math.toRadians(myDirect_right)) * speed);
        int yV = (int) (-myLevel_right * Math.sin(Math.toRadians(myDirect_right)) * speed);

        if (reverse_right_horizontal.equals("on")) {
            xV = -xV;
        }
        if (reverse_right_vertical.equals("on")) {
            yV = -yV;
        }
        engineControlBean.dac[channel_right_horizontal] = rightMiddle + xV;
        engineControlBean.dac[channel_right_vertical] = rightMiddle + yV;
    }

    private ControlStructEngine getControlStruct() {
        ControlStructEngine controlStruct = new ControlStructEngine();
        // Two fixed marker bytes, parsed from a hex string, start the packet body.
        controlStruct.magic = ByteUtil.hexToBytes("4A4B");
        for (int i = 0; i < controlStruct.dac.length; i++) {
            // Narrowing keeps the low eight bits, so 0–255 survive as unsigned bit patterns (228
            // is stored as -28 signed); values outside that range wrap.
            controlStruct.dac[i] = (byte) engineControlBean.dac[i];
        }

        // Each boolean array is packed into one byte, and io1 carries the keep-alive flag at index
        // 7.
        controlStruct.io1[0] = ByteUtil.booleansToByte(engineControlBean.io1);
        controlStruct.io2[0] = ByteUtil.booleansToByte(engineControlBean.io2);
        // The checksum covers magic, dac, io1 and io2 in that order, so a field added to the
        // struct must also be merged here.
        byte[] bytes = ByteUtil.byteMerger(ByteUtil.byteMerger(ByteUtil.byteMerger(controlStruct.magic, controlStruct.dac), controlStruct.io1), controlStruct.io2);
        controlStruct.crc = ByteUtil.makeChecksum(bytes);
        return controlStruct;
    }

    @Override
    public void sendUdp(byte[] message) {
        if (controlHelper == null) {
            return;
        }
        // Nothing is sent unless this stored setting returns true.
        if (!sp.getIsOpenControlOff()) {
            return;
        }
        try {
            // Each packet gets two random characters plus a key made of the first two characters
            // of the MD5 value of them wrapped in fixed text. Both are written into the shared
            // header before packing.
            String random = SignatureUtil.getRandomNumLetter(2);
            String encryption = ("any" + random + "wintop");
            String key = SignatureUtil.getMd5Value(encryption).substring(0, 2);

            headStruct.random = random.getBytes();
            headStruct.key = key.getBytes();
            // The packed header is prefixed to the control body.
            byte[] content = ByteUtil.byteMerger(JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN), message);

            DatagramSocket socket = controlHelper.getSocket();
            InetAddress host = controlHelper.getHost();
            int port = controlHelper.getPort();

            // Packets are dropped silently while the client has no open socket, no host or no
            // positive port.
            if (socket != null && !socket.isClosed() && host != null && port > 0) {
                DatagramPacket packet = new DatagramPacket(content, content.length, host, port);
                socket.send(packet);
            }
        } catch (Exception e) {
            Logger.d(TAG, "发送控制报文时出错");
            e.printStackTrace();
        }
    }

    private void setArcVisible(boolean isLeft, int i) {
        // Called from the scheduler thread, so view changes are posted to the main thread; at most
        // one of the four arcs is shown, and 0 hides them all.
        AppExecutors.getInstance().mainThread().execute(() -> {
            if (isLeft) {
                activity.layoutRockerExcavatorBinding.ivLeftArcTop.setVisibility(i == 1 ? View.VISIBLE : View.GONE);
                activity.layoutRockerExcavatorBinding.ivLeftArcBottom.setVisibility(i == 2 ? View.VISIBLE : View.GONE);
                activity.layoutRockerExcavatorBinding.ivLeftArcLeft.setVisibility(i == 3 ? View.VISIBLE : View.GONE);
                activity.layoutRockerExcavatorBinding.ivLeftArcRight.setVisibility(i == 4 ? View.VISIBLE : View.GONE);
            } else {
                activity.layoutRockerExcavatorBinding.ivRightArcTop.setVisibility(i == 1 ? View.VISIBLE : View.GONE);
                activity.layoutRockerExcavatorBinding.ivRightArcBottom.setVisibility(i == 2 ? View.VISIBLE : View.GONE);
                activity.layoutRockerExcavatorBinding.ivRightArcLeft.setVisibility(i == 3 ? View.VISIBLE : View.GONE);
                activity.layoutRockerExcavatorBinding.ivRightArcRight.setVisibility(i == 4 ? View.VISIBLE : View.GONE);
            }
        });
    }
}

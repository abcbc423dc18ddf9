/*
 * Turns two on-screen joysticks into a fixed-rate stream of UDP control packets: the left stick
 * feeds the gun turn and gun up-down channels, and the right stick feeds the tank turn and tank
 * move channels. init attaches listeners that record each stick's angle and distance level. It
 * then calls initData, which loads centre, range, reverse and channel settings through updateData,
 * builds the packet header and schedules sendData. On each tick sendData maps both sticks onto
 * engineControlBean.dac, packs it with a checksum, and sendUdp prepends the header and sends it,
 * but only between start and stop.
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

/**
 * Of the RockerViewCallback methods, the four setIs... setters are empty and
 * getFineTuningOrientation always returns 0; only changeSource and sendUdp do work here.
 */
public class RockerViewLocalTankHelper implements RockerViewCallback {
    private final static String TAG = "DRIVE";

    private RockerView rockerView_left;
    private RockerView rockerView_right;
    private ControlUDPClient controlHelper;
    private boolean isWorking;
    /**
     * The period is in microseconds, as passed to scheduleAtFixedRate, so 50000 gives 20 ticks per
     * second; updateData overwrites it before scheduling, and later changes do not reschedule the
     * running task.
     */
    public int period = 50000; // 默认20帧率
    public int curKeepAliveTime = 0;

    /**
     * These direction and level fields are written by view callbacks and read on the scheduler
     * thread by getLeftValue and getRightValue.
     */
    private double myDirect_left; // 方向
    private int myLevel_left = 0; // 距离等级
    private double myDirect_right; // 方向
    private int myLevel_right = 0; // 距离等级
    private int leftValuenum = 0;
    private int rightValuenum = 0;

    /**
     * Each stick's output is middle ± radius; the defaults give 1..255. Both left channels,
     * including gun up-down, use leftMiddle.
     */
    private int leftMiddle = 128, leftRadius = 127;
    private int rightMiddle = 128, rightRadius = 127;
    /**
     * Only the exact string "on" flips an axis's sign; any other value, including a null from
     * config, leaves the axis unchanged.
     */
    private String reverse_left_horizontal = "on", reverse_left_vertical = "off";
    private String reverse_right_horizontal = "off", reverse_right_vertical = "off";
    /**
     * These are indices into engineControlBean.dac; an index outside that array would throw inside
     * sendData, and that tick would be dropped.
     */
    private int channel_left_horizontal = 2, channel_left_vertical = 3;
    private int channel_right_horizontal = 0, channel_right_vertical = 1;
    private SPUtils sp = SPUtils.getInstance();

    private HeadStruct headStruct;
    public EngineControlBean engineControlBean;
    private ConstructionControlInfo.DateBean.TankControlInfo controlConfig;
    private DriveLocalBaseActivity activity;

    public RockerViewLocalTankHelper(DriveLocalBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Must run before start(): the views and config are stored first because initRockerView and
     * updateData use them.
     */
    public void init(RockerView rockerView_left, RockerView rockerView_right,
                     ControlUDPClient controlHelper, ConstructionControlInfo.DateBean.TankControlInfo controlConfig) {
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
            public void angle(double mangle) {
                myDirect_left = mangle;
            }

            @Override
            public void onFinish() {
                // Releasing the stick zeroes the level, so the next tick sends the centre value
                // and hides the arrows; resetting the counter re-arms the three-callback skip.
                myLevel_left = 0;
                leftValuenum = 0;
            }
        });
        rockerView_left.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                // The first three level callbacks after each release are ignored; the level is
                // applied only from the fourth one on.
                leftValuenum++;
                if (leftValuenum > 3) {
                    synchronized (this) {
                        myLevel_left = level;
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
            public void angle(double mangle) {
                myDirect_right = mangle;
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
                        myLevel_right = level;
                    }
                }
            }
        });
    }

    private void initData() {
        String uuid = controlHelper.getUUID();
        // Without a uuid, neither the header nor the periodic task is created, so start() never
        // leads to a send.
        if (TextUtils.isEmpty(uuid)) return;
        // updateData runs first so that period holds the stored value when scheduleAtFixedRate
        // reads it.
        updateData();
        headStruct = new HeadStruct();
        headStruct.magic = "wintop".getBytes();
        // The uuid's dashes are stripped and its hex text is converted to raw bytes for the
        // header.
        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        headStruct.type = 2;
        headStruct.flashid = sp.getString("random_token", "00000000").getBytes();

        // The task starts at once and fires every period whether or not sending is enabled;
        // isWorking decides whether a tick sends anything.
        AppExecutors.getInstance()
                .driveRockerWork()
                .scheduleAtFixedRate(() -> {
                    if (isWorking) {
                        sendData();
                    }
                }, 0, period, TimeUnit.MICROSECONDS);
    }

    /**
     * Reloads the settings from SPUtils and controlConfig and replaces engineControlBean with a
     * fresh one, so every channel returns to its starting value until the next tick.
     */
    public void updateData() {
        // This parse is outside the try blocks, so a non-numeric stored period throws out of
        // updateData.
        period = Integer.parseInt(sp.getPERIOD());
        try {
            leftMiddle = Integer.parseInt(controlConfig.getGun_turn().getMiddle());
            rightMiddle = Integer.parseInt(controlConfig.getTank_turn().getMiddle());

            // The radius is the smaller distance from the middle to either limit, so the output
            // stays in range on both sides; for example, max 255, middle 128 and min 0 give
            // min(127, 128) = 127.
            leftRadius = Math.min(Integer.parseInt(controlConfig.getGun_turn().getMax()) -
                            Integer.parseInt(controlConfig.getGun_turn().getMiddle()),
                    Integer.parseInt(controlConfig.getGun_turn().getMiddle()) -
                            Integer.parseInt(controlConfig.getGun_turn().getMin()));

            rightRadius = Math.min(Integer.parseInt(controlConfig.getTank_turn().getMax()) -
                            Integer.parseInt(controlConfig.getTank_turn().getMiddle()),
                    Integer.parseInt(controlConfig.getTank_turn().getMiddle()) -
                            Integer.parseInt(controlConfig.getTank_turn().getMin()));
        } catch (Exception e) {
            // Each settings group has its own try block, so a failure in one group keeps the
            // earlier values of the fields it had not yet set, and the later groups still load.
            e.printStackTrace();
        }
        try {
            reverse_left_horizontal = controlConfig.getGun_turn().getIs_reverse();
            reverse_left_vertical = controlConfig.getGun_up_down().getIs_reverse();

            reverse_right_horizontal = controlConfig.getTank_turn().getIs_reverse();
            reverse_right_vertical = controlConfig.getTank_move().getIs_reverse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            channel_left_horizontal = Integer.parseInt(controlConfig.getGun_turn().getChannel());
            channel_left_vertical = Integer.parseInt(controlConfig.getGun_up_down().getChannel());

            channel_right_horizontal = Integer.parseInt(controlConfig.getTank_turn().getChannel());
            channel_right_vertical = Integer.parseInt(controlConfig.getTank_move().getChannel());
        } catch (Exception e) {
            e.printStackTrace();
        }

        engineControlBean = new EngineControlBean();
        // All dac slots start at leftMiddle, including channels that neither stick maps to, and
        // those keep this value in every packet.
        Arrays.fill(engineControlBean.dac, leftMiddle); // 未成功设置时的默认值
        Arrays.fill(engineControlBean.io1, true);
        Arrays.fill(engineControlBean.io2, true);

        // Each view receives its stick's radius through setDistanceLevel.
        rockerView_left.setDistanceLevel(leftRadius);
        rockerView_right.setDistanceLevel(rightRadius);
    }

    @Override
    public void setIsBluetooth(boolean isBluetooth) {

    }

    @Override
    public void setIsWheel(boolean isWheel) {

    }

    @Override
    public void setIsHandle(boolean isHandle) {

    }

    @Override
    public void setIsBluetoothWorking(boolean isBluetoothWorking) {

    }

    @Override
    public int getFineTuningOrientation() {
        return 0;
    }

    public void start() {
        // start and stop only flip the flag checked by the scheduled task; they never create or
        // cancel it.
        isWorking = true;
    }

    public void stop() {
        isWorking = false;
    }

    public void close() {
        // Shuts down the executor behind driveRockerWork, the one that runs the periodic send
        // task.
        AppExecutors.getInstance().shutdownDriveRockerWork();
    }

    @Override
    public void changeSource(String type, String url, String uuid) {
        controlHelper.changeSource(type, url, uuid);
        // Sending pauses while the client switches target; one second later the timer writes the
        // new uuid into the header and calls start(), even if sending had been stopped before.
        stop();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer is cancelled from inside its only task so its thread ends after this
                // single run.
                timer.cancel();
                if (headStruct != null) {
                    headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
                }
                start();
            }
        }, 1000);
    }

    private void sendData() {
        // Both sticks are recomputed with a scale of 1.0 before packing, so each packet reflects
        // the latest stick state.
        getLeftValue(1.0);
        getRightValue(1.0);

        try {
            // Packing is big-endian; a failure logs the error and drops only this tick.
            byte[] packet = JavaStruct.pack(getControlStruct(), ByteOrder.BIG_ENDIAN);
            sendUdp(packet);
        } catch (Exception e) {
            Logger.d(TAG, "生成控制报文时出错");
            e.printStackTrace();
        }
    }

    private void getLeftValue(double p) {
        // Angle bands select the arrow: [315, 45) gives 4, [45, 135) gives 2, [135, 225) gives 3
        // and [225, 315) gives 1, while a level of 0 hides all four arrows.
        if (myLevel_left > 0) {
            if (myDirect_left >= 0 && myDirect_left < 45 || myDirect_left >= 315 && myDirect_left < 360) {
                setArcVisible(true, 4);
            } else if (myDirect_left >= 45 && myDirect_left < 135) {
                setArcVisible(true, 2);
            } else if (myDirect_left >= 135 && myDirect_left < 225) {
                setArcVisible(true, 3);
            } else if (myDirect_left >= 225 && myDirect_left < 315) {
                setArcVisible(true, 1);
            }
        } else {
            setArcVisible(true, 0);
        }
        final double initialSpeed = myLevel_left;
        final double mSpeedX = initialSpeed * Math.cos(Math.toRadians(myDirect_left));
        // Worked example: level 100 at 90° gives x = (int)(100 · cos 90°) = 0 and y = −100; with
        // the vertical axis not reversed and middle 128, the up-down channel gets 28.
        final double mSpeedY = -initialSpeed * Math.sin(Math.toRadians(myDirect_left));

        int x = (int) (mSpeedX * p);
        int y = (int) (mSpeedY * p);
        // With the default reverse_left_horizontal of "on", a push toward 0° (x = +level) lowers
        // the gun-turn value below middle.
        x = reverse_left_horizontal.equals("on") ? -x : x;
        y = reverse_left_vertical.equals("on") ? -y : y;

        engineControlBean.dac[channel_left_horizontal] = leftMiddle + x; // 云台左右
        engineControlBean.dac[channel_left_vertical] = leftMiddle + y; // 云台上下
    }

    private void getRightValue(double p) {
        if (myLevel_right > 0) {
            if (myDirect_right >= 0 && myDirect_right < 45 || myDirect_right >= 315 && myDirect_right < 360) {
                setArcVisible(false, 4);
            } else if (myDirect_right >= 45 && myDirect_right < 135) {
                setArcVisible(false, 2);
            } else if (myDirect_right >= 135 && myDirect_right < 225) {
                setArcVisible(false, 3);
            } else if (myDirect_right >= 225 && myDirect_right < 315) {
                setArcVisible(false, 1);
            }
        } else {
            setArcVisible(false, 0);
        }
        final double initialSpeed = myLevel_right;
        final double mSpeedX = initialSpeed * Math.cos(Math.toRadians(myDirect_right));
        final double mSpeedY = -initialSpeed * Math.sin(Math.toRadians(myDirect_right));

        int x = (int) (mSpeedX * p);
        int y = (int) (mSpeedY * p);
        x = reverse_right_horizontal.equals("on") ? -x : x;
        y = reverse_right_vertical.equals("on") ? -y : y;

        // Unlike the left stick, both chassis channels are offset from rightMiddle.
        engineControlBean.dac[channel_right_horizontal] = rightMiddle + x; // 底盘左右
        engineControlBean.dac[channel_right_vertical] = rightMiddle + y; // 底盘前后
    }

    private ControlStructEngine getControlStruct() {
        ControlStructEngine controlStruct = new ControlStructEngine();
        // The magic is fixed hex text converted to bytes.
        controlStruct.magic = ByteUtil.hexToBytes("4A4B");
        for (int i = 0; i < controlStruct.dac.length; i++) {
            // The cast keeps only the low 8 bits, so 228 is stored as the byte 0xE4 (−28 as
            // signed); values above 255 or below 0 wrap around.
            controlStruct.dac[i] = (byte) engineControlBean.dac[i];
        }
        controlStruct.io1[0] = ByteUtil.booleansToByte(engineControlBean.io1);
        controlStruct.io2[0] = ByteUtil.booleansToByte(engineControlBean.io2);

        // The checksum covers magic, dac, io1 and io2 in that order, while the header added in
        // sendUdp is not included; changing any of these fields requires computing it again.
        byte ctrlCrc = ByteUtil.makeChecksum(ByteUtil.byteMerger(
                ByteUtil.byteMerger(
                        ByteUtil.byteMerger(
                                controlStruct.magic, controlStruct.dac),
                        controlStruct.io1),
                controlStruct.io2));
        controlStruct.crc = ctrlCrc;

        return controlStruct;
    }

    @Override
    public void sendUdp(byte[] data) {
        if (controlHelper == null) return;
        // Sending is skipped unless the stored open-control flag is true; the packet is then
        // dropped without any log.
        if (!sp.getIsOpenControlOff()) return;
        try {
            String random = SignatureUtil.getRandomNumLetter(2);
            // Each packet gets a fresh 2-character random value, and its key is the first two hex
            // characters of the MD5 of the random value between two fixed strings.
            String key = SignatureUtil.getMd5Value("any" + random + "wintop").substring(0, 2);
            headStruct.random = random.getBytes();
            headStruct.key = key.getBytes();

            // The wire format is the packed header followed immediately by the packed control
            // struct.
            byte[] packet = ByteUtil.byteMerger(JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN), data);

            DatagramSocket socket = controlHelper.getSocket();
            InetAddress host = controlHelper.getHost();
            int port = controlHelper.getPort();
            // Without an open socket, a host and a positive port, the packet is dropped without
            // any error.
            if (socket != null && !socket.isClosed() &&
                    host != null && port > 0) {
                DatagramPacket packetData = new DatagramPacket(packet, packet.length, host, port);
                socket.send(packetData);
            }
        } catch (Exception e) {
            Logger.d(TAG, "发送控制报文时出错");
            e.printStackTrace();
        }
    }

    /**
     * 设置方向箭头
     *
     * @param type 1上，2下，3左，4右，0无
     */
    private void setArcVisible(boolean isLeft, int type) {
        // Posted to the main thread because this is called from the scheduler thread, and view
        // visibility must be changed on the UI thread.
        AppExecutors.getInstance().mainThread().execute(() -> {
            if (isLeft) {
                // For types 1 to 4, exactly one of the four arrows for that side is visible; type
                // 0 hides all four.
                activity.layoutRockerTankLocalBinding.ivLeftArcTop.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                activity.layoutRockerTankLocalBinding.ivLeftArcBottom.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
                activity.layoutRockerTankLocalBinding.ivLeftArcLeft.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
                activity.layoutRockerTankLocalBinding.ivLeftArcRight.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
            } else {
                activity.layoutRockerTankLocalBinding.ivRightArcTop.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                activity.layoutRockerTankLocalBinding.ivRightArcBottom.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
                activity.layoutRockerTankLocalBinding.ivRightArcLeft.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
                activity.layoutRockerTankLocalBinding.ivRightArcRight.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
            }
        });
    }
}

/*
 * Turns two on-screen joysticks, or analog values from a Bluetooth client, into servo and motor
 * pulse widths. It sends them as six-channel UDP control packets on a fixed-rate background task.
 * The RockerView listeners only record each stick's direction and distance level into fields. The
 * scheduled sendData tick reads those fields and the stored preferences, builds one ControlStruct
 * per channel, and hands the packed bytes to sendUdp, which prepends a HeadStruct. init must run
 * before anything else, and start/stop only gate the running task, while close shuts it down.
 */
package com.garsalor.jingyuan.rocker;

import android.text.TextUtils;

import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.bean.ControlStruct;
import com.garsalor.jingyuan.bean.HeadStruct;
import com.garsalor.jingyuan.bluetooth.BluetoothDealClient;
import com.garsalor.jingyuan.bluetooth.BluetoothHelperBLE;
import com.garsalor.jingyuan.https.struct.JavaStruct;
import com.garsalor.jingyuan.ui.driveshare.DriveShareBaseActivity;
import com.garsalor.jingyuan.utils.ByteUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.SignatureUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/*
 * RockerViewShareHelper 类，是RockerView的帮助类，用来读取摇杆偏移量，封装成控制报文并进行发送*/
public class RockerViewShareHelper implements RockerViewCallback {

    private static final String TAG = "DRIVE";
    private DriveShareBaseActivity activity;
    private ControlUDPClient controlHelper;
    private RockerView rockerView_left, rockerView_right;

    /**
     * isWorking gates the scheduled tick; is_bluetooth selects the Bluetooth input path over the
     * joysticks, and that path sends only while is_bluetooth_working is also true.
     */
    private boolean isWorking, is_bluetooth = false, is_bluetooth_working = false;
    private HeadStruct headStruct;

    /**
     * Microseconds: it is both the scheduling interval and the period field written into every
     * control frame, so the default 20000 gives 20 ms per packet.
     */
    private int period = 20000;//自定义的PWM频率
    private int direction_radius, direction_middle, direction_trim, move_radius, move_middle, cruise_grade_1, cruise_grade_2, cruise_grade_3;
    private String reverse_direction, reverse_move;
    /**
     * Levels hold the latest stick distance, the Valuenum counters skip early level callbacks, and
     * the keepAlive fields drive the idle nudge in sendData, counted in milliseconds (period/1000
     * per tick).
     */
    private int myLevel_left = 0,myLevel_right = 0,leftValuenum = 0,rightValuenum = 0,
            keepAliveTime = 60000,keepAliveDirection = 10,keepAliveCurTime = 0,nowMoveNum = 0;
    /**
     * Overwritten on every tick with the concatenation of the six packed channel frames.
     */
    private byte[] allData;
    private SPUtils sp;
    private RockerView.Direction myDirect_left = RockerView.Direction.DIRECTION_CENTER, myDirect_right = RockerView.Direction.DIRECTION_CENTER;//记录当前摇杆的方向;
    public RockerViewShareHelper(DriveShareBaseActivity activity) {
        sp = SPUtils.getInstance();
        this.activity = activity;
    }

    /**
     * The views and UDP client must be set before initRockerView and initData, because updateData
     * and initData read them right away.
     */
    public void init(RockerView rockerView_left, RockerView rockerView_right, ControlUDPClient controlHelper) {
        this.rockerView_left = rockerView_left;
        this.rockerView_right = rockerView_right;
        this.controlHelper = controlHelper;
        initRockerView();
        initData();
    }

    private void initRockerView() {
        rockerView_right.setAlpha(0.3f);
        rockerView_left.setAlpha(0.3f);
        // CALL_BACK_MODE_STATE_CHANGE together with DIRECTION_8 means direction() fires when the
        // stick moves into one of eight sectors, and the last sector is kept in myDirect_left.
        rockerView_left.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        rockerView_left.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
            @Override
            public void direction(RockerView.Direction direction) {
                myDirect_left = direction;
            }

            @Override
            public void onFinish() {
                myLevel_left = 0;
                leftValuenum = 0;
            }

            @Override
            public void onStart() {

            }
        });
        rockerView_left.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {

            @Override
            public void onDistanceLevel(int level) {
                // Counts level callbacks since the stick was last released; onFinish resets it to
                // zero.
                leftValuenum++;
                // The first three level reports after each touch are dropped, so myLevel_left
                // changes only from the fourth callback onward.
                if (leftValuenum > 3) {
                    synchronized (this) {
                        myLevel_left = level;
                    }
                }
            }
        });

        rockerView_right.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        rockerView_right.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
                    @Override
                    public void direction(RockerView.Direction direction) {
                        myDirect_right = direction;
                    }

                    @Override
                    public void onFinish() {
                        // Releasing the right stick zeroes its level and restarts the
                        // three-callback skip.
                        myLevel_right = 0;
                        rightValuenum = 0;
                    }

                    @Override
                    public void onStart() {

                    }
                }
        );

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

    /**
     * Without a UUID from the UDP client it returns before building the header or scheduling, so
     * no packets go out until changeSource calls it again.
     */
    private void initData() {
        String uuid = controlHelper.getUUID();
        if(TextUtils.isEmpty(uuid))return;
        updateData();
        headStruct = new HeadStruct();
        headStruct.magic = "wintop".getBytes();//魔数
        // Dashes are stripped so the UUID text becomes plain hex before it is converted to header
        // bytes.
        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));//uuid
        headStruct.type = 1;//报文类型
        // Falls back to "00000000" when no token has been stored.
        String token = sp.getString("random_token", "00000000");
        headStruct.flashid = token.getBytes();//闪存id
        /**
         * 发送控制报文，开启单线程池
         */
        AppExecutors.getInstance().driveRockerWork().scheduleAtFixedRate(() -> {
            // The task is scheduled once, at the period value read by updateData just above.
            // stop() only makes it skip sending, and close() is what ends it.
            if (isWorking) {
                sendData();
            }
        }, 0, period, TimeUnit.MICROSECONDS);
    }

    //更新遥控器设置，设置的内容来自于sp保存的信息
    public void updateData(){
        // Every value is parsed with Integer.parseInt, so a stored non-numeric string throws
        // NumberFormatException here.
        reverse_direction = sp.getString("reverse_direction","off");
        reverse_move = sp.getString("reverse_move","off");
        period = Integer.parseInt(sp.getString("pwm", "20000"));
        String direction_value_radius = sp.getString("direction_value_radius", "500");
        String direction_value_middle = sp.getString("direction_value_middle", "1500");
        String direction_value_trim = sp.getString("direction_value_trim", "0");
        String move_value_radius = sp.getString("move_value_radius", "150");
        String move_value_middle = sp.getString("move_value_middle", "1500");
        //定速巡航档位
        String cruise_control_grade_1 = sp.getString("cruise_control_grade_1", "75");
        String cruise_control_grade_2 = sp.getString("cruise_control_grade_2", "86");
        String cruise_control_grade_3 = sp.getString("cruise_control_grade_3", "100");

        // With the defaults, steering spans 1500±500, throttle spans 1500±150, and the trim is 0.
        direction_radius = Integer.parseInt(direction_value_radius);
        direction_middle = Integer.parseInt(direction_value_middle);
        direction_trim = Integer.parseInt(direction_value_trim);
        move_radius = Integer.parseInt(move_value_radius);
        move_middle = Integer.parseInt(move_value_middle);
        cruise_grade_1 = Integer.parseInt(cruise_control_grade_1);
        cruise_grade_2 = Integer.parseInt(cruise_control_grade_2);
        cruise_grade_3 = Integer.parseInt(cruise_control_grade_3);

        // The left stick drives throttle and gets move_radius; the right stick steers and gets
        // direction_radius.
        rockerView_left.setDistanceLevel(move_radius);
        rockerView_right.setDistanceLevel(direction_radius);
    }

    public void start() {
        isWorking = true;
    }

    public void stop() {
        isWorking = false;
    }

    /**
     * The shared executor is shut down, so start() after this sends nothing.
     */
    public void close() {
        AppExecutors.getInstance().shutdownDriveRockerWork();
    }

    /*
     * 切换ip,uuid,用监听判断设备的连接,
     * source为当前连接的本地局域网的ip
     * target为要连接的目标设备的局域网ip
     * uuid为要控制的目标设备的uuid*/
    @Override
    public void changeSource(String source, String target, String uuid) {
        // The client is switched immediately, while stop() below keeps packets from going out
        // until the header carries the new UUID.
        controlHelper.changeSource(source, target, uuid);
        //关闭控制循环，1秒钟后切换到新的uuid，然后再开启循环
        stop();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The one-shot timer cancels itself inside run so its thread ends after this
                // single delayed run.
                timer.cancel();
                // This covers the case where init found no UUID; initData builds the header and
                // schedules the task only if the client now has one.
                if (headStruct == null) initData();
                // This overwrites the header UUID with the target's, again with dashes removed.
                if (headStruct != null) headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
                start();
            }
        }, 1000);
    }

    @Override
    public int getFineTuningOrientation() {
        return 0;
    }

    @Override
    public void setIsBluetooth(boolean is_bluetooth) {
        this.is_bluetooth = is_bluetooth;
        // Leaving Bluetooth mode also clears the working flag, so re-entering needs
        // setIsBluetoothWorking(true) again.
        if (!is_bluetooth) this.is_bluetooth_working = false;
    }

    @Override
    public void setIsBluetoothWorking(boolean is_bluetooth_working) {
        this.is_bluetooth_working = is_bluetooth_working;
    }

    @Override
    public void setIsHandle(boolean isHandle) {

    }

    @Override
    public void setIsWheel(boolean isWheel) {

    }

    /**
     * 发送控制报文
     */
    private void sendData() {

        // 获取电机和舵机的值
        int direction_value, move_value;

        // Nothing is sent while the activity has video control switched off, or in explore mode
        // without a deposit.
        if (!activity.isSwitchVideoControlEnable) {
            return;
        }
        if (activity.isInExplore&&!activity.isHaveDeposit) return;

        if (is_bluetooth) {
            /**
             * 蓝牙模式
             */
            BluetoothDealClient bluetoothDealClient = BluetoothHelperBLE.getInstance().getBluetoothDealClient();
            if (!is_bluetooth_working || bluetoothDealClient == null) return;
            // Only transportType 2 is used, and both analog inputs must lie in [-1, 1] or the tick
            // is skipped.
            if (bluetoothDealClient.transportType != 2) return;
            float direction_value_ble = bluetoothDealClient.direction_value_ble, move_value_ble = bluetoothDealClient.move_value_ble;
            // The mapping is middle ± input × radius, truncated toward zero; for example, 0.5 ×
            // 500 gives 1500 + 250 = 1750, or 1250 when reverse_direction is "on".
            if (!(direction_value_ble >= -1 && direction_value_ble <= 1 && move_value_ble >= -1 && move_value_ble <= 1))
                return;
            //方向控制
            if (reverse_direction.equals("on")) direction_value = direction_middle - (int) ((direction_value_ble * direction_radius) * ((double) 1));
            else direction_value = direction_middle + (int) ((direction_value_ble * direction_radius) * ((double) 1));
            //油门控制
            if (reverse_move.equals("on")) move_value = move_middle - (int) ((move_value_ble * move_radius) * ((double) 1));
            else move_value = move_middle + (int) ((move_value_ble * move_radius) * ((double) 1));
        } else {
            /**
             * wifi模式
             */
            //方向控制
            direction_value = getTurnValue((double) 1);
            //油门控制
            move_value = getThrottleValue((double) 1);
        }

        // 防止小车静止的时候跑偏
        if (direction_value == direction_middle&&move_value == move_middle) {
            // When both channels sit at middle, the counter climbs 20 ms per tick to 59940. Then
            // the next three packets (counter 59940, 59960, 59980) carry steering middle+10,
            // before the modulo wraps it to 0, about once a minute.
            if(keepAliveCurTime >= (keepAliveTime - period*3/1000)){
                direction_value = direction_middle + keepAliveDirection;
            }
        }else {
            keepAliveCurTime = 0;
        }
        // Any non-centred tick has just reset the counter to 0, so it reads 20 after this line.
        keepAliveCurTime = (keepAliveCurTime + period/1000)%keepAliveTime;

        // Channels 1 and 2 come from the inputs, while channels 3–6 always send their stored
        // preference values (defaults 2000, 1000, 1000, 1000).
        ControlStruct controlStruct_1 = getControlStruct(1, direction_value);//方向舵
        ControlStruct controlStruct_2 = getControlStruct(2, move_value);//油门
        int move_high_value_default_int = Integer.parseInt(SPUtils.getInstance().getString("move_high_value_default", "2000"));
        ControlStruct controlStruct_3 = getControlStruct(3, move_high_value_default_int);//能挡
        int ds_backend_value_default_int = Integer.parseInt(SPUtils.getInstance().getString("ds_backend_value_default", "1000"));
        ControlStruct controlStruct_4 = getControlStruct(4, ds_backend_value_default_int);//后摄
        int ds_front_value_default_int = Integer.parseInt(SPUtils.getInstance().getString("ds_front_value_default", "1000"));
        ControlStruct controlStruct_5 = getControlStruct(5, ds_front_value_default_int);//前摄
        int light_value_default_int = Integer.parseInt(SPUtils.getInstance().getString("light_value_default", "1000"));
        ControlStruct controlStruct_6 = getControlStruct(6, light_value_default_int);//LED灯

        ArrayList<ControlStruct> arrayList = new ArrayList<>();
        arrayList.add(controlStruct_1);
        arrayList.add(controlStruct_2);
        arrayList.add(controlStruct_3);
        arrayList.add(controlStruct_4);
        arrayList.add(controlStruct_5);
        arrayList.add(controlStruct_6);
        final int controlStructSize = arrayList.size();
        try {
            // Each frame is packed big-endian and appended in channel order 1 to 6, so the
            // receiver gets them in that order.
            for (int i = 0; i < controlStructSize; i++) {
                byte[] bytes = JavaStruct.pack(arrayList.get(i), ByteOrder.BIG_ENDIAN);
                if (i == 0) {
                    allData = bytes;
                } else {
                    allData = ByteUtil.byteMerger(allData, bytes);
                }
            }
            sendUdp(allData);
        } catch (Exception e) {
            Logger.d("DRIVE", "生成控制报文时出错");
            e.printStackTrace();
        }
    }

    /**
     * 前后移动：通道2
     * value：摇杆等级的倍率
     */
    private int getThrottleValue(double value) {
        // With cruise control on, the stick is ignored and throttle is fixed at middle ± the
        // stored cruise_control_default, with reversal flipping the sign.
        boolean cruise_control_OnOff = SPUtils.getInstance().getString("cruise_control_OnOff", "0").equals("1");
        if (cruise_control_OnOff) {
            int cruise_control_default_int = Integer.parseInt(SPUtils.getInstance().getString("cruise_control_default", "0"));
            if (reverse_move.equals("on")) return move_middle - cruise_control_default_int;
            else return move_middle + cruise_control_default_int;
        } else {
            int move_value;
            // Pure left or right on the throttle stick counts as neutral, and the stored level is
            // zeroed as well.
            if (myDirect_left == RockerView.Direction.DIRECTION_CENTER || myDirect_left == RockerView.Direction.DIRECTION_LEFT
                    || myDirect_left == RockerView.Direction.DIRECTION_RIGHT) {
                move_value = move_middle;
                myLevel_left = 0;
                nowMoveNum = 0;
            } else if (myDirect_left == RockerView.Direction.DIRECTION_UP_LEFT || myDirect_left == RockerView.Direction.DIRECTION_UP
                    || myDirect_left == RockerView.Direction.DIRECTION_UP_RIGHT) {
                // For example, middle 1500 and level 100 give 1600, or 1400 with reverse_move
                // "on".
                if (reverse_move.equals("on")) move_value = (int) (move_middle - myLevel_left * value);
                else move_value = (int) (move_middle + myLevel_left * value);
                // Holds the signed forward offset, so reversed forward gives -100, and
                // getNowMoveNum reports its absolute value.
                nowMoveNum = move_value-move_middle;
            } else if (myDirect_left == RockerView.Direction.DIRECTION_DOWN_LEFT || myDirect_left == RockerView.Direction.DIRECTION_DOWN
                    || myDirect_left == RockerView.Direction.DIRECTION_DOWN_RIGHT) {
                // Backward is the mirror of forward, and nowMoveNum is zeroed because only forward
                // motion is recorded.
                if (reverse_move.equals("on")) move_value = (int) (move_middle + myLevel_left * value);
                else move_value = (int) (move_middle - myLevel_left * value);
                nowMoveNum = 0;
            } else move_value = 0;
            // A direction outside the eight sectors and centre (such as null) yields 0 here, not
            // middle.
            return move_value;
        }
    }
    public int getNowMoveNum(){
        // Returns the size of the last forward throttle offset, and 0 for neutral or backward.
        return Math.abs(nowMoveNum);
    }
    /**
     * 左右移动：通道1
     * value：摇杆等级的倍率
     */
    private int getTurnValue(double value) {
        //获得摇杆滑动的方向
        int turnType = 1;//0：舵机不动 1：正向偏移 2：反向偏移
        // Vertical-only or centred right-stick positions mean no steering, and the level is
        // zeroed.
        if (myDirect_right == RockerView.Direction.DIRECTION_CENTER ||
                myDirect_right == RockerView.Direction.DIRECTION_UP ||
                myDirect_right == RockerView.Direction.DIRECTION_DOWN) {
            turnType = 0;
            myLevel_right = 0;
        } else if (myDirect_right == RockerView.Direction.DIRECTION_LEFT ||
                myDirect_right == RockerView.Direction.DIRECTION_UP_LEFT ||
                myDirect_right == RockerView.Direction.DIRECTION_DOWN_LEFT) {
            // Left normally gives the negative offset (type 2), and reverse_direction "on" swaps
            // it with right.
            if (reverse_direction.equals("on")) turnType = 1;
            else turnType = 2;
        } else if (myDirect_right == RockerView.Direction.DIRECTION_RIGHT ||
                myDirect_right == RockerView.Direction.DIRECTION_UP_RIGHT ||
                myDirect_right == RockerView.Direction.DIRECTION_DOWN_RIGHT) {
            if (reverse_direction.equals("on")) turnType = 2;
            else turnType = 1;
        } else {
            turnType = 0;
        }
        //舵机偏移量
        double rocker2Direct_value = checkDirectionRadius((myLevel_right*value) + direction_trim);
        if(turnType == 2){
            rocker2Direct_value = -rocker2Direct_value;
        }
        return direction_middle + (int)rocker2Direct_value;
    }

    //避免+-超过摇杆范围
    private int checkDirectionRadius(double value) {
        // The value is truncated to an int before comparing, so the result always lies in
        // [-direction_radius, direction_radius].
        if ((int) value < -direction_radius) return -direction_radius;
        else if ((int) value > direction_radius) return direction_radius;
        else return (int) value;
    }

    /**
     * @param channel 通道
     * @param value 输出PWM
     * @return 控制报文的实体类样式，包含了每一帧控制报文数据内容
     */
    private ControlStruct getControlStruct(int channel, int value) {
        ControlStruct controlStruct = new ControlStruct();
        // Each frame holds a 2-byte magic, a 1-byte channel, a 2-byte period and a 2-byte value.
        // The checksum covers those seven bytes in that order.
        controlStruct.magic = ByteUtil.hexToBytes("1A1B");
        controlStruct.channel = ByteUtil.intToBytes(channel, 1, false);
        controlStruct.period = ByteUtil.intToBytes(period, 2, false);
        controlStruct.value = ByteUtil.intToBytes(value, 2, false);
        byte[] bytesNoCRC = ByteUtil.byteMerger(controlStruct.magic, controlStruct.channel);
        bytesNoCRC = ByteUtil.byteMerger(bytesNoCRC, controlStruct.period);
        bytesNoCRC = ByteUtil.byteMerger(bytesNoCRC, controlStruct.value);
        controlStruct.crc = ByteUtil.makeChecksum(bytesNoCRC);
        return controlStruct;
    }

    @Override
    public void sendUdp(byte[] controlData) {
        // A fresh 2-character random and a key derived from it go into the header for every
        // packet. The key is the first two characters of the MD5 of "any", then the random, then
        // "wintop".
        if (controlHelper == null) return;
        try {
            String random = SignatureUtil.getRandomNumLetter(2);
            String keyStr = SignatureUtil.getMd5Value("any" + random + "wintop");
            keyStr = keyStr.substring(0, 2);
            headStruct.random = random.getBytes();
            headStruct.key = keyStr.getBytes();
            // The header is packed big-endian and placed ahead of the control frames. If
            // headStruct is still null, this throws, and the catch below logs it.
            byte[] allData = ByteUtil.byteMerger(JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN), controlData);
            DatagramSocket socket = controlHelper.getSocket();
            InetAddress address = controlHelper.getHost();
            int port = controlHelper.getPort();
            // Sends only when the socket is open and the client has a host and a positive port;
            // otherwise the packet is silently dropped.
            if (socket != null && !socket.isClosed() && address != null && port > 0) {
                DatagramPacket sendPack = new DatagramPacket(allData, allData.length, address, port);
                socket.send(sendPack);
            }
        } catch (Exception e) {
            Logger.d(TAG, "发送控制报文时出错");
            e.printStackTrace();
        }
    }
}

/*
 * Turns two on-screen joysticks into a stream of UDP control packets. The left stick's vertical
 * deflection and the right stick's horizontal deflection become values around configured middles,
 * written into two channels of a DAC array. A scheduled task packs that array, the IO bits and a
 * checksum into a big-endian body. It then prefixes a signed header and sends the result through
 * the socket held by ControlUDPClient. init must run first, because it wires the listeners, loads
 * the configuration and schedules the loop; start and stop only decide whether each tick sends.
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

public class RockerViewLocalLoaderHelper implements RockerViewCallback {

    private static final String TAG ="DRIVE";

    /**
     * Built once in initData and reused for every datagram; its random and key bytes are rewritten
     * on each send, and its uuid by changeSource. Stays null if the client had no uuid at init.
     */
    private HeadStruct headStruct;

    /**
     * 步长 默认50ms（单位微秒）
     */
    public int period = 50000;
    /**
     * 电机或IO等控制数据
     */
    public EngineControlBean engineControlBean;
    /**
     * 是否开始循环发送数据
     */
    private boolean isWorking;
    /**
     * 当前控制的保活时间
     */
    public int curKeepAliveTime = 0;
    private DriveLocalBaseActivity activity;
    private RockerView rockerView_left, rockerView_right;
    private ControlUDPClient controlHelper;
    /**
     * The levels hold the latest distance each stick reported; the Valuenum counters count
     * distance events since the stick was last released, so the first three can be ignored.
     */
    private int myLevel_left = 0, myLevel_right = 0, leftValuenum = 0, rightValuenum = 0;
    /**
     * Defaults used when the configuration cannot be parsed: a middle of 128 and a radius of 127
     * keep outputs within 1..255.
     */
    private int leftMiddle=128,leftRadius=127,rightMiddle=128,rightRadius=127;
    /**
     * A value equal to "on" swaps which direction raises the output; any other string counts as
     * off.
     */
    private String reverse_left_vertical="off",reverse_right_horizontal="on";
    /**
     * Indexes into engineControlBean.dac that receive the left vertical and right horizontal
     * values.
     */
    private int channel_left_vertical=3,channel_right_horizontal=2;

    private SPUtils sp;
    private ConstructionControlInfo.DateBean.LoaderControlInfo controlConfig;

    private RockerView.Direction myDirect_left = RockerView.Direction.DIRECTION_CENTER, myDirect_right = RockerView.Direction.DIRECTION_CENTER;

    public RockerViewLocalLoaderHelper(DriveLocalBaseActivity activity) {
        this.activity = activity;
        sp = SPUtils.getInstance();
    }


    /**
     * Fields are assigned before initRockerView and initData run, because updateData uses the
     * views and controlConfig.
     */
    public void init(RockerView rockerView_left, RockerView rockerView_right, ControlUDPClient controlHelper,ConstructionControlInfo.DateBean.LoaderControlInfo controlConfig) {
        this.rockerView_left = rockerView_left;
        this.rockerView_right = rockerView_right;
        this.controlHelper = controlHelper;
        this.controlConfig = controlConfig;
        initRockerView();
        initData();

    }

    private void initRockerView() {
        rockerView_left.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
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
                // Releasing the stick zeroes the level and restarts the event count, so the next
                // push again skips its first three distance reports.
                myLevel_left = 0;
                leftValuenum = 0;
            }
        });
        rockerView_left.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {

            @Override
            public void onDistanceLevel(int level) {
                // Reports from the first three events of a push are dropped; from the fourth on,
                // the level is taken as is.
                leftValuenum++;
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
                    synchronized (this) {
                        myLevel_right = level;
                    }
                }
            }
        });
    }

    /**
     * Without a uuid from the client, no header is built and no loop is scheduled, so start has no
     * effect.
     */
    private void initData(){
        String uuid=controlHelper.getUUID();
        if (TextUtils.isEmpty(uuid)){
            return;
        }
        updateData();
        headStruct = new HeadStruct();
        headStruct.magic = "wintop".getBytes();
        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        headStruct.type = 0x02;
        headStruct.flashid = sp.getString("random_token", "00000000").getBytes();

        // Scheduled once, at the period read by updateData. A later change to period alters only
        // the keep-alive arithmetic, not this rate. The task keeps running while stopped and
        // simply skips its work.
        AppExecutors.getInstance().driveRockerWork().scheduleAtFixedRate(()->{
            if (isWorking) {
                // curKeepAliveTime counts milliseconds in a 60000 ms cycle, and the bit is true
                // only below three ticks' worth. With period 50000 µs, each tick adds 50 ms: the
                // bit is true at 0, 50 and 100, then false from 150 until the wrap, which is 3 of
                // every 1200 ticks.
                engineControlBean.io1[7] = this.curKeepAliveTime < period * 3 / 1000;
                this.curKeepAliveTime =  (this.curKeepAliveTime + period / 1000) % 60000;
                sendData();
            }
        },0,period, TimeUnit.MICROSECONDS);
    }

    /**
     * Reloads timing and stick calibration, then rebuilds the control bean. The period parse sits
     * outside any try, so an unparsable stored period throws from here. Each later group has its
     * own try, so a bad value keeps the assignments made before it and the defaults for the rest
     * of its group.
     */
    public void updateData(){
        period = Integer.parseInt(sp.getPERIOD());
        try{
            leftMiddle = Integer.parseInt(controlConfig.getMove().getMiddle());
            rightMiddle = Integer.parseInt(controlConfig.getDirection().getMiddle());
            // The radius is the smaller distance from middle to either end, so the span around the
            // middle is symmetric. Example: min 0, middle 128, max 255 gives min(127, 128) = 127.
            leftRadius = Math.min(Integer.parseInt(controlConfig.getMove().getMax())-Integer.parseInt(controlConfig.getMove().getMiddle()),Integer.parseInt(controlConfig.getMove().getMiddle())-Integer.parseInt(controlConfig.getMove().getMin()));
            rightRadius =Math.min(Integer.parseInt(controlConfig.getDirection().getMax())-Integer.parseInt(controlConfig.getDirection().getMiddle()),Integer.parseInt(controlConfig.getDirection().getMiddle())-Integer.parseInt(controlConfig.getDirection().getMin()));
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            reverse_left_vertical = controlConfig.getMove().getIs_reverse();
            reverse_right_horizontal = controlConfig.getDirection().getIs_reverse();
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            channel_left_vertical = Integer.parseInt(controlConfig.getMove().getChannel());
            channel_right_horizontal = Integer.parseInt(controlConfig.getDirection().getChannel());
        }catch (Exception e){
            e.printStackTrace();
        }
        // Replaces the previous bean and its IO bits. Every DAC channel starts at the left middle,
        // and the two stick channels are overwritten on each tick.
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

    public void close() {
        AppExecutors.getInstance().shutdownDriveRockerWork();

    }

    @Override
    public void changeSource(String ip, String port, String uuid) {
        controlHelper.changeSource(ip, port, uuid);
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

    private void sendData() {
        int value_left = getLeftValue(1);
        int value_right = getRightValue(1);
        engineControlBean.dac[channel_left_vertical] = value_left;
        engineControlBean.dac[channel_right_horizontal] = value_right;
        byte[] data = null;
        try {
            data = JavaStruct.pack(getControlStruct(), ByteOrder.BIG_ENDIAN);
            sendUdp(data);
        } catch (Exception e) {
            Logger.d(TAG,"生成控制报文时出错");
            e.printStackTrace();
        }

    }
    /**
     * Uses only the left stick's vertical component. Pure left, pure right or centre yield the
     * middle and reset the level; any up or down variant moves the value by level × factor.
     * Example: middle 128, level 50, UP gives 178 with reverse off and 78 with reverse "on". A
     * direction matching no branch returns 0.
     */
    private int getLeftValue(double fineTuningOrientation) {
        int value=0;
        if (myDirect_left == RockerView.Direction.DIRECTION_CENTER || myDirect_left == RockerView.Direction.DIRECTION_LEFT || myDirect_left == RockerView.Direction.DIRECTION_RIGHT) {
            value = leftMiddle;
            myLevel_left = 0;
        }else if (myDirect_left == RockerView.Direction.DIRECTION_UP|| myDirect_left == RockerView.Direction.DIRECTION_UP_LEFT || myDirect_left == RockerView.Direction.DIRECTION_UP_RIGHT ) {
            value = reverse_left_vertical.equals("on")
                    ? (int) (leftMiddle - myLevel_left * fineTuningOrientation)
                    : (int) (leftMiddle + myLevel_left * fineTuningOrientation);
        }else if (myDirect_left == RockerView.Direction.DIRECTION_DOWN || myDirect_left == RockerView.Direction.DIRECTION_DOWN_LEFT || myDirect_left == RockerView.Direction.DIRECTION_DOWN_RIGHT) {
            value = reverse_left_vertical.equals("on")
                    ? (int) (leftMiddle + myLevel_left * fineTuningOrientation)
                    : (int) (leftMiddle - myLevel_left * fineTuningOrientation);
        }
        return value ;
    }

    /**
     * Horizontal counterpart for the right stick, where up, down or centre give the middle. With
     * reverse "on", the default, left-leaning directions raise the value: middle 128, level 40,
     * LEFT gives 168 and RIGHT gives 88.
     */
    private int getRightValue(double fineTuningOrientation){
        int value=0;
        if (myDirect_right == RockerView.Direction.DIRECTION_CENTER || myDirect_right == RockerView.Direction.DIRECTION_UP|| myDirect_right == RockerView.Direction.DIRECTION_DOWN) {
            value = rightMiddle;
            myLevel_right = 0;
        }else if (myDirect_right == RockerView.Direction.DIRECTION_LEFT || myDirect_right == RockerView.Direction.DIRECTION_UP_LEFT || myDirect_right == RockerView.Direction.DIRECTION_DOWN_LEFT) {
            value = reverse_right_horizontal.equals("on")
                    ? (int) (rightMiddle + myLevel_right * fineTuningOrientation)
                    : (int) (rightMiddle - myLevel_right * fineTuningOrientation);
        }else if (myDirect_right == RockerView.Direction.DIRECTION_RIGHT || myDirect_right == RockerView.Direction.DIRECTION_UP_RIGHT || myDirect_right == RockerView.Direction.DIRECTION_DOWN_RIGHT) {
            value = reverse_right_horizontal.equals("on")
                    ? (int) (rightMiddle - myLevel_right * fineTuningOrientation)
                    : (int) (rightMiddle + myLevel_right * fineTuningOrientation);
        }

        return value ;
    }

    private ControlStructEngine getControlStruct() {
        ControlStructEngine controlStructEngine = new ControlStructEngine();
        controlStructEngine.magic = ByteUtil.hexToBytes("4A4B");
        for (int i = 0; i < controlStructEngine.dac.length; i++) {
            // Narrowing to byte keeps the low eight bits, so 178 goes out as the same bit pattern
            // that Java reads as -78.
            controlStructEngine.dac[i] = (byte) engineControlBean.dac[i];
        }
        // Each boolean array is packed into one byte, stored as the single element of io1 or io2.
        controlStructEngine.io1[0] = ByteUtil.booleansToByte(engineControlBean.io1);
        controlStructEngine.io2[0] = ByteUtil.booleansToByte(engineControlBean.io2);

        // The checksum covers magic, dac, io1 and io2 in that order, and not the crc field itself.
        byte[] tmp = ByteUtil.byteMerger(controlStructEngine.magic, controlStructEngine.dac);
        tmp = ByteUtil.byteMerger(tmp, controlStructEngine.io1);
        tmp = ByteUtil.byteMerger(tmp, controlStructEngine.io2);
        controlStructEngine.crc = ByteUtil.makeChecksum(tmp);
        return controlStructEngine;
    }

    /**
     * Callback hooks with no effect in this helper.
     */
    @Override
    public void setIsWheel(boolean isWheel) {
    }

    @Override
    public void setIsBluetooth(boolean isBluetooth) {
    }

    @Override
    public void setIsHandle(boolean type) {

    }

    @Override
    public void setIsBluetoothWorking(boolean isBluetoothWorking) {
    }

    /**
     * Always 0; sendData passes its own factor of 1 instead of calling this.
     */
    @Override
    public int getFineTuningOrientation() {
        return 0;
    }

    /**
     * Public through the callback interface. Sends nothing when there is no client or when the
     * stored getIsOpenControlOff flag is false.
     */
    @Override
    public void sendUdp(byte[] data) {
        if(controlHelper==null){
            return;
        }
        if(!sp.getIsOpenControlOff()){
            return;
        }
        try {
            // Each datagram gets two fresh random characters and a key made from the first two
            // characters of the MD5 value of those characters wrapped in fixed text. Both are
            // written into the shared header before packing.
            String random=SignatureUtil.getRandomNumLetter(2);
            String pre="any"+random+"wintop";
            String check= SignatureUtil.getMd5Value(pre).substring(0,2);
            headStruct.random =random.getBytes();
            headStruct.key=check.getBytes();
            byte[] sendData = JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN);
            sendData =ByteUtil.byteMerger(sendData,data);
            InetAddress host = controlHelper.getHost();
            DatagramSocket socket = controlHelper.getSocket();
            int port = controlHelper.getPort();
            // Checked only after packing; an unusable target drops this packet silently, and the
            // next tick tries again.
            if (socket==null||socket.isClosed()||host==null||port<=0){
                return;
            }
            DatagramPacket datagramPacket = new DatagramPacket(sendData, sendData.length, host, port);
            socket.send(datagramPacket);
        } catch (Exception e) {
            Logger.d(TAG,"发送控制报文时出错");
            e.printStackTrace();
        }
    }
}

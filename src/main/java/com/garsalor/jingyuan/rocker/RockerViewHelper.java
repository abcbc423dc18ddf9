/*
 * Turns the two on-screen joysticks, a BLE gamepad or a game controller into steering and throttle
 * channel values and sends them as repeated UDP control packets. init stores the views and the UDP
 * client, installs listeners that record each stick's direction and distance level in fields, and
 * calls initData. initData builds the packet header and schedules a repeating task that calls
 * sendData only while isWorking is set by start and cleared by stop. sendData picks the input
 * source (bluetooth first, then the handle, then the sticks), maps it around configured centre and
 * range values, packs one ControlStruct per channel and hands the concatenated frames to sendUdp,
 * which prefixes the header. updateData reloads all configuration from SPUtils and runs inside
 * initData before the header and the schedule use its results.
 */
package com.garsalor.jingyuan.rocker;

import android.text.TextUtils;

import com.garsalor.jingyuan.activity.homePage.DriveActivity;
import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.bean.ControlStruct;
import com.garsalor.jingyuan.bean.HeadStruct;
import com.garsalor.jingyuan.bluetooth.BluetoothDealClient;
import com.garsalor.jingyuan.bluetooth.BluetoothHelperBLE;
import com.garsalor.jingyuan.https.struct.JavaStruct;
import com.garsalor.jingyuan.media.sound.SoundEffectUtils;
import com.garsalor.jingyuan.tools.GameDevice;
import com.garsalor.jingyuan.utils.ByteUtil;
import com.garsalor.jingyuan.utils.ByteUtilOld;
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

/**
 * Also receives source and input-mode changes through RockerViewCallback; those setters only flip
 * flags that sendData reads on its next tick.
 */
public class RockerViewHelper implements RockerViewCallback {

    private final String TAG = "RokerViewHelper";

    private RockerView rockerView_left;
    private RockerView rockerView_right;

    private ControlUDPClient controlHelper;

    private RockerView.Direction myDirect_left = RockerView.Direction.DIRECTION_CENTER;
    private RockerView.Direction myDirect_right = RockerView.Direction.DIRECTION_CENTER;
    private int myLevel_left = 0;
    private int myLevel_right = 0;

    /**
     * Reset to centreValue by getThrottleValue whenever the left stick is neutral; updateData
     * loads both this and curReverseValue from the speed centre setting.
     */
    private int curAddValue=1500;//当前前进的速度
    private int curReverseValue=1500;//当前后退的速度
    private int addMax=2000;//前进的速度
    private int reverseMin=1000;//后退的速度
    private int centreValue=1500;//中间的值

    int value =0;
    private int radius=0;

    /**
     * right_* drives channel 1 (steering) and left_* drives channel 2 (throttle); these defaults
     * hold only until updateData replaces them with saved settings.
     */
    int right_center=1500;
    int right_range=500;
    int left_center=1500;
    int left_range=500;

    private boolean is_bluetooth=false;
    private boolean is_handle=false;
    private boolean is_bluetooth_working=false;


    /**
     * Read from settings in updateData, used as the scheduling interval, written into every
     * channel frame and divided by 1000 to step the keep-alive counter.
     */
    private int period=20000;
    private String flashId="";

    private String controlType = "";
    private String reverse_direction = "off";
    private String reverse_move = "off";
    private HeadStruct headStruct;
    private byte[] allData;

    /**
     * keepAliveCurTime counts in steps of period/1000 per send and wraps at keepAliveTime;
     * keepAliveDirection is the steering offset added near the end of each cycle.
     */
    private final int keepAliveTime = 60000;
    private final int keepAliveDirection = 10;

    private int keepAliveCurTime = 0;

    private boolean isWorking;

    private DriveActivity activity;

    private SPUtils sp = SPUtils.getInstance();

    /**
     * Sound state for playsound: type_sound is this call's category, type_sound_now the previous
     * one, sound_stop_num counts unchanged calls before stopping a sound.
     */
    private int type_sound = 0;
    private int type_sound_now = 0;
    /**
     * Per-stick counters of distance callbacks since the last release, used to ignore the first
     * few level reports.
     */
    private int leftValuenum = 0;
    private int rightValuenum = 0;
    private int sound_stop_num = 0;
    /**
     * Forward throttle offset from the last non-cruise getThrottleValue, read through
     * getNowMoveNum.
     */
    private int nowMoveNum = 0;

    public RockerViewHelper(DriveActivity activity){
        this.activity = activity;
    }

    /**
     * Must be called before start; initData reads the UUID from controlHelper and updateData
     * writes to both views, so all three arguments must be set.
     */
    public void init(RockerView rockerView_left, RockerView rockerView_right,ControlUDPClient controlHelper){
        this.rockerView_left = rockerView_left;
        this.rockerView_right = rockerView_right;
        this.controlHelper = controlHelper;
        initRockerView();
        initData();
    }

    private void initRockerView(){
        rockerView_right.setAlpha(0.3f);
        rockerView_left.setAlpha(0.3f);

        rockerView_left.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        // Only the direction is stored here; the level comes from the separate distance listener,
        // and onFinish clears both the level and the report counter on release.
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

                myLevel_left = 0;
                leftValuenum = 0;
            }
        });
        // The first three distance reports after each release are dropped because leftValuenum is
        // reset in onFinish; for example, reports 10, 20, 30, 40 store only 40.
        rockerView_left.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                ++leftValuenum;
                if (leftValuenum > 3){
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
                ++rightValuenum;
                if (rightValuenum > 3){
                    synchronized (this) {
                        myLevel_right = level;
                    }
                }

            }
        });
    }

    /**
     * With an empty UUID it returns before updateData, so headStruct stays null and no send task
     * is scheduled.
     */
    private void initData() {
        String uuid = controlHelper.getUUID();
        if (TextUtils.isEmpty(uuid)){
            return;
        }
        updateData();
        headStruct = new HeadStruct();
        headStruct.magic = "wintop".getBytes();

        // Dashes are stripped before hex decoding, so a UUID string yields 16 bytes in the header.
        headStruct.uuid=ByteUtil.hexToBytes(uuid.replace("-",""));
        headStruct.type=1;

        // Uses the flashId that updateData just loaded, which is why updateData runs first.
        headStruct.flashid = flashId.getBytes();

        //定时发送数据
        AppExecutors.getInstance().driveRockerWork().scheduleAtFixedRate(()->{
            if (isWorking){
                sendData();
            }
        },0,period,TimeUnit.MICROSECONDS);

    }

    /**
     * Any setting that is not an integer makes Integer.parseInt throw and leaves later fields
     * unchanged. Example: speed centre 1500 and range 500 give centreValue 1500, addMax 2000 and
     * reverseMin 1000.
     */
    public void updateData(){
        flashId = sp.getString("random_token","00000000");
        period= Integer.parseInt(SPUtils.getInstance().getPERIOD());
        controlType = SPUtils.getInstance().getCONTROL_TYPE();

        reverse_direction = sp.getString("reverse_direction_local","off");
        reverse_move = sp.getString("reverse_move_local","off");

        curAddValue=Integer.parseInt(SPUtils.getInstance().getSPEED_CENTER());
        curReverseValue=Integer.parseInt(SPUtils.getInstance().getSPEED_CENTER());
        radius=Integer.parseInt(SPUtils.getInstance().getSPEED_RANGE());

        centreValue=curReverseValue;
        addMax=curAddValue+Integer.parseInt(SPUtils.getInstance().getSPEED_RANGE());
        reverseMin=curAddValue-Integer.parseInt(SPUtils.getInstance().getSPEED_RANGE());

        left_center = Integer.parseInt(SPUtils.getInstance().getSPEED_CENTER());
        left_range = Integer.parseInt(SPUtils.getInstance().getSPEED_RANGE());
        right_center = Integer.parseInt(SPUtils.getInstance().getORIENTATION_CENTER());
        right_range = Integer.parseInt(SPUtils.getInstance().getORIENTATION_RANGE());
        // Each view receives its range as its distance level, and getTurnValue and
        // getThrottleValue add the stored levels to the centre one-for-one.
        rockerView_left.setDistanceLevel(left_range);
        rockerView_right.setDistanceLevel(right_range);
    }

    public void start(){
        isWorking = true;
    }

    public void stop(){
        isWorking = false;
    }

    /**
     * Shuts down the executor that initData scheduled the send task on; start and stop only toggle
     * the flag.
     */
    public void close(){
        AppExecutors.getInstance().shutdownDriveRockerWork();
    }

    /**
     * Sending pauses while the client switches source; one second later the header UUID is
     * replaced and sending resumes. The timer cancels itself inside its task so its thread ends
     * after this single run.
     */
    @Override
    public void changeSource(String source, String mode, String uuid) {
        controlHelper.changeSource(source,mode,uuid);

        stop();

        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                // If initData returned early the header is null and only start runs.
                if (headStruct != null){
                    headStruct.uuid=ByteUtil.hexToBytes(uuid.replace("-",""));
                }
                start();
            }
        },1000);

    }

    /**
     * Turning bluetooth off also clears the working flag, so after turning it back on a fresh
     * setIsBluetoothWorking(true) is needed before sendData uses the gamepad again.
     */
    @Override
    public void setIsBluetooth(boolean is_bluetooth) {
        this.is_bluetooth = is_bluetooth;
        if (!is_bluetooth){
            this.is_bluetooth_working = false;
        }

    }

    @Override
    public void setIsBluetoothWorking(boolean is_bluetooth_working) {
        this.is_bluetooth_working = is_bluetooth_working;
    }

    @Override
    public void setIsHandle(boolean is_handle) {
        this.is_handle = is_handle;
    }

    @Override
    public void setIsWheel(boolean isWheel) {

    }

    /**
     * Returns the BLE trim only when bluetooth is enabled and working and the client exists with
     * transportType 2; otherwise it returns -200.
     */
    @Override
    public int getFineTuningOrientation() {
        if (is_bluetooth){
            BluetoothDealClient client = BluetoothHelperBLE.getInstance().getBluetoothDealClient();
            if (is_bluetooth_working){
                if (client!=null&&client.transportType == 2){
                    return (int) client.direction_trim_ble;
                }
            }
        }
        return -200;
    }

    /**
     * Maps the right stick to a steering value. Example: direction left, level 120, centre 1500
     * gives 1380, or 1620 with reverse_direction on. Any direction outside the three groups yields
     * 0.
     */
    private int getTurnValue(){
        int orientation;
        if (myDirect_right == RockerView.Direction.DIRECTION_CENTER||
                myDirect_right == RockerView.Direction.DIRECTION_UP||
                myDirect_right == RockerView.Direction.DIRECTION_DOWN){
            orientation = right_center;
            // Clearing the level here makes a later sideways direction use 0 until the next stored
            // distance report.
            myLevel_right = 0;
        }else if (myDirect_right == RockerView.Direction.DIRECTION_LEFT||
                myDirect_right == RockerView.Direction.DIRECTION_UP_LEFT||
                myDirect_right == RockerView.Direction.DIRECTION_DOWN_LEFT){
            if (reverse_direction.equals("on")){
                orientation = right_center+myLevel_right*1;
            }else {
                orientation = right_center-myLevel_right*1;
            }
        }else if (myDirect_right == RockerView.Direction.DIRECTION_RIGHT||
                myDirect_right == RockerView.Direction.DIRECTION_UP_RIGHT||
                myDirect_right == RockerView.Direction.DIRECTION_DOWN_RIGHT){
            if (reverse_direction.equals("on")){
                orientation = right_center-myLevel_right*1;
            }else {
                orientation = right_center+myLevel_right*1;
            }
        }else {
            orientation = 0;
        }
        return orientation;
    }

    /**
     * With cruise control on, the saved cruise value replaces the stick. Example: centre 1500 and
     * cruise 200 give 1700, or 1300 with reverse_move on. Otherwise up and down offset the centre
     * by the left level, and neutral or pure left/right returns the centre.
     */
    private int getThrottleValue(){
        int add;
        boolean is_cruise_control = SPUtils.getInstance().getString("cruise_control_OnOff", "0").equals("1");
        if (is_cruise_control) {//巡航控制的油门速度
            String cruuiseValue = SPUtils.getInstance().getString("cruise_control_default", "0");
            int value = Integer.parseInt(cruuiseValue);
            if (reverse_move.equals("on")){
                add = left_center-value;
            }else {
                add = left_center+value;
            }
        } else {//非巡航控制的油门速度
            if (myDirect_left == RockerView.Direction.DIRECTION_CENTER ||
                    myDirect_left == RockerView.Direction.DIRECTION_LEFT ||
                    myDirect_left == RockerView.Direction.DIRECTION_RIGHT) {
                add=left_center;
                curAddValue=centreValue;
                curReverseValue=centreValue;
                myLevel_left = 0;
                nowMoveNum = 0;
            } else if (myDirect_left== RockerView.Direction.DIRECTION_UP ||
                    myDirect_left== RockerView.Direction.DIRECTION_UP_LEFT ||
                    myDirect_left== RockerView.Direction.DIRECTION_UP_RIGHT) {
                if (reverse_move.equals("on")){
                    add = left_center-myLevel_left*1;
                }else {
                    add = left_center+myLevel_left*1;
                }
                // With reverse_move on this offset is negative, which is why getNowMoveNum returns
                // its absolute value.
                nowMoveNum = add-left_center;
            } else if (myDirect_left == RockerView.Direction.DIRECTION_DOWN ||
                    myDirect_left == RockerView.Direction.DIRECTION_DOWN_LEFT ||
                    myDirect_left == RockerView.Direction.DIRECTION_DOWN_RIGHT) {
                if (reverse_move.equals("on")){
                    add = left_center+myLevel_left*1;
                }else {
                    add = left_center-myLevel_left*1;
                }
                // Backward motion counts as no forward movement, so getNowMoveNum reports 0 while
                // reversing.
                nowMoveNum = 0;
            }else {
                add = 0;
            }
        }
        return add;
    }

    /**
     * Reflects the last non-cruise throttle computation only; it keeps its previous value while
     * cruise control is on.
     */
    public int getNowMoveNum() {
        return Math.abs(nowMoveNum);
    }

    /**
     * Chooses a sound category from the throttle fraction myLevel_left/left_range. Example: level
     * 350 of 500 gives 0.7 (above 0.6); with right level 100 of 500 (0.2) the type is 3, or 4 if
     * steering were also above 0.6. A positive fraction up to 0.6 gives 2, and zero gives 5.
     */
    public void playsound(int center) {
        double num_sound = ((double)(myLevel_left)/((double)(left_range)));

        if (num_sound>0.6){
            double num_sound_right = ((double)(myLevel_right)/((double)(right_range)));
            if (num_sound_right>0.6){
                type_sound = 4;
            }else {
                type_sound = 3;
            }
        }else if (num_sound>0.0){
            type_sound = 2;
        }else {
            type_sound = 5;
        }

        // A sound is triggered only when the category differs from the previous call's.
        if (type_sound-type_sound_now!=0){
            sound_stop_num = 0;
            if (type_sound == 1){
                SoundEffectUtils.getInstance().playSound(1);
            }else if(type_sound == 2){
                SoundEffectUtils.getInstance().playSound(2);
            }else if(type_sound == 3){
                SoundEffectUtils.getInstance().playSound(3);
            }else if(type_sound == 4){
                SoundEffectUtils.getInstance().playSound(4);
            }else if(type_sound == 5){
                // Entering category 5 plays effect 6, except on the first call when type_sound_now
                // is still 0.
                if (type_sound_now!=0){
                    SoundEffectUtils.getInstance().playSound(6);
                }
            }
        }else {
            // While the category stays the same and is not 5, calls whose center equals
            // left_center are counted; after more than 50 of them with a sound active, it is
            // stopped and the type reset to -1.
            if (type_sound_now!=5){
                if (left_center == center){
                    if (SoundEffectUtils.getInstance().getType()!=-1){
                        if (sound_stop_num>50){
                            SoundEffectUtils.getInstance().setType(-1);
                            SoundEffectUtils.getInstance().tostop();
                            sound_stop_num = 0;
                        }else {
                            ++sound_stop_num;
                        }
                    }
                }
            }
        }
        type_sound_now = type_sound;
    }

    private void sendData() {
        // No packet at all is built unless this setting is true.
        if (!sp.getIsOpenControlOff()){
            return;
        }
        int left;
        int right;
        BluetoothDealClient bleHelper = null;
        float gamepadOrientation = 0;
        float gamepadAccelerate = 0;
        // The BLE path sends only when the link is working, the client has transportType 2 and
        // both values lie in [-1, 1]; otherwise this tick is skipped. Example: centre 1500, range
        // 500, orientation 0.5 gives 1750, or 1250 when reversed; the int cast truncates toward
        // zero.
        if (is_bluetooth){
            bleHelper = BluetoothHelperBLE.getInstance().getBluetoothDealClient();
            if (is_bluetooth_working){
                if (bleHelper!=null&&bleHelper.transportType == 2){
                    gamepadOrientation = bleHelper.direction_value_ble;
                    gamepadAccelerate = bleHelper.move_value_ble;

                    if (gamepadOrientation>=-1&&gamepadOrientation<=1 && gamepadAccelerate>=-1&&gamepadAccelerate<=1){
                        if (reverse_direction.equals("on")){
                            right=right_center- ((int) (1*right_range*gamepadOrientation));
                        }else {
                            right=right_center +((int) (1*right_range*gamepadOrientation));
                        }
                        if (reverse_move.equals("on")){
                            left = left_center-((int) (1*left_range*gamepadAccelerate));
                        }else {
                            left = left_center+((int) (1*left_range*gamepadAccelerate));
                        }
                    }else {
                        return;
                    }
                }else {
                    return;
                }
            }else {
                return;
            }
        }else if (is_handle){
            gamepadOrientation = GameDevice.getSteering();
            gamepadAccelerate = GameDevice.getThrottle();
            if (gamepadOrientation>=-1&&gamepadOrientation<=1 && gamepadAccelerate>=-1&&gamepadAccelerate<=1){
                if (reverse_direction.equals("on")){
                    right=right_center- ((int) (1*right_range*gamepadOrientation));
                }else {
                    right=right_center +((int) (1*right_range*gamepadOrientation));
                }
                if (reverse_move.equals("on")){
                    left = left_center-((int) (1*left_range*gamepadAccelerate));
                }else {
                    left = left_center+((int) (1*left_range*gamepadAccelerate));
                }
            }else {
                return;
            }
        }else {
            right = getTurnValue();
            left = getThrottleValue();
        }

        // 长时间处于中位时轻推方向值以保持连接
        if (right == right_center && left == left_center){
            if (keepAliveCurTime>= (keepAliveTime-((period*3)/1000))){
                right = right_center + keepAliveDirection;
            }
        }else {
            // Any movement restarts the cycle; the addition below then sets the counter to one
            // step.
            keepAliveCurTime = 0;
        }
        keepAliveCurTime = (keepAliveCurTime + (period/1000)) % keepAliveTime;


        // Channel 1 carries steering and channel 2 throttle; list order below is the frame order
        // in the packet.
        ControlStruct steeringStruct = getControlStruct(1,right);
        ControlStruct throttleStruct = getControlStruct(2,left);
        ControlStruct reverseStruct = null;
        ControlStruct gearStruct = null;
        ControlStruct cameraStuct = null;
        ControlStruct winchStruct = null;
        ControlStruct lightStruct = null;
        ControlStruct gearHhead = null;

        ArrayList<ControlStruct> list = new ArrayList<>();
        byte [] data = null;
        // open_3_8 sends channels 1 to 8, with channels 3 to 8 taken from saved settings; any
        // other type sends channels 1, 2 and 3, with channel 3 from the channel_03 setting.
        if (controlType.equals("open_3_8")) {
            reverseStruct = getControlStruct(3,Integer.parseInt(SPUtils.getInstance().getchannel_03()));
            gearHhead = getControlStruct(4,Integer.parseInt(SPUtils.getInstance().getchannel_04()));
            gearStruct = getControlStruct(5,Integer.parseInt(SPUtils.getInstance().getchannel_05()));
            cameraStuct = getControlStruct(6,Integer.parseInt(SPUtils.getInstance().getchannel_06()));
            winchStruct = getControlStruct(7,Integer.parseInt(SPUtils.getInstance().getchannel_07()));
            lightStruct = getControlStruct(8,Integer.parseInt(SPUtils.getInstance().getchannel_08()));

            list.add(steeringStruct);
            list.add(throttleStruct);
            list.add(reverseStruct);
            list.add(gearHhead);
            list.add(gearStruct);
            list.add(cameraStuct);
            list.add(winchStruct);
            list.add(lightStruct);

        }else {
            gearStruct = getControlStruct(3,Integer.parseInt(SPUtils.getInstance().getchannel_03()));

            list.add(steeringStruct);
            list.add(throttleStruct);
            list.add(gearStruct);

        }
        try {
            // allData is overwritten by the first frame, so nothing carries over from the previous
            // tick; if packing throws, the error is logged and this tick sends nothing.
            for (int i = 0; i < list.size(); i++) {
                byte[] data_temp = JavaStruct.pack(list.get(i),ByteOrder.BIG_ENDIAN);
                if(i == 0){
                    allData = data_temp;
                }else{
                    allData = ByteUtilOld.byteMerger(allData,data_temp);
                }
            }

            data = allData;
            sendUdp(data);
        }catch (Exception e){
            Logger.e("RokerViewHelper","udp构建报文出错---"+e.toString());
            e.printStackTrace();
        }
    }

    /**
     * 控制信号的组装报文
     * @param channel 通道号
     * @param value 通道值
     * @return 控制报文结构
     */
    private ControlStruct getControlStruct(int channel,int value){
        ControlStruct pc2CarStruct = new ControlStruct();
        pc2CarStruct.magic = ByteUtil.hexToBytes("1A1B");   //2
        pc2CarStruct.channel = ByteUtil.intToBytes(channel,1,false);  //1
        // The period is repeated in every channel frame; the default 20000 fits in two bytes.
        pc2CarStruct.period = ByteUtil.intToBytes(period,2,false);  //2
        pc2CarStruct.value = ByteUtil.intToBytes(value,2,false);  //2
        //帧校验码
        pc2CarStruct.crc=ByteUtil.makeChecksum(ByteUtil.byteMerger(ByteUtil.byteMerger(ByteUtil.byteMerger(pc2CarStruct.magic,pc2CarStruct.channel),pc2CarStruct.period),pc2CarStruct.value));
        return pc2CarStruct;
    }

    @Override
    public void sendUdp(byte[] data){
        if (controlHelper == null){
            return;
        }
        try {
            String sign = SignatureUtil.getRandomNumLetter(2);
            String group = "any" + sign + "wintop";
            String key = SignatureUtil.getMd5Value(group).substring(0, 2);
            headStruct.random = sign.getBytes();
            headStruct.key = key.getBytes();
            byte[] data_head = JavaStruct.pack(headStruct,ByteOrder.BIG_ENDIAN);
            byte[] send = ByteUtil.byteMerger(data_head, data);
            DatagramSocket socket = controlHelper.getSocket();
            InetAddress host = controlHelper.getHost();
            int port = controlHelper.getPort();

            // If the socket is closed or missing, or the host or port is not set, the packet is
            // dropped without an error; send failures are only logged.
            if (socket!=null&&!socket.isClosed()&&host!=null&&port>0){
                DatagramPacket packet = new DatagramPacket(send,send.length,host,port);
                socket.send(packet);
            }
        }catch (Exception e){
            Logger.d("RokerViewHelper","发送控制报文时出错");
            e.printStackTrace();
        }
    }
}

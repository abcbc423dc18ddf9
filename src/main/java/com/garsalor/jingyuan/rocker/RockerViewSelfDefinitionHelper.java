/*
 * Turns two on-screen joysticks, four trim sliders and stored per-channel settings into eight
 * control-channel values, and sends them as UDP packets at a fixed rate. init wires the views and
 * then runs initData, which loads settings through updateData, builds the packet header and
 * schedules sendData; start and stop only flip the isWorking flag that the scheduled task checks.
 * View listeners on the UI thread write shared fields (stick direction, stick level, slider
 * values), and the sender thread reads them on each tick. sendData maps each output channel to a
 * source, applies optional mixing, wraps each positive value in a checksummed record, and sendUdp
 * puts the header in front and sends it.
 */
package com.garsalor.jingyuan.rocker;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.bean.ControlStruct;
import com.garsalor.jingyuan.bean.HeadStruct;
import com.garsalor.jingyuan.bean.SelfDefinedControlInfo;
import com.garsalor.jingyuan.bluetooth.BluetoothDealClient;
import com.garsalor.jingyuan.bluetooth.BluetoothHelperBLE;
import com.garsalor.jingyuan.https.struct.JavaStruct;
import com.garsalor.jingyuan.sql.GreenDaoManager;
import com.garsalor.jingyuan.sql.openControlBean;
import com.garsalor.jingyuan.ui.MyOpenControlMonitorView;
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
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * As the RockerViewCallback, it receives source switches and Bluetooth state from outside and
 * sends packets through sendUdp. setIsHandle and setIsWheel are accepted and have no effect here.
 * updateData can be called again at any time to reload stored settings; a changed period
 * reschedules the sender.
 */
public class RockerViewSelfDefinitionHelper implements RockerViewCallback {
    private final String TAG = "RokerViewSelfDefinitionHelper";
    /**
     * Tapping one of these images puts the matching slider back to its configured default.
     * updateData shows or hides each image together with its slider.
     */
    ImageView ivLeftSeekHZhiZhen, ivLeftSeekVZhiZhen, ivRightSeekHZhiZhen, ivRightSeekVZhiZhen;
    private RockerView rockerView_left, rockerView_right;
    /**
     * Vertical trim uses the range-seekbar library, and only its left thumb value is read.
     * Horizontal trim uses the platform SeekBar. Both report an offset from zero, which the
     * listeners shift by the stored minimum.
     */
    VerticalRangeSeekBar SeekBar_left_vertical, SeekBar_right_vertical;
    SeekBar SeekBar_left_horizontal, SeekBar_right_horizontal;
    /**
     * Supplies the UUID for the header and the socket, host and port used by sendUdp; changeSource
     * is forwarded to it.
     */
    private ControlUDPClient controlHelper;
    /**
     * Header packed in front of every packet. It stays null until initData finds a non-empty UUID,
     * and sendUdp rewrites its random and key fields on every send.
     */
    private HeadStruct headStruct;
    /**
     * The scheduled task reads this on every tick and keeps running while it is false; it only
     * skips sendData.
     */
    private boolean isWorking;//标记是否定时发送摇杆数据
    /**
     * On each tick, a visible monitor receives the eight computed values, or zeros when sending is
     * switched off in settings.
     */
    private MyOpenControlMonitorView controlMonitor;//小窗监控

    //通道数据来源类型
    private static final int LEFT_HORIZONTAL = 1;
    /**
     * Together with LEFT_HORIZONTAL above, ids 1 to 24 are the source types stored for each output
     * channel. 1 to 4 are stick axes, 5 to 8 are sliders, and 9 to 24 read fixed values kept in
     * settings. getValue, getChannelDefault and getchannelRhange all switch on these ids.
     */
    private static final int LEFT_VERTICAL = 2;
    private static final int RIGHT_HORIZONTAL = 3;
    private static final int RIGHT_VERTICAL = 4;
    private static final int LEFT_SLIDE_HORIZONTAL = 5;
    private static final int LEFT_SLIDE_VERTICAL = 6;
    private static final int RIGHT_SLIDE_HORIZONTAL = 7;
    private static final int RIGHT_SLIDE_VERTICAL = 8;
    private static final int CHANNEL_UP_ONE = 9;
    private static final int CHANNEL_UP_TWO = 10;
    private static final int CHANNEL_UP_THREE = 11;
    private static final int CHANNEL_UP_FOUR = 12;
    private static final int CHANNEL_UP_FIVE = 13;
    private static final int CHANNEL_UP_SIX = 14;
    private static final int CHANNEL_UP_SEVEN = 15;
    private static final int CHANNEL_UP_EIGHT = 16;
    private static final int CHANNEL_DOWN_ONE = 17;
    private static final int CHANNEL_DOWN_TWO = 18;
    private static final int CHANNEL_DOWN_THREE = 19;
    private static final int CHANNEL_DOWN_FOUR = 20;
    private static final int CHANNEL_DOWN_FIVE = 21;
    private static final int CHANNEL_DOWN_SIX = 22;
    private static final int CHANNEL_DOWN_SEVEN = 23;
    private static final int CHANNEL_DOWN_EIGHT = 24;

    /**
     * Written by the stick listeners on the UI thread and read by the sender thread. Only CENTER,
     * UP, DOWN, LEFT and RIGHT change the channel values; any other direction leaves the previous
     * outputs in place.
     */
    private volatile RockerView.Direction myDirect_left = RockerView.Direction.DIRECTION_CENTER;
    private volatile RockerView.Direction myDirect_right = RockerView.Direction.DIRECTION_CENTER;
    /**
     * The distance level is added to or subtracted from the axis centre as it is. For example,
     * centre 1500 with level 300 pushed up gives 1800. The level is reset to 0 when the stick is
     * released or found centred.
     */
    volatile int myLevel_left = 0;
    volatile int myLevel_right = 0;//遥感方向等级
    /**
     * Handle of the fixed-rate task, kept so scheduleSend can cancel the old task before
     * scheduling one with a new period.
     */
    private ScheduledFuture<?> sendFuture;
    private int centreValue = 1500;//默认中点值,遥控器中点值

    /**
     * Half-spans of travel for each stick axis. updateData recomputes them from the stored records
     * and passes them to the sticks. They also bound the Bluetooth input and act as the mixing
     * scale through getchannelRhange.
     */
    int right_range_v = 500;//遥感默认范围
    int right_range_h = 500;
    int left_range_v = 500;
    int left_range_h = 500;

    /**
     * Count of distance callbacks since the last release. The first three callbacks after each
     * release only raise the count, so the level takes effect from the fourth callback on.
     */
    private int leftValuenum = 0;
    private int rightValuenum = 0;//点击后速度基数
    /**
     * When is_bluetooth is set, every tick also needs is_bluetooth_working, or nothing is sent.
     * Clearing is_bluetooth also clears the working flag.
     */
    private boolean is_bluetooth = false;
    private boolean is_bluetooth_working = false;
    /**
     * Send period in microseconds, read from settings by updateData. For example, 20000 means one
     * send every 20 ms, which is 50 per second. The period is also written into each channel
     * record and advances the keep-alive counter by period / 1000 milliseconds per tick.
     */
    private int period = 20000;
    /**
     * Loaded by updateData before initData builds the header and copied into headStruct.flashid as
     * raw bytes. Later updateData calls refresh this field but not the header that already exists.
     */
    private String flashId = "";//飞控id
    private  String controlType = "";
    private SelfDefinedControlInfo.ControlConfigDTO selfDefinedControlInfo;

    /**
     * Stored on/off switches. updateData copies one of them into the reversal flag of whichever
     * stick axis sits on the chosen steering or throttle channel.
     */
    private boolean reverse_direction = false;//初始化运动反转开关状态关，默认关
    private boolean reverse_move = false;
    /**
     * Channel numbers chosen for steering and throttle trim, where 0 means none. An axis matches
     * only if its record's channel equals one of these and is non-zero.
     */
    private int DirectionChooseChannel = 0;
    private int ThrottleChooseChannel = 0;
    /**
     * Current stick outputs, recomputed each tick: "One" is the vertical axis and "Two" the
     * horizontal. They stay at 1500 until the first tick.
     */
    private int leftOne = 1500;
    private int leftTwo = 1500;
    private int rightOne = 1500;
    private int rightTwo = 1500;
    /**
     * Slider outputs written by the slider listeners and read by getValue on the sender thread.
     * They stay at 1500 until a listener first fires.
     */
    private int seekbarleftVertical=1500;
    private int seekbarleftHorizontal=1500;
    private int seekbarrightVertical=1500;
    private int seekbarrightHorizontal=1500;

    /**
     * Rest value of each stick axis. It comes from the stored record's middle value, or is 1500
     * when the middle is not positive or the channel is negative.
     */
    int right_self_updown_center=1500;//遥控器右手上下默认中位值
    int right_self_leftright_center=1500;//遥控器右手左右默认中位值
    int left_self_updown_center=1500;//遥控器左手上下默认中位值
    int left_self_leftright_center=1500;//遥控器左手左右默认中位值
    /**
     * Keep-alive cycle in milliseconds: 60000, which is one minute. keepAliveCurTime counts up by
     * period / 1000 each tick and wraps at this value.
     */
    private final int keepAliveTime = 1000 * 60 * 1;
    /**
     * Offset added to the left vertical output on the keep-alive ticks; for example, 1500 becomes
     * 1510.
     */
    private final int keepAliveDirection = 10;//方向偏移量
    private int keepAliveCurTime = 0;
    /**
     * Concatenated channel records of the current tick. It is replaced, not appended to, when the
     * first record of a tick is packed.
     */
    private byte[] allData ;

    private SPUtils sp = SPUtils.getInstance();

    //左水平微调值
    int seekLeftHorizontalMin = 1000;
    /**
     * Per-slider settings from updateData. Min and Max are the stored end values and Default is
     * the rest value. Range is the distance from Min to Default (Default − Min forward, Min −
     * Default backward) and serves as the mixing divisor. IsOver marks a slider whose Min is not
     * below Max, so its value falls from Min as progress rises.
     */
    int seekLeftHorizontalMax = 2000;
    int seekLeftHorizontalDefault = 1500;
    int seekLeftHorizontalRange = 500;
    boolean seekLeftHorizontalIsOver = false;
    //左垂直微调值
    int seekLeftVerticalMin = 1000;
    int seekLeftVerticalMax = 2000;
    int seekLeftVerticalDefault = 1500;
    int seekLeftVerticalRange = 500;
    boolean seekLeftVerticalIsOver = false;
    //右水平微调值
    int seekRightHorizontalMin = 1000;
    int seekRightHorizontalMax = 2000;
    int seekRightHorizontalDefault = 1500;
    int seekRightHorizontalRange = 500;
    boolean seekRightHorizontalIsOver = false;
    //右垂直微调值
    int seekRightVerticalMin = 1000;
    int seekRightVerticalMax = 2000;
    int seekRightVerticalDefault = 1500;
    int seekRightVerticalRange = 500;
    boolean seekRightVerticalIsOver = false;

    private GreenDaoManager greenDaoManager = GreenDaoManager.getInstance();
    /**
     * Caps on the stick ranges from settings. An axis on the throttle channel is limited to
     * SpeedRange, and one on the steering channel to OrientationRange.
     */
    int SpeedRange = 500;//前进速度范围
    int OrientationRange = 500;//转向速度范围


    /**
     * Each flag swaps the sign of the stick level for its axis. Only an axis matching the steering
     * or throttle channel gets its flag set; the others keep their previous value.
     */
    boolean isReverseLeftupdown = false;//反向状态，默认正向
    boolean isReverseLeftleftright = false;
    boolean isReverseRightupdown = false;
    boolean isReverseRightleftright = false;

    /**
     * Every view and the client must be non-null, because initRockerView and initData call into
     * each at once. initRockerView runs first, so all listeners are attached before initData sets
     * the slider ranges and positions.
     */
    public void init(
                     ImageView ivLeftSeekHZhiZhen, ImageView ivLeftSeekVZhiZhen,
                     ImageView ivRightSeekHZhiZhen, ImageView ivRightSeekVZhiZhen,
                     RockerView rockerView_left, RockerView rockerView_right,
                     SeekBar SeekBar_left_horizontal, VerticalRangeSeekBar SeekBar_left_vertical,
                     SeekBar SeekBar_right_horizontal, VerticalRangeSeekBar SeekBar_right_vertical,
                     MyOpenControlMonitorView controlMonitor, ControlUDPClient controlHelper) {
        this.rockerView_left = rockerView_left;
        this.rockerView_right = rockerView_right;
        this.controlHelper = controlHelper;
        this.ivLeftSeekHZhiZhen = ivLeftSeekHZhiZhen;
        this.ivLeftSeekVZhiZhen = ivLeftSeekVZhiZhen;
        this.ivRightSeekHZhiZhen = ivRightSeekHZhiZhen;
        this.ivRightSeekVZhiZhen = ivRightSeekVZhiZhen;
        this.SeekBar_left_horizontal = SeekBar_left_horizontal;
        this.SeekBar_left_vertical = SeekBar_left_vertical;
        this.SeekBar_right_horizontal = SeekBar_right_horizontal;
        this.SeekBar_right_vertical = SeekBar_right_vertical;
        this.controlMonitor = controlMonitor;
        initRockerView();
        initData();
    }

    /**
     * Sets both sticks to 30% opacity and state-change callback mode, then attaches the listeners.
     * Stick listeners record direction and level into the shared fields, pointer taps reset
     * sliders, and slider listeners turn progress into output values.
     */
    private void initRockerView() {
        rockerView_right.setAlpha(0.3f);
        rockerView_left.setAlpha(0.3f);
        rockerView_left.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        rockerView_left.setOnShakeListener(RockerView.DirectionMode.DIRECTION_4_ROTATE_45, new RockerView.OnShakeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void direction(RockerView.Direction direction) {
                myDirect_left = direction;
            }

            @Override
            public void onFinish() {

                // On release, the level and callback count are zeroed, so the next touch again
                // skips its first three level callbacks.
                myLevel_left = 0;
                leftValuenum = 0;
            }
        });
        rockerView_left.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                // Example: after a release, callbacks one to three only raise the counter, and the
                // fourth sets myLevel_left to the reported level.
                leftValuenum++;
                if (leftValuenum > 3) {
                    synchronized (this) {
                        myLevel_left = level;
                    }
                }
            }
        });

        rockerView_right.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        rockerView_right.setOnShakeListener(RockerView.DirectionMode.DIRECTION_4_ROTATE_45, new RockerView.OnShakeListener() {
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
        ivLeftSeekHZhiZhen.setOnClickListener(view -> {
            // Picks the progress that maps back to the default in either slider direction.
            // Forward: Min 1000, Default 1500 gives progress 500, and the listener computes 500 +
            // 1000 = 1500. Backward: Min 2000, Default 1500 gives progress 500, and the listener
            // computes 2000 − 500 = 1500.
            int current = 0;
            if(seekLeftHorizontalMin > seekLeftHorizontalDefault){
                current = seekLeftHorizontalMin - seekLeftHorizontalDefault;
            }else {
                current = seekLeftHorizontalDefault - seekLeftHorizontalMin;
            }
            SeekBar_left_horizontal.setProgress(current);
        });
        // Same reset for the left vertical slider, using its own Min and Default.
        ivLeftSeekVZhiZhen.setOnClickListener(view -> {
            int current = 0;
            if(seekLeftVerticalMin > seekLeftVerticalDefault){
                current = seekLeftVerticalMin - seekLeftVerticalDefault;
            }else {
                current = seekLeftVerticalDefault - seekLeftVerticalMin;
            }
            SeekBar_left_vertical.setProgress(current);
        });
        // Same reset for the right horizontal slider.
        ivRightSeekHZhiZhen.setOnClickListener(view -> {
            int current = 0;
            if(seekRightHorizontalMin > seekRightHorizontalDefault){
                current = seekRightHorizontalMin - seekRightHorizontalDefault;
            }else {
                current = seekRightHorizontalDefault - seekRightHorizontalMin;
            }
            SeekBar_right_horizontal.setProgress(current);
        });
        // Same reset for the right vertical slider.
        ivRightSeekVZhiZhen.setOnClickListener(view -> {
            int current = 0;
            if(seekRightVerticalMin > seekRightVerticalDefault){
                current = seekRightVerticalMin - seekRightVerticalDefault;
            }else {
                current = seekRightVerticalDefault - seekRightVerticalMin;
            }
            SeekBar_right_vertical.setProgress(current);
        });

        SeekBar_left_horizontal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A backward slider's value falls as progress rises: with Min 2000, progress 0
                // gives 2000 and progress 300 gives 1700. A forward slider with Min 1000 gives
                // 1300 at progress 300.
                if(seekLeftHorizontalIsOver){
                    seekbarleftHorizontal  = seekLeftHorizontalMin - progress;
                }else {
                    seekbarleftHorizontal  = progress +  seekLeftHorizontalMin;
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        SeekBar_left_vertical.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only the left thumb value is used, and it is truncated to int before the shift,
                // so 250.7 with Min 1000 gives 1250.
                if(seekLeftVerticalIsOver){
                    seekbarleftVertical =  seekLeftVerticalMin - (int)leftValue;
                }else {
                    seekbarleftVertical =  (int)leftValue + seekLeftVerticalMin;
                }
            }
            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
        SeekBar_right_horizontal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same mapping as the left horizontal slider, using the right slider's Min and
                // direction flag.
                if(seekRightHorizontalIsOver){
                    seekbarrightHorizontal = seekRightHorizontalMin - progress;
                }else {
                    seekbarrightHorizontal  = progress +  seekRightHorizontalMin;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        SeekBar_right_vertical.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Same mapping as the left vertical slider, again reading only the left thumb.
                if(seekRightVerticalIsOver){
                    seekbarrightVertical =  seekRightVerticalMin - (int)leftValue;
                }else {
                    seekbarrightVertical =  (int)leftValue + seekRightVerticalMin;
                }
            }
            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
    }

    /**
     * Without a UUID nothing is set up: there is no header and no schedule, so sendData never
     * runs. changeSource calls this again while headStruct is still null. updateData runs first so
     * that flashId is loaded before it is copied into the header.
     */
    private void initData() {
        String uuid = controlHelper.getUUID();
        if (TextUtils.isEmpty(uuid)) {
            return;
        }

        updateData();
        // The header carries a fixed six-character marker, the UUID bytes, type 1 and the flash
        // id; sendUdp fills in random and key on each send.
        headStruct = new HeadStruct();
        headStruct.magic = "wintop".getBytes();
        // Dashes are removed from the UUID, and the remaining hex text is converted to bytes.
        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        headStruct.type = 1;
        headStruct.flashid = flashId.getBytes();//加入飞控ID

        //按period(微秒)周期发送UDP数据
        scheduleSend();
    }

    /**
     * Cancelling with false lets a run already in progress finish instead of interrupting it. The
     * new task starts at once and repeats every period microseconds. Each run sends only while
     * isWorking is true, so start and stop never need to reschedule.
     */
    private void scheduleSend() {
        if (sendFuture != null) {
            sendFuture.cancel(false);
        }
        sendFuture = AppExecutors.getInstance().driveRockerWork().scheduleAtFixedRate(() -> {
            if(isWorking){
                sendData();
            }
        }, 0, period, TimeUnit.MICROSECONDS);
    }

    /**
     * Reloads the stored settings and the eight per-control records and recomputes centre, range
     * and reversal for the four stick axes. It then passes the ranges to the sticks and sets up
     * the four sliders. Records 1 to 4 feed left horizontal, left vertical, right horizontal and
     * right vertical stick axes; records 5 to 8 feed the same four positions for the sliders.
     * Integer.parseInt throws on non-numeric stored text, which ends the method at that point.
     */
    public void updateData(){
        flashId = sp.getString("random_token", "00000000"); //更新ID
        int oldPeriod = period;
        period = Integer.parseInt(SPUtils.getInstance().getPERIOD());//更新频率
        // Reschedules only when a task already exists and the period changed. On the first call
        // from initData there is no task yet, and initData schedules after building the header.
        if (sendFuture != null && period != oldPeriod) {
            scheduleSend();
        }
        controlType = SPUtils.getInstance().getCONTROL_TYPE();
        // Only the exact string "on" counts as enabled; a missing key reads as "off".
        reverse_direction = sp.getString("reverse_direction_local", "off").equals("on"); //更新转向 反向
        reverse_move  = sp.getString("reverse_move_local", "off").equals("on"); //更新运动 反向
        SpeedRange = Integer.parseInt(SPUtils.getInstance().getSPEED_RANGE()); //更新 前进速度范围
        OrientationRange = Integer.parseInt(SPUtils.getInstance().getORIENTATION_RANGE());//更新 转向速度范围
        // Missing keys read as 0, meaning no steering or throttle channel is chosen, so no axis is
        // capped or reversed.
        DirectionChooseChannel = Integer.parseInt(sp.getString("trimrool_channel", "0")); //微调 转向默认通道
        ThrottleChooseChannel = Integer.parseInt(sp.getString("trimpich_channel", "0")); //微调 运动默认通道

        //设置自定义遥控内摇杆属性
        openControlBean openControlBean_keft_left = greenDaoManager.getById(1L);
        // Without record 1 the method stops here. The settings read above are already applied, and
        // the stick and slider setup keeps its previous values.
        if (openControlBean_keft_left == null) return;
        openControlBean openControlBean_keft_updown = greenDaoManager.getById(2L);
        openControlBean openControlBean_right_left = greenDaoManager.getById(3L);
        openControlBean openControlBean_right_updown = greenDaoManager.getById(4L);
        openControlBean openControlBean_keft_slide = greenDaoManager.getById(5L);
        openControlBean openControlBean_keft_vertical_slide = greenDaoManager.getById(6L);
        openControlBean openControlBean_right_slide = greenDaoManager.getById(7L);
        openControlBean openControlBean_right_vertical_slide = greenDaoManager.getById(8L);

        //左摇杆左右 start
        if (openControlBean_keft_left.getMiddle() > 0) {
            // A record with a positive middle defines the axis, and its middle becomes the centre.
            // When max > min, the range is the smaller distance from the middle to either end: min
            // 1000, middle 1600, max 2000 gives min(400, 600) = 400. A negative channel gives 1500
            // and 500 instead.
            left_self_leftright_center = openControlBean_keft_left.getChannel() >= 0 ? (openControlBean_keft_left.getMiddle()) : 1500;
            if (openControlBean_keft_left.getMax() > openControlBean_keft_left.getMin()) {
                left_range_h = openControlBean_keft_left.getChannel() >= 0 ? (Math.min((openControlBean_keft_left.getMax() - openControlBean_keft_left.getMiddle()), (openControlBean_keft_left.getMiddle() - openControlBean_keft_left.getMin()))) : 500;
            } else {
                // When max ≤ min, the larger of the two differences is taken. For example, max
                // 1000, middle 1500, min 2000 gives −500 for both differences, so the range is
                // −500.
                left_range_h = openControlBean_keft_left.getChannel() >= 0 ? (Math.max((openControlBean_keft_left.getMax() - openControlBean_keft_left.getMiddle()), (openControlBean_keft_left.getMiddle() - openControlBean_keft_left.getMin()))) : 500;
            }
            // An axis on the steering channel takes the steering reversal switch and its range is
            // capped at OrientationRange: range 400 with cap 300 becomes 300, and with cap 600 it
            // stays 400. The throttle branch does the same with SpeedRange. Steering is checked
            // first, so if both chosen channels are equal, the steering rules apply.
            if((openControlBean_keft_left.getChannel() == DirectionChooseChannel) && (openControlBean_keft_left.getChannel() != 0)) {//判断微调遥杆
                isReverseLeftleftright = reverse_direction;
                left_range_h = (OrientationRange > left_range_h) ? left_range_h : OrientationRange;
            } else if((openControlBean_keft_left.getChannel() == ThrottleChooseChannel)&& (openControlBean_keft_left.getChannel() != 0)) {
                isReverseLeftleftright = reverse_move;
                left_range_h = (SpeedRange > left_range_h) ? left_range_h : SpeedRange;
            }

        } else {
            // A non-positive middle resets the axis to 1500 ± 500; the reversal flag is not
            // changed.
            left_self_leftright_center = 1500;
            left_range_h = 500;
        }
        //左摇杆左右 end

        //左摇杆上下
        if (openControlBean_keft_updown.getMiddle() > 0) {
            // Same centre, range, cap and reversal rules for the left stick's vertical axis, from
            // record 2.
            left_self_updown_center = openControlBean_keft_updown.getChannel() >= 0 ? (openControlBean_keft_updown.getMiddle()) : 1500;
            if (openControlBean_keft_updown.getMax() > openControlBean_keft_updown.getMin()) {
                left_range_v = openControlBean_keft_updown.getChannel() >= 0 ? (Math.min((openControlBean_keft_updown.getMax() - openControlBean_keft_updown.getMiddle()), (openControlBean_keft_updown.getMiddle() - openControlBean_keft_updown.getMin()))) : 500;
            } else {
                left_range_v = openControlBean_keft_updown.getChannel() >= 0 ? (Math.max((openControlBean_keft_updown.getMax() - openControlBean_keft_updown.getMiddle()), (openControlBean_keft_updown.getMiddle() - openControlBean_keft_updown.getMin()))) : 500;
            }
            if((openControlBean_keft_updown.getChannel() == DirectionChooseChannel)&& (openControlBean_keft_updown.getChannel() != 0)) {//判断微调遥杆
                isReverseLeftupdown = reverse_direction;
                left_range_v = (OrientationRange > left_range_v) ? left_range_v : OrientationRange;
            } else if((openControlBean_keft_updown.getChannel() == ThrottleChooseChannel)&& (openControlBean_keft_updown.getChannel() != 0)) {
                isReverseLeftupdown = reverse_move;
                left_range_v = (SpeedRange > left_range_v) ? left_range_v : SpeedRange;

            }
        } else {
            left_self_updown_center = 1500;
            left_range_v = 500;
        }
        //左摇杆上下 end

        //右侧左右 start
        if (openControlBean_right_left.getMiddle() > 0) {
            // Same rules for the right stick's horizontal axis, from record 3.
            right_self_leftright_center = openControlBean_right_left.getChannel() >= 0 ? (openControlBean_right_left.getMiddle()) : 1500;
            if (openControlBean_right_left.getMax() > openControlBean_right_left.getMin()) {
                right_range_h = openControlBean_right_left.getChannel() >= 0 ? (Math.min((openControlBean_right_left.getMax() - openControlBean_right_left.getMiddle()), (openControlBean_right_left.getMiddle() - openControlBean_right_left.getMin()))) : 500;
            } else {
                right_range_h = openControlBean_right_left.getChannel() >= 0 ? (Math.max((openControlBean_right_left.getMax() - openControlBean_right_left.getMiddle()), (openControlBean_right_left.getMiddle() - openControlBean_right_left.getMin()))) : 500;
            }
            if((openControlBean_right_left.getChannel() == DirectionChooseChannel)&& (openControlBean_right_left.getChannel() != 0)) {//判断微调遥杆
                isReverseRightleftright = reverse_direction;
                right_range_h = (OrientationRange > right_range_h) ? right_range_h : OrientationRange;
            } else if((openControlBean_right_left.getChannel() == ThrottleChooseChannel)&& (openControlBean_right_left.getChannel() != 0)) {
                isReverseRightleftright = reverse_move;
                right_range_h = (SpeedRange > right_range_h) ? right_range_h : SpeedRange;
            }
        } else {
            right_self_leftright_center = 1500;
            right_range_h = 500;
        }
        //右侧左右 end

        //右侧上下
        if (openControlBean_right_updown.getMiddle() > 0) {
            // Same rules for the right stick's vertical axis, from record 4.
            right_self_updown_center = openControlBean_right_updown.getChannel() >= 0 ? (openControlBean_right_updown.getMiddle()) : 1500;
            if (openControlBean_right_updown.getMax() > openControlBean_right_updown.getMin()) {
                right_range_v = openControlBean_right_updown.getChannel() >= 0 ? (Math.min((openControlBean_right_updown.getMax() - openControlBean_right_updown.getMiddle()), (openControlBean_right_updown.getMiddle() - openControlBean_right_updown.getMin()))) : 500;
            } else {
                right_range_v = openControlBean_right_updown.getChannel() >= 0 ? (Math.max((openControlBean_right_updown.getMax() - openControlBean_right_updown.getMiddle()), (openControlBean_right_updown.getMiddle() - openControlBean_right_updown.getMin()))) : 500;
            }
            if((openControlBean_right_updown.getChannel() == DirectionChooseChannel)&& (openControlBean_right_updown.getChannel() != 0)) {//判断微调遥杆
                isReverseRightupdown = reverse_direction;
                right_range_v = (OrientationRange > right_range_v) ? right_range_v : OrientationRange;
            } else if((openControlBean_right_updown.getChannel() == ThrottleChooseChannel)&& (openControlBean_right_updown.getChannel() != 0)) {
                isReverseRightupdown = reverse_move;
                right_range_v = (SpeedRange > right_range_v) ? right_range_v : SpeedRange;
            }
        } else {
            right_self_updown_center = 1500;
            right_range_v = 500;
        }
        //右侧上下 end

        //更新摇杆范围
        rockerView_left.setDistanceLevel(left_range_v);
        Logger.e("left_range_v" + left_range_v);
        rockerView_left.setDistanceLevelHorizontal(left_range_h);
        Logger.e("left_range_h" + left_range_h);
        rockerView_right.setDistanceLevel(right_range_v);
        Logger.e("right_range_v" + right_range_v);
        rockerView_right.setDistanceLevelHorizontal(right_range_h);
        Logger.e("right_range_h" + right_range_h);

        //设置微调滑杆
        if (openControlBean_keft_slide.getChannel() > 0) {
            SeekBar_left_horizontal.setVisibility(View.VISIBLE);
            ivLeftSeekHZhiZhen.setVisibility(View.VISIBLE);
            seekLeftHorizontalMin = openControlBean_keft_slide.getMin();
            seekLeftHorizontalMax = openControlBean_keft_slide.getMax();
            seekLeftHorizontalDefault = openControlBean_keft_slide.getDefaultX();

            int max = seekLeftHorizontalMax - seekLeftHorizontalMin;
            if(max > 0){
                seekLeftHorizontalIsOver = false;
                SeekBar_left_horizontal.setMax(max);

                int current = seekLeftHorizontalDefault - seekLeftHorizontalMin;
                // Range keeps the unclamped offset, so it still reflects the stored default even
                // when the start position was reset to 0.
                seekLeftHorizontalRange = current;
                if(max < current || current < 0){
                    current = 0;
                }
                SeekBar_left_horizontal.setProgress(current);
            }else {
                // Backward case (max ≤ min, including equal ends): bar maximum = min − max, and
                // the start works out to min − default. Example: min 2000, max 1000, default 1500
                // gives a bar of 0 to 1000 starting at 500, which the listener turns into 2000 −
                // 500 = 1500.
                seekLeftHorizontalIsOver = true;
                max = seekLeftHorizontalMin - seekLeftHorizontalMax;
                SeekBar_left_horizontal.setMax(max);
                int current = max - (seekLeftHorizontalDefault - seekLeftHorizontalMax);
                seekLeftHorizontalRange = current;
                if(max < current || current < 0){
                    current = 0;
                }
                SeekBar_left_horizontal.setProgress(current);
            }

        } else {
            // For a hidden slider, min drops to 0 and the bar becomes 0 to 100, so a forward
            // slider then reports raw progress 0 to 100.
            SeekBar_left_horizontal.setVisibility(View.GONE);
            ivLeftSeekHZhiZhen.setVisibility(View.GONE);
            seekLeftHorizontalMin = 0;
            SeekBar_left_horizontal.setMax(100);
        }
        // Same setup for the left vertical slider, using setRange on the range bar instead of
        // setMax.
        if (openControlBean_keft_vertical_slide.getChannel() > 0) {
            SeekBar_left_vertical.setVisibility(View.VISIBLE);
            ivLeftSeekVZhiZhen.setVisibility(View.VISIBLE);
            seekLeftVerticalMin = openControlBean_keft_vertical_slide.getMin();
            seekLeftVerticalMax = openControlBean_keft_vertical_slide.getMax();
            seekLeftVerticalDefault = openControlBean_keft_vertical_slide.getDefaultX();
            int max = seekLeftVerticalMax - seekLeftVerticalMin;
            if(max > 0){
                seekLeftVerticalIsOver = false;
                SeekBar_left_vertical.setRange(0,max);
                int current = seekLeftVerticalDefault - seekLeftVerticalMin;
                seekLeftVerticalRange = current;
                if(max < current || current < 0){
                    current = 0;
                }
                SeekBar_left_vertical.setProgress(current);
            }else {
                seekLeftVerticalIsOver = true;
                max = seekLeftVerticalMin - seekLeftVerticalMax;
                SeekBar_left_vertical.setRange(0,max);
                int current = max - (seekLeftVerticalDefault - seekLeftVerticalMax);
                seekLeftVerticalRange = current;
                if(max < current || current < 0){
                    current = 0;
                }
                SeekBar_left_vertical.setProgress(current);
            }
        } else {
            SeekBar_left_vertical.setVisibility(View.GONE);
            ivLeftSeekVZhiZhen.setVisibility(View.GONE);
            seekLeftVerticalMin = 0;
            SeekBar_left_vertical.setRange(0, 100);
        }

        // Same setup for the right horizontal slider, from record 7.
        if (openControlBean_right_slide.getChannel() > 0) {
            SeekBar_right_horizontal.setVisibility(View.VISIBLE);
            ivRightSeekHZhiZhen.setVisibility(View.VISIBLE);
            seekRightHorizontalMin = openControlBean_right_slide.getMin();
            seekRightHorizontalMax = openControlBean_right_slide.getMax();
            seekRightHorizontalDefault = openControlBean_right_slide.getDefaultX();

            int max = seekRightHorizontalMax - seekRightHorizontalMin;
            if(max > 0){
                seekRightHorizontalIsOver = false;
                SeekBar_right_horizontal.setMax(max);
                int current = seekRightHorizontalDefault - seekRightHorizontalMin;
                seekRightHorizontalRange = current;
                if(max < current || current < 0){
                    current = 0;
                }
                SeekBar_right_horizontal.setProgress(current);
            }else {
                seekRightHorizontalIsOver = true;
                max = seekRightHorizontalMin - seekRightHorizontalMax;
                SeekBar_right_horizontal.setMax(max);
                int current = max - (seekRightHorizontalDefault - seekRightHorizontalMax);
                seekRightHorizontalRange = current;
                if(max < current || current < 0){
                    current = 0;
                }
                SeekBar_right_horizontal.setProgress(current);
            }
        } else {
            SeekBar_right_horizontal.setVisibility(View.GONE);
            ivRightSeekHZhiZhen.setVisibility(View.GONE);
            seekRightHorizontalMin = 0;
            SeekBar_right_horizontal.setMax(100);
        }
        // Same setup for the right vertical slider, from record 8.
        if (openControlBean_right_vertical_slide.getChannel() > 0) {
            SeekBar_right_vertical.setVisibility(View.VISIBLE);
            ivRightSeekVZhiZhen.setVisibility(View.VISIBLE);
            seekRightVerticalMin = openControlBean_right_vertical_slide.getMin();
            seekRightVerticalMax = openControlBean_right_vertical_slide.getMax();
            seekRightVerticalDefault = openControlBean_right_vertical_slide.getDefaultX();
            int max = seekRightVerticalMax - seekRightVerticalMin;
            if(max > 0){
                seekRightVerticalIsOver = false;
                SeekBar_right_vertical.setRange(0,max);
                int current = seekRightVerticalDefault - seekRightVerticalMin;
                seekRightVerticalRange = current;
                if(max < current || current < 0){
                    current = 0;
                }
                SeekBar_right_vertical.setProgress(current);
            }else {
                seekRightVerticalIsOver = true;
                max = seekRightVerticalMin - seekRightVerticalMax;
                SeekBar_right_vertical.setRange(0,max);
                int current = max - (seekRightVerticalDefault - seekRightVerticalMax);
                seekRightVerticalRange = current;
                if(max < current || current < 0){
                    current = 0;
                }
                SeekBar_right_vertical.setProgress(current);
            }
        } else {
            SeekBar_right_vertical.setVisibility(View.GONE);
            ivRightSeekVZhiZhen.setVisibility(View.GONE);
            seekRightVerticalMin = 0;
            SeekBar_right_vertical.setRange(0, 100);
        }
    }

    /**
     * Only sets the flag read by the scheduled task; the next tick sends.
     */
    public void start(){
        isWorking = true;
    }

    /**
     * Packets stop, but the scheduled task keeps running, and the keep-alive counter holds its
     * value because only sendData advances it.
     */
    public void stop(){
        isWorking = false;
    }

    /**
     * start and stop only flip isWorking and leave the scheduled task in place; this method
     * instead calls the shutdown that AppExecutors offers for the rocker work.
     */
    public void close() {
        AppExecutors.getInstance().shutdownDriveRockerWork();
    }

    @Override
    public void changeSource(String oldIp, String newIp, String uuid) {
        controlHelper.changeSource(oldIp, newIp, uuid);
        stop();
        if (headStruct == null) {
            initData();
        }
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (headStruct != null) {
                    headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-",""));
                    start();
                }
                // The timer cancels itself after its single run, so each call creates and ends its
                // own timer thread.
                timer.cancel();
            }
        }, 1000);
    }

    @Override
    public void setIsBluetooth(boolean bluetooth) {
        is_bluetooth = bluetooth;
        if(!bluetooth){
            is_bluetooth_working = false;
        }
    }

    @Override
    public void setIsBluetoothWorking(boolean bluetoothWorking) {
        is_bluetooth_working = bluetoothWorking;
    }

    @Override
    public void setIsHandle(boolean isHandle) {
    }

    @Override
    public void setIsWheel(boolean isWheel) {
    }

    @Override
    public int getFineTuningOrientation() {
        if(is_bluetooth){
            BluetoothDealClient instance = BluetoothHelperBLE.getInstance().getBluetoothDealClient();
            if (is_bluetooth_working && instance != null && instance.transportType == 2) {
                return (int) (instance.direction_trim_ble);
            }
        }
        return -200;
    }

    /**
     * Derives the right-stick outputs from direction and level: the moved axis gets centre ± level
     * and the other axis its centre. Example, centre 1500 and level 200: UP gives rightOne 1700,
     * or 1300 when isReverseRightupdown is set, and RIGHT gives rightTwo 1700. CENTER also zeroes
     * the level.
     */
    private void getSelfTurnValue(){
        if (myDirect_right == RockerView.Direction.DIRECTION_CENTER) {
            rightOne = right_self_updown_center;
            rightTwo = right_self_leftright_center;
            myLevel_right = 0;
        } else if (myDirect_right == RockerView.Direction.DIRECTION_UP) {
            rightTwo = right_self_leftright_center;
            if(isReverseRightupdown) {
                rightOne = right_self_updown_center - 1 * myLevel_right;
            }else {
                rightOne = right_self_updown_center + 1 * myLevel_right;
            }
        } else if (myDirect_right == RockerView.Direction.DIRECTION_DOWN) {
            rightTwo = right_self_leftright_center;
            if(isReverseRightupdown) {
                rightOne = right_self_updown_center + 1 * myLevel_right;
            }else {
                rightOne = right_self_updown_center - 1 * myLevel_right;
            }
        } else if (myDirect_right == RockerView.Direction.DIRECTION_LEFT) {
            rightOne = right_self_updown_center;
            if(isReverseRightleftright) {
                rightTwo = right_self_leftright_center + 1 * myLevel_right;
            }else {
                rightTwo = right_self_leftright_center - 1 * myLevel_right;
            }
        } else if (myDirect_right == RockerView.Direction.DIRECTION_RIGHT) {
            rightOne = right_self_updown_center;
            if(isReverseRightleftright) {
                rightTwo = right_self_leftright_center - 1 * myLevel_right;
            }else {
                rightTwo = right_self_leftright_center + 1 * myLevel_right;
            }
        }
    }

    /**
     * Same derivation for the left stick into leftOne (vertical) and leftTwo (horizontal). With
     * centre 1500, level 250 and DOWN not reversed, leftOne becomes 1250.
     */
    private void getSelfThrottleValue(){
        if (myDirect_left == RockerView.Direction.DIRECTION_CENTER) {
            leftOne = left_self_updown_center;
            leftTwo = left_self_leftright_center;
            myLevel_left = 0;
        } else if (myDirect_left == RockerView.Direction.DIRECTION_UP) {
            leftTwo = left_self_leftright_center;
            if(isReverseLeftupdown) {
                leftOne = left_self_updown_center - 1 * myLevel_left;
            }else {
                leftOne = left_self_updown_center + 1 * myLevel_left;
            }
        } else if (myDirect_left == RockerView.Direction.DIRECTION_DOWN) {
            leftTwo = left_self_leftright_center;
            if(isReverseLeftupdown) {
                leftOne = left_self_updown_center + 1 * myLevel_left;
            }else {
                leftOne = left_self_updown_center - 1 * myLevel_left;
            }
        } else if (myDirect_left == RockerView.Direction.DIRECTION_LEFT) {
            leftOne = left_self_updown_center;
            if(isReverseLeftleftright) {
                leftTwo = left_self_leftright_center + 1* myLevel_left;
            }else {
                leftTwo = left_self_leftright_center - 1 * myLevel_left;
            }
        } else if (myDirect_left == RockerView.Direction.DIRECTION_RIGHT) {
            leftOne = left_self_updown_center;
            if(isReverseLeftleftright) {
                leftTwo = left_self_leftright_center - 1 * myLevel_left;
            }else {
                leftTwo = left_self_leftright_center + 1 * myLevel_left;
            }
        }
    }

    /**
     * Runs on the scheduler thread once per period while isWorking is true. The steps are: check
     * the switch, compute stick values, optionally replace the left stick with Bluetooth input,
     * apply the keep-alive nudge, map channels to sources, mix, build records, update the monitor,
     * then pack and send. Any early return also skips the keep-alive counter update for that tick.
     */
    private void sendData() {
        // When getIsOpenControlOff reports false, nothing is sent, and a visible monitor shows
        // zero on every channel instead.
        if(!sp.getIsOpenControlOff()) {
            if (controlMonitor.getShow()) {
                controlMonitor.setChannelNum1(0);
                controlMonitor.setChannelNum2(0);
                controlMonitor.setChannelNum3(0);
                controlMonitor.setChannelNum4(0);
                controlMonitor.setChannelNum5(0);
                controlMonitor.setChannelNum6(0);
                controlMonitor.setChannelNum8(0);
                controlMonitor.setChannelNum7(0);
            }
            return;
        }
        getSelfThrottleValue();
        getSelfTurnValue();
        // In Bluetooth mode the tick is dropped unless the client is working, present, uses
        // transport type 2, and both inputs lie within −1 to 1. The left stick is then driven by
        // them, for example leftTwo = 1500 + (int)(500 × 0.5) = 1750. The right stick still
        // follows touch.
        if (is_bluetooth) {
            BluetoothDealClient instance = BluetoothHelperBLE.getInstance().getBluetoothDealClient();
            if (is_bluetooth_working && instance != null) {
                if (instance.transportType == 2){
                    float dirction_ble = instance.direction_value_ble;
                    float move_ble = instance.move_value_ble;
                    if(dirction_ble >= -1 && dirction_ble <= 1 && move_ble >= -1 && move_ble <= 1){
                        leftTwo = left_self_leftright_center + (int)(left_range_h * dirction_ble);
                        leftOne = left_self_updown_center + (int)(left_range_v * move_ble);
                    }else {
                        return;
                    }
                }else {
                    return;
                }
            }else {
                return;
            }
        }
        //摇杆全部居中时，定期偏移一次以保活
        if (leftOne == left_self_updown_center && leftTwo == left_self_leftright_center && rightOne == right_self_updown_center && rightTwo == right_self_leftright_center) {
            // Example with period 20000: 20 ms per tick and a threshold of 60000 − 60 = 59940, so
            // counter values 59940, 59960 and 59980 each raise leftOne by 10. The next increment
            // reaches 60000 and wraps to 0. Any off-centre stick resets the count, so the nudge
            // comes only after about a full idle minute.
            if (keepAliveCurTime >= (keepAliveTime - period * 3 / 1000)) {
                leftOne = left_self_updown_center + keepAliveDirection;
            }
        } else {
            keepAliveCurTime = 0;
        }
        // Integer division: a period below 1000 µs adds 0 per tick, so the counter never reaches
        // the threshold.
        keepAliveCurTime += (period / 1000);
        keepAliveCurTime = keepAliveCurTime % keepAliveTime;
        List<ControlStruct> controlStructList = new ArrayList<>();

        // Each output channel 1 to 8 has a stored source type id. getValue turns it into a value
        // and returns −1 for 0 or any unknown id, which later leaves that channel out of the
        // packet.
        int iChannel01 = sp.getchannel_01_self_type();
        int iChannel02 = sp.getchannel_02_self_type();
        int iChannel03 = sp.getchannel_03_self_type();
        int iChannel04 = sp.getchannel_04_self_type();
        int iChannel05 = sp.getchannel_05_self_type();
        int iChannel06 = sp.getchannel_06_self_type();
        int iChannel07 = sp.getchannel_07_self_type();
        int iChannel08 = sp.getchannel_08_self_type();

        int value01 = getValue(iChannel01);
        int value02 = getValue(iChannel02);
        int value03 = getValue(iChannel03);
        int value04 = getValue(iChannel04);
        int value05 = getValue(iChannel05);
        int value06 = getValue(iChannel06);
        int value07 = getValue(iChannel07);
        int value08 = getValue(iChannel08);

        // When mixing is enabled, it runs for each source channel n with a stored target t > 0 and
        // percentage p ≠ 0. The source's offset from its default is divided by its range,
        // multiplied by p / 100, and applied to target t, but only while t is still at its
        // default. Example: value01 1750, default 1500, range 500, p 40 gives 0.5 × 0.4 = 0.2, and
        // a target with default 1500 and range 500 becomes 1500 + (int)(500 × 0.2) = 1600.
        if(sp.getISMIXED()){
            int channel01 = sp.getMIXEDCHANNEL1();
            if(channel01 > 0){
                int channel01num = sp.getMIXEDCHANNEL1Num();
                if (channel01num != 0){
                    double num = ((double) value01 - getChannelDefault(iChannel01)) / getchannelRhange(iChannel01);
                    double mixed = (double)channel01num / (double)100;
                    double result = num * mixed;
                    switch(channel01){
                        case 1:{
                            // A source that targets itself passes this check only at its default,
                            // where the offset is 0, so its value stays unchanged; the same holds
                            // for every self-targeting case below.
                            if(value01 == getChannelDefault(iChannel01)){
                                value01 = getChannelDefault(iChannel01) + (int)(getchannelRhange(iChannel01) * result);
                            }
                        }
                        break;
                        case 2:{
                            if(value02 == getChannelDefault(iChannel02)){
                                value02 = getChannelDefault(iChannel02) + (int)(getchannelRhange(iChannel02) * result);
                            }
                        }
                        break;
                        case 3:{
                            if(value03 == getChannelDefault(iChannel03)){
                                value03 = getChannelDefault(iChannel03) + (int)(getchannelRhange(iChannel03) * result);
                            }
                        }
                        break;
                        case 4:{
                            if(value04 == getChannelDefault(iChannel04)){
                                value04 = getChannelDefault(iChannel04) + (int)(getchannelRhange(iChannel04) * result);
                            }
                        }
                        break;
                        case 5:{
                            if(value05 == getChannelDefault(iChannel05)){
                                value05 = getChannelDefault(iChannel05) + (int)(getchannelRhange(iChannel05) * result);
                            }
                        }
                        break;
                        case 6:{
                            if(value06 == getChannelDefault(iChannel06)){
                                value06 = getChannelDefault(iChannel06) + (int)(getchannelRhange(iChannel06) * result);
                            }
                        }
                        break;
                        case 7:{
                            if(value07 == getChannelDefault(iChannel07)){
                                value07 = getChannelDefault(iChannel07) + (int)(getchannelRhange(iChannel07) * result);
                            }
                        }
                        break;
                        case 8:{
                            if(value08 == getChannelDefault(iChannel08)){
                                value08 = getChannelDefault(iChannel08) + (int)(getchannelRhange(iChannel08) * result);
                            }
                        }
                        break;
                    }
                }
            }
            // Sources are processed in order 1 to 8, and each step reads the values left by the
            // earlier ones. A channel already moved by an earlier mix is no longer at its default,
            // so it is skipped as a target, but its moved value drives its own mix.
            int channel02 = sp.getMIXEDCHANNEL2();
            if(channel02 > 0){
                int channel02num = sp.getMIXEDCHANNEL2Num();
                if (channel02num != 0){
                    double num = ((double) value02 - getChannelDefault(iChannel02)) / getchannelRhange(iChannel02);
                    double mixed = (double)channel02num / (double)100;
                    double result = num * mixed;
                    switch(channel02){
                        case 1:{
                            if(value01 == getChannelDefault(iChannel01)){
                                value01 = getChannelDefault(iChannel01) + (int)(getchannelRhange(iChannel01) * result);
                            }
                        }
                        break;
                        case 2:{
                            if(value02 == getChannelDefault(iChannel02)){
                                value02 = getChannelDefault(iChannel02) + (int)(getchannelRhange(iChannel02) * result);
                            }
                        }
                        break;
                        case 3:{
                            if(value03 == getChannelDefault(iChannel03)){
                                value03 = getChannelDefault(iChannel03) + (int)(getchannelRhange(iChannel03) * result);
                            }
                        }
                        break;
                        case 4:{
                            if(value04 == getChannelDefault(iChannel04)){
                                value04 = getChannelDefault(iChannel04) + (int)(getchannelRhange(iChannel04) * result);
                            }
                        }
                        break;
                        case 5:{
                            if(value05 == getChannelDefault(iChannel05)){
                                value05 = getChannelDefault(iChannel05) + (int)(getchannelRhange(iChannel05) * result);
                            }
                        }
                        break;
                        case 6:{
                            if(value06 == getChannelDefault(iChannel06)){
                                value06 = getChannelDefault(iChannel06) + (int)(getchannelRhange(iChannel06) * result);
                            }
                        }
                        break;
                        case 7:{
                            if(value07 == getChannelDefault(iChannel07)){
                                value07 = getChannelDefault(iChannel07) + (int)(getchannelRhange(iChannel07) * result);
                            }
                        }
                        break;
                        case 8:{
                            if(value08 == getChannelDefault(iChannel08)){
                                value08 = getChannelDefault(iChannel08) + (int)(getchannelRhange(iChannel08) * result);
                            }
                        }
                        break;
                    }
                }
            }
            int channel03 = sp.getMIXEDCHANNEL3();
            if(channel03 > 0){
                int channel03num = sp.getMIXEDCHANNEL3Num();
                if (channel03num != 0){
                    double num = ((double) value03 - getChannelDefault(iChannel03)) / getchannelRhange(iChannel03);
                    double mixed = (double)channel03num / (double)100;
                    double result = num * mixed;
                    switch(channel03){
                        case 1:{
                            if(value01 == getChannelDefault(iChannel01)){
                                value01 = getChannelDefault(iChannel01) + (int)(getchannelRhange(iChannel01) * result);
                            }
                        }
                        break;
                        case 2:{
                            if(value02 == getChannelDefault(iChannel02)){
                                value02 = getChannelDefault(iChannel02) + (int)(getchannelRhange(iChannel02) * result);
                            }
                        }
                        break;
                        case 3:{
                            if(value03 == getChannelDefault(iChannel03)){
                                value03 = getChannelDefault(iChannel03) + (int)(getchannelRhange(iChannel03) * result);
                            }
                        }
                        break;
                        case 4:{
                            if(value04 == getChannelDefault(iChannel04)){
                                value04 = getChannelDefault(iChannel04) + (int)(getchannelRhange(iChannel04) * result);
                            }
                        }
                        break;
                        case 5:{
                            if(value05 == getChannelDefault(iChannel05)){
                                value05 = getChannelDefault(iChannel05) + (int)(getchannelRhange(iChannel05) * result);
                            }
                        }
                        break;
                        case 6:{
                            if(value06 == getChannelDefault(iChannel06)){
                                value06 = getChannelDefault(iChannel06) + (int)(getchannelRhange(iChannel06) * result);
                            }
                        }
                        break;
                        case 7:{
                            if(value07 == getChannelDefault(iChannel07)){
                                value07 = getChannelDefault(iChannel07) + (int)(getchannelRhange(iChannel07) * result);
                            }
                        }
                        break;
                        case 8:{
                            if(value08 == getChannelDefault(iChannel08)){
                                value08 = getChannelDefault(iChannel08) + (int)(getchannelRhange(iChannel08) * result);
                            }
                        }
                        break;
                    }
                }
            }
            int channel04 = sp.getMIXEDCHANNEL4();
            if(channel04 > 0){
                int channel04num = sp.getMIXEDCHANNEL4Num();
                if (channel04num != 0){
                    double num = ((double) value04 - getChannelDefault(iChannel04)) / getchannelRhange(iChannel04);
                    double mixed = (double)channel04num / (double)100;
                    double result = num * mixed;
                    switch(channel04){
                        case 1:{
                            if(value01 == getChannelDefault(iChannel01)){
                                value01 = getChannelDefault(iChannel01) + (int)(getchannelRhange(iChannel01) * result);
                            }
                        }
                        break;
                        case 2:{
                            if(value02 == getChannelDefault(iChannel02)){
                                value02 = getChannelDefault(iChannel02) + (int)(getchannelRhange(iChannel02) * result);
                            }
                        }
                        break;
                        case 3:{
                            if(value03 == getChannelDefault(iChannel03)){
                                value03 = getChannelDefault(iChannel03) + (int)(getchannelRhange(iChannel03) * result);
                            }
                        }
                        break;
                        case 4:{
                            if(value04 == getChannelDefault(iChannel04)){
                                value04 = getChannelDefault(iChannel04) + (int)(getchannelRhange(iChannel04) * result);
                            }
                        }
                        break;
                        case 5:{
                            if(value05 == getChannelDefault(iChannel05)){
                                value05 = getChannelDefault(iChannel05) + (int)(getchannelRhange(iChannel05) * result);
                            }
                        }
                        break;
                        case 6:{
                            if(value06 == getChannelDefault(iChannel06)){
                                value06 = getChannelDefault(iChannel06) + (int)(getchannelRhange(iChannel06) * result);
                            }
                        }
                        break;
                        case 7:{
                            if(value07 == getChannelDefault(iChannel07)){
                                value07 = getChannelDefault(iChannel07) + (int)(getchannelRhange(iChannel07) * result);
                            }
                        }
                        break;
                        case 8:{
                            if(value08 == getChannelDefault(iChannel08)){
                                value08 = getChannelDefault(iChannel08) + (int)(getchannelRhange(iChannel08) * result);
                            }
                        }
                        break;
                    }
                }
            }
            // Same step for source channel 5. Negative percentages flip the direction: an offset
            // of 0.5 with p −40 moves the target down by 20% of its range.
            int channel05 = sp.getMIXEDCHANNEL5();
            if(channel05 > 0){
                int channel05num = sp.getMIXEDCHANNEL5Num();
                if (channel05num != 0){
                    double num = ((double) value05 - getChannelDefault(iChannel05)) / getchannelRhange(iChannel05);
                    double mixed = (double)channel05num / (double)100;
                    double result = num * mixed;
                    switch(channel05){
                        case 1:{
                            if(value01 == getChannelDefault(iChannel01)){
                                value01 = getChannelDefault(iChannel01) + (int)(getchannelRhange(iChannel01) * result);
                            }
                        }
                        break;
                        case 2:{
                            if(value02 == getChannelDefault(iChannel02)){
                                value02 = getChannelDefault(iChannel02) + (int)(getchannelRhange(iChannel02) * result);
                            }
                        }
                        break;
                        case 3:{
                            if(value03 == getChannelDefault(iChannel03)){
                                value03 = getChannelDefault(iChannel03) + (int)(getchannelRhange(iChannel03) * result);
                            }
                        }
                        break;
                        case 4:{
                            if(value04 == getChannelDefault(iChannel04)){
                                value04 = getChannelDefault(iChannel04) + (int)(getchannelRhange(iChannel04) * result);
                            }
                        }
                        break;
                        case 5:{
                            if(value05 == getChannelDefault(iChannel05)){
                                value05 = getChannelDefault(iChannel05) + (int)(getchannelRhange(iChannel05) * result);
                            }
                        }
                        break;
                        case 6:{
                            if(value06 == getChannelDefault(iChannel06)){
                                value06 = getChannelDefault(iChannel06) + (int)(getchannelRhange(iChannel06) * result);
                            }
                        }
                        break;
                        case 7:{
                            if(value07 == getChannelDefault(iChannel07)){
                                value07 = getChannelDefault(iChannel07) + (int)(getchannelRhange(iChannel07) * result);
                            }
                        }
                        break;
                        case 8:{
                            if(value08 == getChannelDefault(iChannel08)){
                                value08 = getChannelDefault(iChannel08) + (int)(getchannelRhange(iChannel08) * result);
                            }
                        }
                        break;
                    }
                }
            }
            int channel06 = sp.getMIXEDCHANNEL6();
            if(channel06 > 0){
                int channel06num = sp.getMIXEDCHANNEL6Num();
                if (channel06num != 0){
                    double num = ((double) value06 - getChannelDefault(iChannel06)) / getchannelRhange(iChannel06);
                    double mixed = (double)channel06num / (double)100;
                    double result = num * mixed;
                    switch(channel06){
                        case 1:{
                            if(value01 == getChannelDefault(iChannel01)){
                                value01 = getChannelDefault(iChannel01) + (int)(getchannelRhange(iChannel01) * result);
                            }
                        }
                        break;
                        case 2:{
                            if(value02 == getChannelDefault(iChannel02)){
                                value02 = getChannelDefault(iChannel02) + (int)(getchannelRhange(iChannel02) * result);
                            }
                        }
                        break;
                        case 3:{
                            if(value03 == getChannelDefault(iChannel03)){
                                value03 = getChannelDefault(iChannel03) + (int)(getchannelRhange(iChannel03) * result);
                            }
                        }
                        break;
                        case 4:{
                            if(value04 == getChannelDefault(iChannel04)){
                                value04 = getChannelDefault(iChannel04) + (int)(getchannelRhange(iChannel04) * result);
                            }
                        }
                        break;
                        case 5:{
                            if(value05 == getChannelDefault(iChannel05)){
                                value05 = getChannelDefault(iChannel05) + (int)(getchannelRhange(iChannel05) * result);
                            }
                        }
                        break;
                        case 6:{
                            if(value06 == getChannelDefault(iChannel06)){
                                value06 = getChannelDefault(iChannel06) + (int)(getchannelRhange(iChannel06) * result);
                            }
                        }
                        break;
                        case 7:{
                            if(value07 == getChannelDefault(iChannel07)){
                                value07 = getChannelDefault(iChannel07) + (int)(getchannelRhange(iChannel07) * result);
                            }
                        }
                        break;
                        case 8:{
                            if(value08 == getChannelDefault(iChannel08)){
                                value08 = getChannelDefault(iChannel08) + (int)(getchannelRhange(iChannel08) * result);
                            }
                        }
                        break;
                    }
                }
            }
            int channel07 = sp.getMIXEDCHANNEL7();
            if(channel07 > 0){
                int channel07num = sp.getMIXEDCHANNEL7Num();
                if (channel07num != 0){
                    double num = ((double) value07 - getChannelDefault(iChannel07)) / getchannelRhange(iChannel07);
                    double mixed = (double)channel07num / (double)100;
                    double result = num * mixed;
                    switch(channel07){
                        case 1:{
                            if(value01 == getChannelDefault(iChannel01)){
                                value01 = getChannelDefault(iChannel01) + (int)(getchannelRhange(iChannel01) * result);
                            }
                        }
                        break;
                        case 2:{
                            if(value02 == getChannelDefault(iChannel02)){
                                value02 = getChannelDefault(iChannel02) + (int)(getchannelRhange(iChannel02) * result);
                            }
                        }
                        break;
                        case 3:{
                            if(value03 == getChannelDefault(iChannel03)){
                                value03 = getChannelDefault(iChannel03) + (int)(getchannelRhange(iChannel03) * result);
                            }
                        }
                        break;
                        case 4:{
                            if(value04 == getChannelDefault(iChannel04)){
                                value04 = getChannelDefault(iChannel04) + (int)(getchannelRhange(iChannel04) * result);
                            }
                        }
                        break;
                        case 5:{
                            if(value05 == getChannelDefault(iChannel05)){
                                value05 = getChannelDefault(iChannel05) + (int)(getchannelRhange(iChannel05) * result);
                            }
                        }
                        break;
                        case 6:{
                            if(value06 == getChannelDefault(iChannel06)){
                                value06 = getChannelDefault(iChannel06) + (int)(getchannelRhange(iChannel06) * result);
                            }
                        }
                        break;
                        case 7:{
                            if(value07 == getChannelDefault(iChannel07)){
                                value07 = getChannelDefault(iChannel07) + (int)(getchannelRhange(iChannel07) * result);
                            }
                        }
                        break;
                        case 8:{
                            if(value08 == getChannelDefault(iChannel08)){
                                value08 = getChannelDefault(iChannel08) + (int)(getchannelRhange(iChannel08) * result);
                            }
                        }
                        break;
                    }
                }
            }
            int channel08 = sp.getMIXEDCHANNEL8();
            if(channel08 > 0){
                int channel08num = sp.getMIXEDCHANNEL8Num();
                if (channel08num != 0){
                    double num = ((double) value08 - getChannelDefault(iChannel08)) / getchannelRhange(iChannel08);
                    double mixed = (double)channel08num / (double)100;
                    double result = num * mixed;
                    switch(channel08){
                        case 1:{
                            if(value01 == getChannelDefault(iChannel01)){
                                value01 = getChannelDefault(iChannel01) + (int)(getchannelRhange(iChannel01) * result);
                            }
                        }
                        break;
                        case 2:{
                            if(value02 == getChannelDefault(iChannel02)){
                                value02 = getChannelDefault(iChannel02) + (int)(getchannelRhange(iChannel02) * result);
                            }
                        }
                        break;
                        case 3:{
                            if(value03 == getChannelDefault(iChannel03)){
                                value03 = getChannelDefault(iChannel03) + (int)(getchannelRhange(iChannel03) * result);
                            }
                        }
                        break;
                        case 4:{
                            if(value04 == getChannelDefault(iChannel04)){
                                value04 = getChannelDefault(iChannel04) + (int)(getchannelRhange(iChannel04) * result);
                            }
                        }
                        break;
                        case 5:{
                            if(value05 == getChannelDefault(iChannel05)){
                                value05 = getChannelDefault(iChannel05) + (int)(getchannelRhange(iChannel05) * result);
                            }
                        }
                        break;
                        case 6:{
                            if(value06 == getChannelDefault(iChannel06)){
                                value06 = getChannelDefault(iChannel06) + (int)(getchannelRhange(iChannel06) * result);
                            }
                        }
                        break;
                        case 7:{
                            if(value07 == getChannelDefault(iChannel07)){
                                value07 = getChannelDefault(iChannel07) + (int)(getchannelRhange(iChannel07) * result);
                            }
                        }
                        break;
                        case 8:{
                            if(value08 == getChannelDefault(iChannel08)){
                                value08 = getChannelDefault(iChannel08) + (int)(getchannelRhange(iChannel08) * result);
                            }
                        }
                        break;
                    }
                }
            }
        }

        // Only positive values become records, so a channel with no source (−1) is not sent, and
        // neither is a value of 0 or below.
        if(value01 > 0){
            controlStructList.add(getControlStruct(1, value01));
        }
        if(value02 > 0){
            controlStructList.add(getControlStruct(2, value02));
        }
        if(value03 > 0){
            controlStructList.add(getControlStruct(3, value03));
        }
        if(value04 > 0){
            controlStructList.add(getControlStruct(4, value04));
        }
        if(value05 > 0){
            controlStructList.add(getControlStruct(5, value05));
        }
        if(value06 > 0){
            controlStructList.add(getControlStruct(6, value06));
        }
        if(value07 > 0){
            controlStructList.add(getControlStruct(7, value07));
        }
        if(value08 > 0){
            controlStructList.add(getControlStruct(8, value08));
        }

        // The monitor gets the values after mixing, including those of channels left out of the
        // packet.
        if(controlMonitor.getShow()) {
            controlMonitor.setChannelNum1(value01);
            controlMonitor.setChannelNum2(value02);
            controlMonitor.setChannelNum3(value03);
            controlMonitor.setChannelNum4(value04);
            controlMonitor.setChannelNum5(value05);
            controlMonitor.setChannelNum6(value06);
            controlMonitor.setChannelNum8(value08);
            controlMonitor.setChannelNum7(value07);
        }

        // With no positive channel, the tick ends without a packet.
        if (controlStructList.size() <= 0) {
            return;
        }

        try {
            // Records are packed big-endian one at a time and appended in channel order. The first
            // one replaces the previous tick's allData, so no bytes from the earlier tick carry
            // over.
            for (int j = 0; j < controlStructList.size(); j++)  {
                byte[] bytes = JavaStruct.pack(controlStructList.get(j), ByteOrder.BIG_ENDIAN);
                if(j==0){
                    allData = bytes;
                }else {
                    allData = ByteUtilOld.byteMerger(allData, bytes);
                }
            }
            sendUdp(allData);
        } catch (Exception e) {
            Logger.e("RokerViewHelper", "udp构建报文出错---" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Types 1 to 4 return this tick's stick outputs, 5 to 8 the slider values, and 9 to 24 fixed
     * values kept in settings; any other id returns −1.
     */
    public int getValue(int iChannel) {
        int value = -1;
        switch (iChannel) {
            case LEFT_HORIZONTAL:
                value = leftTwo;
                break;
            case LEFT_VERTICAL:
                value = leftOne;
                break;
            case RIGHT_HORIZONTAL:
                value = rightTwo;
                break;
            case RIGHT_VERTICAL:
                value = rightOne;
                break;
            case LEFT_SLIDE_HORIZONTAL:
                value = seekbarleftHorizontal;
                break;
            case LEFT_SLIDE_VERTICAL:
                value = seekbarleftVertical;
                break;
            case RIGHT_SLIDE_HORIZONTAL:
                value = seekbarrightHorizontal;
                break;
            case RIGHT_SLIDE_VERTICAL:
                value = seekbarrightVertical;
                break;
            case CHANNEL_UP_ONE:
                value = sp.getValue_09();
                break;
            case CHANNEL_UP_TWO:
                value = sp.getValue_10();
                break;
            case CHANNEL_UP_THREE:
                value = sp.getValue_11();
                break;
            case CHANNEL_UP_FOUR:
                value = sp.getValue_12();
                break;
            case CHANNEL_UP_FIVE:
                value = sp.getValue_13();
                break;
            case CHANNEL_UP_SIX:
                value = sp.getValue_14();
                break;
            case CHANNEL_UP_SEVEN:
                value = sp.getValue_15();
                break;
            case CHANNEL_UP_EIGHT:
                value = sp.getValue_16();
                break;
            case CHANNEL_DOWN_ONE:
                value = sp.getValue_17();
                break;
            case CHANNEL_DOWN_TWO:
                value = sp.getValue_18();
                break;
            case CHANNEL_DOWN_THREE:
                value = sp.getValue_19();
                break;
            case CHANNEL_DOWN_FOUR:
                value = sp.getValue_20();
                break;
            case CHANNEL_DOWN_FIVE:
                value = sp.getValue_21();
                break;
            case CHANNEL_DOWN_SIX:
                value = sp.getValue_22();
                break;
            case CHANNEL_DOWN_SEVEN:
                value = sp.getValue_23();
                break;
            case CHANNEL_DOWN_EIGHT:
                value = sp.getValue_24();
                break;
        }
        return value;
    }

    /**
     * Rest value of a source type, used by mixing: axis centres for 1 to 4, slider defaults for 5
     * to 8, and 1500 for every other id, including the fixed-value types.
     */
    public int getChannelDefault(int iChannel){
        int value = 1500;
        switch (iChannel){
            case LEFT_HORIZONTAL:
                value = left_self_leftright_center;
                break;
            case LEFT_VERTICAL:
                value = left_self_updown_center;
                break;
            case RIGHT_HORIZONTAL:
                value = right_self_leftright_center;
                break;
            case RIGHT_VERTICAL:
                value = right_self_updown_center;
                break;
            case LEFT_SLIDE_HORIZONTAL:
                value = seekLeftHorizontalDefault;
                break;
            case LEFT_SLIDE_VERTICAL:
                value = seekLeftVerticalDefault;
                break;
            case RIGHT_SLIDE_HORIZONTAL:
                value = seekRightHorizontalDefault;
                break;
            case RIGHT_SLIDE_VERTICAL:
                value = seekRightVerticalDefault;
                break;
        }
        return value;
    }

    /**
     * Scale and divisor for mixing: axis half-spans for 1 to 4, the sliders' Range for 5 to 8, and
     * 500 otherwise. For a forward slider from 1000 to 2000 with default 1500, an output of 2000
     * maps to an offset of 1.0.
     */
    public int getchannelRhange(int iChannel){
        int value = 500;
        switch (iChannel){
            case LEFT_HORIZONTAL:
                value = left_range_h;
                break;
            case LEFT_VERTICAL:
                value = left_range_v;
                break;
            case RIGHT_HORIZONTAL:
                value = right_range_h;
                break;
            case RIGHT_VERTICAL:
                value = right_range_v;
                break;
            case LEFT_SLIDE_HORIZONTAL:
                value = seekLeftHorizontalRange;
                break;
            case LEFT_SLIDE_VERTICAL:
                value = seekLeftVerticalRange;
                break;
            case RIGHT_SLIDE_HORIZONTAL:
                value = seekRightHorizontalRange;
                break;
            case RIGHT_SLIDE_VERTICAL:
                value = seekRightVerticalRange;
                break;
        }
        return value;
    }

    /**
     * Builds one channel record: a fixed two-byte marker, a one-byte channel number, a two-byte
     * period, a two-byte value, and a checksum over those four fields merged in that order.
     * Example: channel 3, value 1600, period 20000 gives a checksum over marker, 3, 20000 and 1600
     * as bytes.
     */
    private ControlStruct getControlStruct(int channel, int value) {
        ControlStruct controlStruct = new ControlStruct();
        controlStruct.magic = ByteUtil.hexToBytes("1A1B");
        controlStruct.channel = ByteUtil.intToBytes(channel, 1, false);
        controlStruct.period = ByteUtil.intToBytes(period, 2, false);
        controlStruct.value = ByteUtil.intToBytes(value, 2, false);
        controlStruct.crc = ByteUtil.makeChecksum(
                ByteUtil.byteMerger(
                        ByteUtil.byteMerger(
                                ByteUtil.byteMerger(controlStruct.magic, controlStruct.channel),
                                controlStruct.period),
                        controlStruct.value));
        return controlStruct;
    }

    @Override
    public void sendUdp(byte[] ctrlStruct) {
        // Without a client there is no destination, so the call returns before touching the
        // header.
        if (controlHelper == null) {
            return;
        }
        try {
            String random = SignatureUtil.getRandomNumLetter(2);
            String key = SignatureUtil.getMd5Value("any" + random + "wintop").substring(0, 2);
            headStruct.random = random.getBytes();
            headStruct.key = key.getBytes();

            byte[] bytes = JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN);
            byte[] packet = ByteUtil.byteMerger(bytes, ctrlStruct);
            DatagramSocket socket = controlHelper.getSocket();
            InetAddress host = controlHelper.getHost();
            int port = controlHelper.getPort();
            if (socket != null && !socket.isClosed() && host != null && port > 0) {
                DatagramPacket datagramPacket = new DatagramPacket(packet, packet.length, host, port);
                socket.send(datagramPacket);
            }
        } catch (Exception e) {
            Logger.d("RokerViewSelfDefinitionHelper", "发送控制报文时出错");
            e.printStackTrace();
        }
    }
}

/*
 * Keeps the app's persisted settings and account values behind one lazily created shared instance,
 * with a key string and a typed put/get pair for each setting. Every getter here hands its key and
 * a fixed default to the inherited getInt, getString or getBoolean. Every putter passes the key
 * and the new value to the matching inherited put method, so all reads and writes in this class go
 * through the base class's storage. The settings fall into these groups: mixing slots, channel
 * calibration, camera encoding, link addresses, phone-control ranges, and user account data. The
 * key strings are the stored identifiers, so changing one leaves earlier saved data under the old
 * name, where no getter reads it.
 */
package com.garsalor.jingyuan.utils;

import android.content.Context;

import com.garsalor.jingyuan.base.App;

/**
 * Extends the base helper so the typed accessors can call its putInt, putString, putBoolean and
 * matching getters directly, without holding a separate storage reference.
 */
public class SPUtils extends BaseSPUtil {

    /**
     * Private so that getInstance is the only way to build one. Code outside the class cannot
     * create a second instance over the same storage.
     */
    private SPUtils(Context context) {
        // Hands the context to the base class, which owns the storage; this subclass keeps no
        // state of its own beyond key names.
        super(context);

    }

    /**
     * The field is volatile because the double-checked lock in getInstance depends on it. Without
     * it, a thread could see a non-null reference before the constructor's writes are visible to
     * that thread.
     */
    private static volatile SPUtils sInstance;

    /**
     * Needs no context argument because it takes the one from App.getInstance() on first use.
     * Whatever that call returns at that point is kept for as long as this class stays loaded.
     */
    public static SPUtils getInstance() {
        // This first check skips the lock on every call after creation, so the common path is a
        // single volatile read.
        if (null == sInstance) {
            synchronized (SPUtils.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // building an instance. The second thread finds the first thread's object and
                // keeps it.
                if (null == sInstance) {
                    sInstance = new SPUtils(App.getInstance());
                }
            }
        }
        // Returns the same object to every caller, so any value written through one reference is
        // read back through any other.
        return sInstance;
    }
    //混控
    /*****************************************************************/
    /**
     * 混控 1  通道 0表示关  1 2 3分别指 10 11 12
     */
    public static final String MIXEDCHANNEL1 = "MIXEDCHANNEL1";

    /**
     * Saves the int code as given, with no range check. A value outside the codes documented above
     * is stored and later returned unchanged, and the caller has to reject it.
     */
    public void putMIXEDCHANNEL1(int isOpen) {
        putInt(MIXEDCHANNEL1, isOpen);
    }

    /**
     * A slot that has never been written reads 0, which the key's comment treats as off.
     */
    public int getMIXEDCHANNEL1() {
        return getInt(MIXEDCHANNEL1, 0);
    }

    /**
     * 混控 2  通道 0表示关  1 2 3分别指 10 11 12
     */
    public static final String MIXEDCHANNEL2 = "MIXEDCHANNEL2";

    /**
     * Slots 2 to 8 follow the same pattern as slot 1, each under its own key. Writing one slot's
     * code never changes another slot's code.
     */
    public void putMIXEDCHANNEL2(int isOpen) {
        putInt(MIXEDCHANNEL2, isOpen);
    }

    public int getMIXEDCHANNEL2() {
        return getInt(MIXEDCHANNEL2, 0);
    }

    /**
     * 混控 3  通道 0表示关  1 2 3分别指 10 11 12
     */
    public static final String MIXEDCHANNEL3 = "MIXEDCHANNEL3";

    public void putMIXEDCHANNEL3(int isOpen) {
        putInt(MIXEDCHANNEL3, isOpen);
    }

    public int getMIXEDCHANNEL3() {
        return getInt(MIXEDCHANNEL3, 0);
    }

    /**
     * 混控 4  通道 0表示关  1 2 3分别指 10 11 12
     */
    public static final String MIXEDCHANNEL4 = "MIXEDCHANNEL4";

    public void putMIXEDCHANNEL4(int isOpen) {
        putInt(MIXEDCHANNEL4, isOpen);
    }

    public int getMIXEDCHANNEL4() {
        return getInt(MIXEDCHANNEL4, 0);
    }

    /**
     * 混控 5  通道 0表示关  1 2 3分别指 10 11 12
     */
    public static final String MIXEDCHANNEL5 = "MIXEDCHANNEL5";

    public void putMIXEDCHANNEL5(int isOpen) {
        putInt(MIXEDCHANNEL5, isOpen);
    }

    public int getMIXEDCHANNEL5() {
        return getInt(MIXEDCHANNEL5, 0);
    }

    /**
     * 混控 6  通道 0表示关  1 2 3分别指 10 11 12
     */
    public static final String MIXEDCHANNEL6 = "MIXEDCHANNEL6";

    public void putMIXEDCHANNEL6(int isOpen) {
        putInt(MIXEDCHANNEL6, isOpen);
    }

    public int getMIXEDCHANNEL6() {
        return getInt(MIXEDCHANNEL6, 0);
    }

    /**
     * 混控 7  通道 0表示关  1 2 3分别指 10 11 12
     */
    public static final String MIXEDCHANNEL7 = "MIXEDCHANNEL7";

    public void putMIXEDCHANNEL7(int isOpen) {
        putInt(MIXEDCHANNEL7, isOpen);
    }

    public int getMIXEDCHANNEL7() {
        return getInt(MIXEDCHANNEL7, 0);
    }

    /**
     * 混控 8  通道 0表示关  1 2 3分别指 10 11 12
     */
    public static final String MIXEDCHANNEL8 = "MIXEDCHANNEL8";

    public void putMIXEDCHANNEL8(int isOpen) {
        putInt(MIXEDCHANNEL8, isOpen);
    }

    public int getMIXEDCHANNEL8() {
        return getInt(MIXEDCHANNEL8, 0);
    }

    /**
     * 混控 1  数量
     */
    public static final String MIXEDCHANNEL1Num = "MIXEDCHANNEL1Num";

    /**
     * Holds a count for mixing slot 1 under a key separate from the slot's channel code. Writing
     * the code leaves the count as it was, and nothing here keeps the two consistent.
     */
    public void putMIXEDCHANNEL1Num(int num) {
        putInt(MIXEDCHANNEL1Num, num);
    }

    /**
     * An unsaved count reads 0, the same default as an unsaved channel code.
     */
    public int getMIXEDCHANNEL1Num() {
        return getInt(MIXEDCHANNEL1Num, 0);
    }

    /**
     * 混控 2  数量
     */
    public static final String MIXEDCHANNEL2Num = "MIXEDCHANNEL2Num";

    public void putMIXEDCHANNEL2Num(int num) {
        putInt(MIXEDCHANNEL2Num, num);
    }

    public int getMIXEDCHANNEL2Num() {
        return getInt(MIXEDCHANNEL2Num, 0);
    }

    /**
     * 混控 3  数量
     */
    public static final String MIXEDCHANNEL3Num = "MIXEDCHANNEL3Num";

    public void putMIXEDCHANNEL3Num(int num) {
        putInt(MIXEDCHANNEL3Num, num);
    }

    public int getMIXEDCHANNEL3Num() {
        return getInt(MIXEDCHANNEL3Num, 0);
    }

    /**
     * 混控 4  数量
     */
    public static final String MIXEDCHANNEL4Num = "MIXEDCHANNEL4Num";

    public void putMIXEDCHANNEL4Num(int num) {
        putInt(MIXEDCHANNEL4Num, num);
    }

    public int getMIXEDCHANNEL4Num() {
        return getInt(MIXEDCHANNEL4Num, 0);
    }

    /**
     * 混控 5  数量
     */
    public static final String MIXEDCHANNEL5Num = "MIXEDCHANNEL5Num";

    public void putMIXEDCHANNEL5Num(int num) {
        putInt(MIXEDCHANNEL5Num, num);
    }

    public int getMIXEDCHANNEL5Num() {
        return getInt(MIXEDCHANNEL5Num, 0);
    }

    /**
     * 混控 6  数量
     */
    public static final String MIXEDCHANNEL6Num = "MIXEDCHANNEL6Num";

    public void putMIXEDCHANNEL6Num(int num) {
        putInt(MIXEDCHANNEL6Num, num);
    }

    public int getMIXEDCHANNEL6Num() {
        return getInt(MIXEDCHANNEL6Num, 0);
    }

    /**
     * 混控 7  数量
     */
    public static final String MIXEDCHANNEL7Num = "MIXEDCHANNEL7Num";

    public void putMIXEDCHANNEL7Num(int num) {
        putInt(MIXEDCHANNEL7Num, num);
    }

    public int getMIXEDCHANNEL7Num() {
        return getInt(MIXEDCHANNEL7Num, 0);
    }

    /**
     * 混控 8  数量
     */
    public static final String MIXEDCHANNEL8Num = "MIXEDCHANNEL8Num";

    public void putMIXEDCHANNEL8Num(int num) {
        putInt(MIXEDCHANNEL8Num, num);
    }

    public int getMIXEDCHANNEL8Num() {
        return getInt(MIXEDCHANNEL8Num, 0);
    }

    /******************************************************************/

    /**
     * 混控开关
     */
    public static final String ISMIXED = "ISMIXED";

    /**
     * This master mixing switch is stored apart from the per-slot codes. A slot can keep a
     * non-zero code while this flag reads false, so callers have to check both values.
     */
    public void putISMIXED(boolean mixedStart) {
        putBoolean(ISMIXED, mixedStart);
    }

    public boolean getISMIXED() {
        //默认不开启
        return getBoolean(ISMIXED, false);
    }

    /**
     * 是否实名认证 的KEY
     */
    public static final String IdCardVerified = "IdCardVerified";

    /**
     * This key is separate from ISIDENTITY further down, even though both comments describe
     * real-name status. Values written through one pair are never seen through the other, and
     * their defaults differ: this one is false, that one is true.
     */
    public void putIdCardVerified(boolean IS_IdCardVerified) {
        putBoolean(IdCardVerified, IS_IdCardVerified);
    }

    public boolean getIdCardVerified() {
        return getBoolean(IdCardVerified, false);
    }

    /**
     * VIP状态
     */
    public static final String VIP_STATE = "VIP_STATE";

    /**
     * Kept as a plain int with default 0. No constraint on its range is applied here.
     */
    public void putVIP_STATE(int vip) {
        putInt(VIP_STATE, vip);
    }

    public int getVIP_STATE() {
        return getInt(VIP_STATE, 0);
    }

    /**
     * 自动油门份额KEY
     */
    public static final String SHARE_OPEN = "SHARE_OPEN";

    /**
     * Stores the string exactly as passed, and the parameter name suggests a list. Any packing or
     * parsing of that list belongs to callers, since an unsaved value reads back as an empty
     * string.
     */
    public void putSHARE_OPEN(String keysLists) {
        putString(SHARE_OPEN, keysLists);
    }

    public String getSHARE_OPEN() {
        return getString(SHARE_OPEN, "");
    }

    public static final String DC_NUM = "DC_NUM";

    /**
     * A number kept as a String with default "2". Callers that need it as a number have to parse
     * the text themselves.
     */
    public void putDC_NUM(String num) {
        putString(DC_NUM, num);
    }

    public String getDC_NUM() {
        return getString(DC_NUM, "2");
    }

    /**
     * 熄火保护
     */
    public static final String STALL_MAX = "STALL_MAX";

    /**
     * An int with default 0. The value is stored without clamping, so any int round-trips
     * unchanged.
     */
    public void putSTALL_MAX(int max) {
        putInt(STALL_MAX, max);
    }

    public int getSTALL_MAX() {
        return getInt(STALL_MAX, 0);
    }

    /**
     * 小车通信类型
     */
    public static final String CONTROL_TYPE = "CONTROL_TYPE";

    public void putCONTROL_TYPE(String type) {
        putString(CONTROL_TYPE, type);
    }

    /**
     * Falls back to a fixed type name when nothing is saved. Callers compare the returned text
     * rather than an enum.
     */
    public String getCONTROL_TYPE() {
        return getString(CONTROL_TYPE, "jingyuan");
    }

    /**
     * 预放车模型
     */
    public static final String CONTROL_MODEL_PRESET = "CONTROL_MODEL_PRESET";

    public void putCONTROL_MODEL_PRESET(String val) {
        putString(CONTROL_MODEL_PRESET, val);
    }

    /**
     * This is a text flag, not a boolean: it defaults to the string "no". Callers test the exact
     * text, so any other spelling counts as a different value.
     */
    public String getCONTROL_MODEL_PRESET() {
        return getString(CONTROL_MODEL_PRESET, "no");
    }

    //CAR_FORWARD_GUIDE_LINE_1_x
    public static final String CAR_FORWARD_GUIDE_LINE_1_x = "CAR_FORWARD_GUIDE_LINE_1_x";

    /**
     * The guide line is kept as four points, each stored as a separate x and y int. All eight
     * values default to 0, so an unsaved line has every point at (0, 0).
     */
    public void putCAR_FORWARD_GUIDE_LINE_1_x(int val) {
        putInt(CAR_FORWARD_GUIDE_LINE_1_x, val);
    }

    public int getCAR_FORWARD_GUIDE_LINE_1_x() {
        return getInt(CAR_FORWARD_GUIDE_LINE_1_x, 0);
    }

    //CAR_FORWARD_GUIDE_LINE_1_y
    public static final String CAR_FORWARD_GUIDE_LINE_1_y = "CAR_FORWARD_GUIDE_LINE_1_y";

    public void putCAR_FORWARD_GUIDE_LINE_1_y(int val) {
        putInt(CAR_FORWARD_GUIDE_LINE_1_y, val);
    }

    public int getCAR_FORWARD_GUIDE_LINE_1_y() {
        return getInt(CAR_FORWARD_GUIDE_LINE_1_y, 0);
    }

    //CAR_FORWARD_GUIDE_LINE_2_x
    public static final String CAR_FORWARD_GUIDE_LINE_2_x = "CAR_FORWARD_GUIDE_LINE_2_x";

    public void putCAR_FORWARD_GUIDE_LINE_2_x(int val) {
        putInt(CAR_FORWARD_GUIDE_LINE_2_x, val);
    }

    public int getCAR_FORWARD_GUIDE_LINE_2_x() {
        return getInt(CAR_FORWARD_GUIDE_LINE_2_x, 0);
    }

    //CAR_FORWARD_GUIDE_LINE_2_y
    public static final String CAR_FORWARD_GUIDE_LINE_2_y = "CAR_FORWARD_GUIDE_LINE_2_y";

    public void putCAR_FORWARD_GUIDE_LINE_2_y(int val) {
        putInt(CAR_FORWARD_GUIDE_LINE_2_y, val);
    }

    public int getCAR_FORWARD_GUIDE_LINE_2_y() {
        return getInt(CAR_FORWARD_GUIDE_LINE_2_y, 0);
    }

    //CAR_FORWARD_GUIDE_LINE_3_x
    public static final String CAR_FORWARD_GUIDE_LINE_3_x = "CAR_FORWARD_GUIDE_LINE_3_x";

    public void putCAR_FORWARD_GUIDE_LINE_3_x(int val) {
        putInt(CAR_FORWARD_GUIDE_LINE_3_x, val);
    }

    public int getCAR_FORWARD_GUIDE_LINE_3_x() {
        return getInt(CAR_FORWARD_GUIDE_LINE_3_x, 0);
    }

    //CAR_FORWARD_GUIDE_LINE_3_y
    public static final String CAR_FORWARD_GUIDE_LINE_3_y = "CAR_FORWARD_GUIDE_LINE_3_y";

    public void putCAR_FORWARD_GUIDE_LINE_3_y(int val) {
        putInt(CAR_FORWARD_GUIDE_LINE_3_y, val);
    }

    public int getCAR_FORWARD_GUIDE_LINE_3_y() {
        return getInt(CAR_FORWARD_GUIDE_LINE_3_y, 0);
    }

    //CAR_FORWARD_GUIDE_LINE_4_x
    public static final String CAR_FORWARD_GUIDE_LINE_4_x = "CAR_FORWARD_GUIDE_LINE_4_x";

    public void putCAR_FORWARD_GUIDE_LINE_4_x(int val) {
        putInt(CAR_FORWARD_GUIDE_LINE_4_x, val);
    }

    public int getCAR_FORWARD_GUIDE_LINE_4_x() {
        return getInt(CAR_FORWARD_GUIDE_LINE_4_x, 0);
    }

    //CAR_FORWARD_GUIDE_LINE_4_y
    public static final String CAR_FORWARD_GUIDE_LINE_4_y = "CAR_FORWARD_GUIDE_LINE_4_y";

    public void putCAR_FORWARD_GUIDE_LINE_4_y(int val) {
        putInt(CAR_FORWARD_GUIDE_LINE_4_y, val);
    }

    public int getCAR_FORWARD_GUIDE_LINE_4_y() {
        return getInt(CAR_FORWARD_GUIDE_LINE_4_y, 0);
    }

    //通道自检类型值
    /*****************************************************************/
    public static final String channel_01_self_type = "channel_01_self_type";

    /**
     * A self-check type per channel, stored as an int with default 0. Channels 01 to 08 each have
     * their own key, so setting one never changes another.
     */
    public void putchannel_01_self_type(int type) {
        putInt(channel_01_self_type, type);
    }

    public int getchannel_01_self_type() {
        return getInt(channel_01_self_type, 0);
    }

    public static final String channel_02_self_type = "channel_02_self_type";

    public void putchannel_02_self_type(int type) {
        putInt(channel_02_self_type, type);
    }

    public int getchannel_02_self_type() {
        return getInt(channel_02_self_type, 0);
    }

    public static final String channel_03_self_type = "channel_03_self_type";

    public void putchannel_03_self_type(int type) {
        putInt(channel_03_self_type, type);
    }

    public int getchannel_03_self_type() {
        return getInt(channel_03_self_type, 0);
    }

    public static final String channel_04_self_type = "channel_04_self_type";

    public void putchannel_04_self_type(int type) {
        putInt(channel_04_self_type, type);
    }

    public int getchannel_04_self_type() {
        return getInt(channel_04_self_type, 0);
    }

    public static final String channel_05_self_type = "channel_05_self_type";

    public void putchannel_05_self_type(int type) {
        putInt(channel_05_self_type, type);
    }

    public int getchannel_05_self_type() {
        return getInt(channel_05_self_type, 0);
    }

    public static final String channel_06_self_type = "channel_06_self_type";

    public void putchannel_06_self_type(int type) {
        putInt(channel_06_self_type, type);
    }

    public int getchannel_06_self_type() {
        return getInt(channel_06_self_type, 0);
    }

    public static final String channel_07_self_type = "channel_07_self_type";

    public void putchannel_07_self_type(int type) {
        putInt(channel_07_self_type, type);
    }

    public int getchannel_07_self_type() {
        return getInt(channel_07_self_type, 0);
    }

    public static final String channel_08_self_type = "channel_08_self_type";

    public void putchannel_08_self_type(int type) {
        putInt(channel_08_self_type, type);
    }

    public int getchannel_08_self_type() {
        return getInt(channel_08_self_type, 0);
    }

    //摄像头编码
    /*****************************************************************/
    //分辨率
    public static final String vconfig = "vconfig";

    public void putvconfig(String key) {
        putString(vconfig, key);
    }

    /**
     * Defaults to an empty string. Callers need to treat empty text as "no resolution chosen",
     * because no other fallback exists here.
     */
    public String getvconfig() {
        return getString(vconfig, "");
    }

    //前摄像头编码
    public static final String camera_front_encode_type = "camera_front_encode_type";

    public void putcamera_front_encode_type(String key) {
        putString(camera_front_encode_type, key);
    }

    /**
     * Front and rear camera encodings are separate keys, and both default to "H265". Any string is
     * accepted, so a codec name the rest of the app does not handle is still saved.
     */
    public String getcamera_front_encode_type() {
        return getString(camera_front_encode_type, "H265");
    }

    //后摄像头编码
    public static final String camera_back_encode_type = "camera_back_encode_type";

    public void putcamera_back_encode_type(String key) {
        putString(camera_back_encode_type, key);
    }

    public String getcamera_back_encode_type() {
        return getString(camera_back_encode_type, "H265");
    }

    //模型
    /*****************************************************************/
    public static final String CONTROL_MODEL = "control_model";

    /**
     * The key text is lowercase "control_model" while the constant is uppercase. The lowercase
     * text is what gets stored.
     */
    public void putCONTROL_MODEL(String key) {
        putString(CONTROL_MODEL, key);
    }

    /**
     * Returns a String, so "1" has to be compared as text rather than as a number.
     */
    public String getCONTROL_MODEL() {
        return getString(CONTROL_MODEL, "1");//默认开启
    }

    //地址IP和UUID
    /*****************************************************************/
    /**
     * 控制链路UUID 的KEY
     */
    public static final String controll_uuid = "controll_uuid";

    /**
     * Defaults to an empty string. Callers can test for emptiness to see whether a control link id
     * has been saved.
     */
    public void putcontroll_uuid(String key) {
        putString(controll_uuid, key);
    }

    public String getcontroll_uuid() {
        return getString(controll_uuid, "");
    }

    /**
     * 调试车用
     */
    public static final String debug_uuid = "debug_uuid";

    /**
     * These accessors use camel-case names, but they read and write the key "debug_uuid". That key
     * is separate from controll_uuid.
     */
    public void putDebugUuid(String key) {
        putString(debug_uuid, key);
    }

    public String getDebugUuid() {
        return getString(debug_uuid, "");
    }

    /**
     * 控制链路IP 的KEY
     */
    public static final String controll_ip = "controll_ip";

    public void putcontroll_ip(String key) {
        putString(controll_ip, key);
    }

    /**
     * Unlike the voice IP, which defaults to empty, this getter falls back to a fixed address
     * literal. A fresh install therefore gets a usable control address.
     */
    public String getcontroll_ip() {
        return getString(controll_ip, "203.0.113.10");
    }

    /**
     * 控制链路端口 的KEY
     */
    public static final String controll_port = "controll_port";

    public void putcontroll_port(String key) {
        putString(controll_port, key);
    }

    /**
     * The port is stored as a String ("9988" by default). A non-numeric value saved here is
     * returned as-is and only fails where a caller converts it.
     */
    public String getcontroll_port() {
        return getString(controll_port, "9988");
    }

    /**
     * 视频链路UUID 的KEY
     */
    public static final String video_uuid = "video_uuid";

    public void putvideo_uuid(String key) {
        putString(video_uuid, key);
    }

    public String getvideo_uuid() {
        return getString(video_uuid, "");
    }

    /**
     * 后视频链路UUID 的KEY
     */
    public static final String video_back_uuid = "video_back_uuid";

    /**
     * The rear video id is held apart from the front one. Whether it is used depends on the
     * separate switch key below.
     */
    public void putvideo_back_uuid(String key) {
        putString(video_back_uuid, key);
    }

    public String getvideo_back_uuid() {
        return getString(video_back_uuid, "");
    }

    /**
     * 后视频链路开关 的KEY
     */
    public static final String video_back_uuid_switch = "video_back_uuid_switch";

    public void putvideo_back_uuid_switch(boolean IsOpen) {
        putBoolean(video_back_uuid_switch, IsOpen);
    }

    /**
     * Reads false until switched on, so the rear video link stays off by default even when a rear
     * id has been saved.
     */
    public boolean getvideo_back_uuid_switch() {
        return getBoolean(video_back_uuid_switch, false);//默认关
    }

    /**
     * 视频链路IP 的KEY
     */
    public static final String video_ip = "video_ip";

    public void putvideo_ip(String key) {
        putString(video_ip, key);
    }

    public String getvideo_ip() {
        // The video link has its own fixed default address, independent of the control link's
        // default.
        return getString(video_ip, "203.0.113.20");
    }

    /**
     * 视频链路端口 的KEY
     */
    public static final String video_port = "video_port";

    public void putvideo_port(String key) {
        putString(video_port, key);
    }

    public String getvideo_port() {
        // Stored as text like the other ports. The default is "19999".
        return getString(video_port, "19999");
    }

    /**
     * 语音链路UUID 的KEY
     */
    public static final String voice_uuid = "voice_uuid";

    public void putvoice_uuid(String key) {
        putString(voice_uuid, key);
    }

    public String getvoice_uuid() {
        // Unlike the other UUID getters, which fall back to an empty string, this one falls back
        // to a fixed non-empty literal. Callers cannot use emptiness to tell whether a voice id
        // was saved.
        return getString(voice_uuid, "2a4869b243452224d55dc46e4b6a6642");
    }

    /**
     * 语音链路UUID 的KEY
     */
    public static final String voice_uuid_self = "voice_uuid_self";

    public void putvoice_uuid_self(String key) {
        putString(voice_uuid_self, key);
    }

    public String getvoice_uuid_self() {
        // This is a second, independent voice id key with an empty default. Writing voice_uuid
        // does not change it.
        return getString(voice_uuid_self, "");
    }

    /**
     * 语音链路IP 的KEY
     */
    public static final String voice_ip = "voice_ip";

    public void putvoice_ip(String key) {
        putString(voice_ip, key);
    }

    public String getvoice_ip() {
        // Defaults to empty, unlike the control and video IPs. A voice address therefore has to be
        // saved before this value is usable.
        return getString(voice_ip, "");
    }

    /**
     * 语音链路端口 的KEY
     */
    public static final String voice_port = "voice_port";

    public void putvoice_port(String key) {
        putString(voice_port, key);
    }

    public String getvoice_port() {
        // Stored as text with default "10500". Callers parse it before use.
        return getString(voice_port, "10500");
    }


    /**
     * 校准值
     */
    /*****************************************************************/
    //通道1 传递通道值
    public static final String channel_01 = "channel_01";

    public void putchannel_01(String key) {
        putString(channel_01, key);
    }

    /**
     * Channels 1 to 8 keep their pass-through value as a String defaulting to "1500". The custom
     * values 09 to 24 below are stored as ints, so the two ranges are read and written with
     * different types.
     */
    public String getchannel_01() {
        return getString(channel_01, "1500");
    }

    //通道2 传递通道值
    public static final String channel_02 = "channel_02";

    public void putchannel_02(String key) {
        putString(channel_02, key);
    }

    public String getchannel_02() {
        return getString(channel_02, "1500");
    }

    //通道3 传递通道值
    public static final String channel_03 = "channel_03";

    public void putchannel_03(String key) {
        putString(channel_03, key);
    }

    public String getchannel_03() {
        return getString(channel_03, "1500");
    }

    //通道4 传递通道值
    public static final String channel_04 = "channel_04";

    public void putchannel_04(String key) {
        putString(channel_04, key);
    }

    public String getchannel_04() {
        return getString(channel_04, "1500");
    }

    //通道5 传递通道值
    public static final String channel_05 = "channel_05";

    public void putchannel_05(String key) {
        putString(channel_05, key);
    }

    public String getchannel_05() {
        return getString(channel_05, "1500");
    }

    //通道6 传递通道值
    public static final String channel_06 = "channel_06";

    public void putchannel_06(String key) {
        putString(channel_06, key);
    }

    public String getchannel_06() {
        return getString(channel_06, "1500");
    }

    //通道7 传递通道值
    public static final String channel_07 = "channel_07";

    public void putchannel_07(String key) {
        putString(channel_07, key);
    }

    public String getchannel_07() {
        return getString(channel_07, "1500");
    }

    //通道8 传递通道值
    public static final String channel_08 = "channel_08";

    public void putchannel_08(String key) {
        putString(channel_08, key);
    }

    public String getchannel_08() {
        return getString(channel_08, "1500");
    }

    //通道值09 传递自定义值
    public static final String value_09 = "value_09";

    /**
     * Sixteen int keys, value_09 through value_24, all default to 1500. Reading any of them before
     * it is set yields the same midpoint.
     */
    public void putValue_09(int key) {
        putInt(value_09, key);
    }

    public int getValue_09() {
        // Returns an int directly, so callers need no parsing, unlike channels 1 to 8.
        return getInt(value_09, 1500);
    }

    //通道值10 传递自定义值
    public static final String value_10 = "value_10";

    public void putValue_10(int key) {
        putInt(value_10, key);
    }

    public int getValue_10() {
        return getInt(value_10, 1500);
    }

    //通道值11 传递自定义值
    public static final String value_11 = "value_11";

    public void putValue_11(int key) {
        putInt(value_11, key);
    }

    public int getValue_11() {
        return getInt(value_11, 1500);
    }

    //通道值12 传递自定义值
    public static final String value_12 = "value_12";

    public void putValue_12(int key) {
        putInt(value_12, key);
    }

    public int getValue_12() {
        return getInt(value_12, 1500);
    }

    //通道值13 传递自定义值
    public static final String value_13 = "value_13";

    public void putValue_13(int key) {
        putInt(value_13, key);
    }

    public int getValue_13() {
        return getInt(value_13, 1500);
    }

    //通道值14 传递自定义值
    public static final String value_14 = "value_14";

    public void putValue_14(int key) {
        putInt(value_14, key);
    }

    public int getValue_14() {
        return getInt(value_14, 1500);
    }

    //通道值15 传递自定义值
    public static final String value_15 = "value_15";

    public void putValue_15(int key) {
        putInt(value_15, key);
    }

    public int getValue_15() {
        return getInt(value_15, 1500);
    }

    //通道值16 传递自定义值
    public static final String value_16 = "value_16";

    public void putValue_16(int key) {
        putInt(value_16, key);
    }

    public int getValue_16() {
        return getInt(value_16, 1500);
    }

    //通道值17 传递自定义值
    public static final String value_17 = "value_17";

    public void putValue_17(int key) {
        putInt(value_17, key);
    }

    public int getValue_17() {
        return getInt(value_17, 1500);
    }

    //通道值18 传递自定义值
    public static final String value_18 = "value_18";

    public void putValue_18(int key) {
        putInt(value_18, key);
    }

    public int getValue_18() {
        return getInt(value_18, 1500);
    }

    //通道值19 传递自定义值
    public static final String value_19 = "value_19";

    public void putValue_19(int key) {
        putInt(value_19, key);
    }

    public int getValue_19() {
        return getInt(value_19, 1500);
    }

    //通道值20 传递自定义值
    public static final String value_20 = "value_20";

    public void putValue_20(int key) {
        putInt(value_20, key);
    }

    public int getValue_20() {
        return getInt(value_20, 1500);
    }

    //通道值21 传递自定义值
    public static final String value_21 = "value_21";

    public void putValue_21(int key) {
        putInt(value_21, key);
    }

    public int getValue_21() {
        return getInt(value_21, 1500);
    }

    //通道值22 传递自定义值
    public static final String value_22 = "value_22";

    public void putValue_22(int key) {
        putInt(value_22, key);
    }

    public int getValue_22() {
        return getInt(value_22, 1500);
    }

    //通道值23 传递自定义值
    public static final String value_23 = "value_23";

    public void putValue_23(int key) {
        putInt(value_23, key);
    }

    public int getValue_23() {
        return getInt(value_23, 1500);
    }

    //通道值24 传递自定义值
    public static final String value_24 = "value_24";

    public void putValue_24(int key) {
        putInt(value_24, key);
    }

    public int getValue_24() {
        return getInt(value_24, 1500);
    }

    //通道开启时 通道值01
    public static final String channel_01_open = "channel_01_open";

    public void putchannel_01_open(String key) {
        putString(channel_01_open, key);
    }

    /**
     * Each channel's "open" value defaults to "1000" and its "close" value to "2000". With the
     * defaults, open is the lower of the pair.
     */
    public String getchannel_01_open() {
        return getString(channel_01_open, "1000");
    }

    //通道开启时 通道值02
    public static final String channel_02_open = "channel_02_open";

    public void putchannel_02_open(String key) {
        putString(channel_02_open, key);
    }

    public String getchannel_02_open() {
        return getString(channel_02_open, "1000");
    }

    //通道开启时 通道值03
    public static final String channel_03_open = "channel_03_open";

    public void putchannel_03_open(String key) {
        putString(channel_03_open, key);
    }

    public String getchannel_03_open() {
        return getString(channel_03_open, "1000");
    }

    //通道开启时 通道值04
    public static final String channel_04_open = "channel_04_open";

    public void putchannel_04_open(String key) {
        putString(channel_04_open, key);
    }

    public String getchannel_04_open() {
        return getString(channel_04_open, "1000");
    }

    //通道开启时 通道值05
    public static final String channel_05_open = "channel_05_open";

    public void putchannel_05_open(String key) {
        putString(channel_05_open, key);
    }

    public String getchannel_05_open() {
        return getString(channel_05_open, "1000");
    }

    //通道开启时 通道值06
    public static final String channel_06_open = "channel_06_open";

    public void putchannel_06_open(String key) {
        putString(channel_06_open, key);
    }

    public String getchannel_06_open() {
        return getString(channel_06_open, "1000");
    }

    //通道开启时 通道值07
    public static final String channel_07_open = "channel_07_open";

    public void putchannel_07_open(String key) {
        putString(channel_07_open, key);
    }

    public String getchannel_07_open() {
        return getString(channel_07_open, "1000");
    }

    //通道开启时 通道值08
    public static final String channel_08_open = "channel_08_open";

    public void putchannel_08_open(String key) {
        putString(channel_08_open, key);
    }

    public String getchannel_08_open() {
        return getString(channel_08_open, "1000");
    }

    //通道关闭时 通道值01
    public static final String channel_01_close = "channel_01_close";

    public void putchannel_01_close(String key) {
        putString(channel_01_close, key);
    }

    public String getchannel_01_close() {
        // Kept as text like the open values. A caller comparing open and close has to parse both
        // strings first.
        return getString(channel_01_close, "2000");
    }

    //通道关闭时 通道值02
    public static final String channel_02_close = "channel_02_close";

    public void putchannel_02_close(String key) {
        putString(channel_02_close, key);
    }

    public String getchannel_02_close() {
        return getString(channel_02_close, "2000");
    }

    //通道关闭时 通道值03
    public static final String channel_03_close = "channel_03_close";

    public void putchannel_03_close(String key) {
        putString(channel_03_close, key);
    }

    public String getchannel_03_close() {
        return getString(channel_03_close, "2000");
    }

    //通道关闭时 通道值04
    public static final String channel_04_close = "channel_04_close";

    public void putchannel_04_close(String key) {
        putString(channel_04_close, key);
    }

    public String getchannel_04_close() {
        return getString(channel_04_close, "2000");
    }

    //通道关闭时 通道值05
    public static final String channel_05_close = "channel_05_close";

    public void putchannel_05_close(String key) {
        putString(channel_05_close, key);
    }

    public String getchannel_05_close() {
        return getString(channel_05_close, "2000");
    }

    //通道关闭时 通道值06
    public static final String channel_06_close = "channel_06_close";

    public void putchannel_06_close(String key) {
        putString(channel_06_close, key);
    }

    public String getchannel_06_close() {
        return getString(channel_06_close, "2000");
    }

    //通道关闭时 通道值07
    public static final String channel_07_close = "channel_07_close";

    public void putchannel_07_close(String key) {
        putString(channel_07_close, key);
    }

    public String getchannel_07_close() {
        return getString(channel_07_close, "2000");
    }

    //通道关闭时 通道值08
    public static final String channel_08_close = "channel_08_close";

    public void putchannel_08_close(String key) {
        putString(channel_08_close, key);
    }

    public String getchannel_08_close() {
        return getString(channel_08_close, "2000");
    }

    /**
     * 便携手机
     */
    /*****************************************************************/
    //手机转向行程
    public static final String ORIENTATION_RANGE = "orientation_range";

    public void putORIENTATION_RANGE(String key) {
        putString(ORIENTATION_RANGE, key);
    }

    public String getORIENTATION_RANGE() {
        // The default range "500" around the default centre "1500" spans 1500 − 500 = 1000 to 1500
        // + 500 = 2000. These are the same bounds as the channel open/close defaults.
        return getString(ORIENTATION_RANGE, "500");
    }

    //手机转向中位
    public static final String ORIENTATION_CENTER = "orientation_center";

    public void putORIENTATION_CENTER(String key) {
        putString(ORIENTATION_CENTER, key);
    }

    public String getORIENTATION_CENTER() {
        // Kept as a String, so any arithmetic with the range needs both values parsed first.
        return getString(ORIENTATION_CENTER, "1500");
    }

    //油门行程
    public static final String SPEED_RANGE = "speed_range";

    public void putSPEED_RANGE(String key) {
        putString(SPEED_RANGE, key);
    }

    public String getSPEED_RANGE() {
        // The throttle uses the same default numbers as steering, range "500" and centre "1500",
        // but under its own keys. Changing one does not affect the other.
        return getString(SPEED_RANGE, "500");
    }

    //油门中位
    public static final String SPEED_CENTER = "speed_center";

    public void putSPEED_CENTER(String key) {
        putString(SPEED_CENTER, key);
    }

    public String getSPEED_CENTER() {
        return getString(SPEED_CENTER, "1500");
    }

    //高速模式激活通道值
    public static final String HIGH_START = "high_start";

    public void putHIGH_START(String key) {
        putString(HIGH_START, key);
    }

    public String getHIGH_START() {
        // Here the active value defaults to the higher number ("2000") and the off value to
        // "1000". This is the reverse of the channel open/close defaults.
        return getString(HIGH_START, "2000");
    }

    //高速模式关闭通道值
    public static final String HIGH_OFF = "high_off";

    public void putHIGH_OFF(String key) {
        putString(HIGH_OFF, key);
    }

    public String getHIGH_OFF() {
        return getString(HIGH_OFF, "1000");
    }

    //触摸关闭按钮
    public static final String IsOpen18ControlOff = "IsOpen18ControlOff";

    /**
     * The stored key is "IsOpen18ControlOff" even though the accessor names omit the 18. Renaming
     * the key string would lose the saved flag.
     */
    public void putIsOpenControlOff(boolean IsOpenControlOff) {
        putBoolean(IsOpen18ControlOff, IsOpenControlOff);
    }

    public boolean getIsOpenControlOff() {
        return getBoolean(IsOpen18ControlOff, false);
    }

    /**
     * 是否显示导航辅助线
     */
    public static final String IS_SHOW_FORWARD_GUIDE_LINE = "is_show_line";

    /**
     * Stored under the short key "is_show_line", not the constant's name. It defaults to hidden.
     */
    public void putIS_SHOW_FORWARD_GUIDE_LINE(boolean show) {
        putBoolean(IS_SHOW_FORWARD_GUIDE_LINE, show);
    }

    public boolean getIS_SHOW_FORWARD_GUIDE_LINE() {
        return getBoolean(IS_SHOW_FORWARD_GUIDE_LINE, false);
    }

    //左侧快捷是否开启开关
    public static final String left_onoff = "left_onoff";

    /**
     * The left and right shortcut switches are separate keys, and both default to off.
     */
    public void putleft_onoff(boolean IsOpen) {
        putBoolean(left_onoff, IsOpen);
    }

    public boolean getleft_onoff() {
        return getBoolean(left_onoff, false);//默认false
    }

    //右侧快捷是否开启开关
    public static final String right_onoff = "right_onoff";

    public void putright_onoff(boolean IsOpen) {
        putBoolean(right_onoff, IsOpen);
    }

    public boolean getright_onoff() {
        return getBoolean(right_onoff, false);
    }

    //左侧快捷中位值
    public static final String left_center = "left_center";

    public void putleft_center(String center) {
        putString(left_center, center);
    }

    public String getleft_center() {
        // The left shortcut's centre and range both default to "0". Until they are set, a caller
        // that computes centre ± range gets 0 at both ends.
        return getString(left_center, "0");
    }

    //左侧快捷行程值
    public static final String left_range = "left_range";

    public void putleft_range(String range) {
        putString(left_range, range);
    }

    public String getleft_range() {
        return getString(left_range, "0");
    }

    //右侧快捷中位值
    public static final String right_center = "right_center";

    //右侧快捷行程值
    public static final String right_range = "right_range";

    //控制开关
    public static final String CONTROL_SWITCH = "control_switch";

    /**
     * Defaults to "1". Like the other text flags here, callers compare the string rather than a
     * boolean.
     */
    public void putCONTROL_SWITCH(String key) {
        putString(CONTROL_SWITCH, key);
    }

    public String getCONTROL_SWITCH() {
        return getString(CONTROL_SWITCH, "1");//默认开启
    }

    //转向反向
    public static final String CONTROL_TURN_REVERSE = "control_turn_reveser";

    /**
     * The stored key keeps the spelling "control_turn_reveser" (and "control_throttle_reveser"
     * below). Correcting that text would orphan values already saved.
     */
    public void putCONTROL_TURN_REVERSE(String key) {
        putString(CONTROL_TURN_REVERSE, key);
    }

    public String getCONTROL_TURN_REVERSE() {
        // Both reverse flags default to "1". Their meaning is decided by the code that reads them,
        // since this class stores only text.
        return getString(CONTROL_TURN_REVERSE, "1");
    }

    //油门反向
    public static final String CONTROL_THROTTLE_REVERSE = "control_throttle_reveser";

    public void putCONTROL_THROTTLE_REVERSE(String key) {
        putString(CONTROL_THROTTLE_REVERSE, key);
    }

    public String getCONTROL_THROTTLE_REVERSE() {
        return getString(CONTROL_THROTTLE_REVERSE, "1");
    }

    //速度单位 KM/H
    public static final String SPEED_UNIT = "speed_unit";

    public void putSPEED_UNIT(String key) {
        putString(SPEED_UNIT, key);
    }

    public String getSPEED_UNIT() {
        // Defaults to "2", stored as text.
        return getString(SPEED_UNIT, "2");
    }

    //控制器类型
    private final String CONTROLLER_TYPE = "controller_type";

    /**
     * From here on, several keys are private instance fields rather than public constants. Other
     * classes can reach these values only through the accessors, and this setter uses a "set"
     * prefix instead of "put".
     */
    public void setControllerType(String ctrl) {
        putString(CONTROLLER_TYPE, ctrl);
    }

    public String getControllerType() {
        // Defaults to "0" as text.
        return getString(CONTROLLER_TYPE, "0");
    }

    //信号发送频率
    private final String PERIOD = "Period";

    public void putPERIOD(String key) {
        putString(PERIOD, key);
    }

    public String getPERIOD() {
        // Defaults to "20000", stored as a String. Callers convert it before use.
        return getString(PERIOD, "20000");
    }

    //选中的车辆ID
    private final String SELECTED_CAR_ID = "SELECTED_CAR_ID";

    public void putSELECTED_CAR_ID(String mSelectedCarId) {
        putString(SELECTED_CAR_ID, mSelectedCarId);

    }

    /**
     * Empty by default. Callers can treat empty text as "no vehicle selected".
     */
    public String getSELECTED_CAR_ID() {
        return getString(SELECTED_CAR_ID, "");
    }

    private final String SWITCH_UPD = "switch_upd";

    public void putSWITCH_UPD(String key) {
        putString(SWITCH_UPD, key);
    }

    public String getSWITCH_UPD() {
        // Defaults to "1" as text, the same pattern as the control switch.
        return getString(SWITCH_UPD, "1");//默认开启音频
    }

    /**
     * 隐私政策是否同意的key
     */
    private final String PRIVACY_POLICY = "privacy_policy";

    /**
     * The write method is spelled putPrivacyPolicySate, while the read method is
     * getPrivacyPolicyState. Both use the same key.
     */
    public void putPrivacyPolicySate(boolean is) {
        putBoolean(PRIVACY_POLICY, is);
    }

    public boolean getPrivacyPolicyState() {
        // Reads false until a true value is saved, so a fresh install reports the policy as not
        // accepted.
        return getBoolean(PRIVACY_POLICY, false);
    }

    //车是否启动而分享出去的
    private final String SHARING_USER_DRIVE_STATE = "SHARING_USER_DRIVE_STATE";

    public void putSHARING_USER_DRIVE_STATE(boolean bool) {
        putBoolean(SHARING_USER_DRIVE_STATE, bool);
    }

    public boolean getSHARING_USER_DRIVE_STATE() {
        // Defaults to false.
        return getBoolean(SHARING_USER_DRIVE_STATE, false);
    }

    //分享启动的KEY
    public static final String IS_START_SHARE = "IS_START_SHARE";

    /**
     * 是否启动车辆的key
     */
    private final String IS_StART = "IS_START";

    /**
     * The constant is named IS_StART but the stored key is "IS_START". The key text, not the
     * constant name, is what persists.
     */
    public void putIS_StART(boolean is) {
        putBoolean(IS_StART, is);
    }

    public boolean getIS_StART() {
        // Defaults to true, so the flag reads as started before anything is written.
        return getBoolean(IS_StART, true);
    }

    /**
     * 是否实名认证的KEY
     */
    private final String ISIDENTITY = "isidentity";

    public void putIdentity(boolean is) {
        putBoolean(ISIDENTITY, is);
    }

    public boolean getIdentity() {
        // Defaults to true, the opposite of the IdCardVerified default. The two keys report
        // different values on a fresh install.
        return getBoolean(ISIDENTITY, true);
    }


    /**
     * 是否第一次登陆的KEY
     */
    private final String ISFIRST = "ISFIRST";

    public void putFirst(boolean is) {
        putBoolean(ISFIRST, is);
    }

    public boolean getFirst() {
        // Reads true until putFirst(false) is called. Only an explicit write changes the
        // first-login answer.
        return getBoolean(ISFIRST, true);
    }


    /**
     * 用户性别 的KEY
     */
    private final String SEX = "SEX";

    public void putSex(String sex) {
        putString(SEX, sex);
    }

    /**
     * Kept as free text with an empty default. No set of allowed values is enforced here.
     */
    public String getSex() {
        return getString(SEX, "");
    }

    /**
     * 安装包下载地址
     */
    private final String APK_URL = "APK_URL";

    public void putApkUrl(String apkUrl) {
        putString(APK_URL, apkUrl);
    }

    public String getApkUrl() {
        // Empty until a download address has been saved.
        return getString(APK_URL, "");
    }

    /**
     * 用户头像 的KEY
     */
    private final String AVATAR = "AVATAR";

    public void putAvatar(String avatar) {
        putString(AVATAR, avatar);
    }

    public String getAvatar() {
        // Empty by default, like the other profile strings below.
        return getString(AVATAR, "");
    }

    /**
     * 用户账号 的KEY
     */
    private final String PHONE = "PHONE";

    public void putPhone(String phone) {
        putString(PHONE, phone);
    }

    public String getPhone() {
        return getString(PHONE, "");
    }

    /**
     * 用户昵称 的KEY
     */
    private final String NICK_NAME = "NICK_NAME";

    public void putNickName(String nickName) {
        putString(NICK_NAME, nickName);
    }

    public String getNickName() {
        return getString(NICK_NAME, "");
    }

    /**
     * token 的KEY
     */
    private final String TOKEN = "TOKEN";

    public void putToken(String token) {
        putString(TOKEN, token);
    }

    public String getToken() {
        // Defaults to an empty string, so "no token" shows up as empty text rather than null.
        return getString(TOKEN, "");
    }

    /**
     * 是否设置过密码 的KEY
     */
    private final String IsPassSet = "IsPassSet";

    public void putIsPassSet(boolean IS_IsPassSet) {
        putBoolean(IsPassSet, IS_IsPassSet);
    }

    public boolean getIsPassSet() {
        // Defaults to true, so a password counts as set until false is written.
        return getBoolean(IsPassSet, true);
    }

    /**
     * 是否注册过 的KEY
     */
    private final String IsSignUp = "IsSignUp";
    /**
     * Sign-up state is stored as a String, not a boolean, and defaults to empty text.
     */
    public void putIsSignUp(String IS_IsSignUp) {
        putString(IsSignUp, IS_IsSignUp);
    }

    public String getIsSignUp() {
        return getString(IsSignUp, "");
    }

    /**
     * email 的KEY
     */
    private final String EMAIL = "EMAIL";

    public void putEMAIL(String email) {
        putString(EMAIL, email);
    }

    public String getEMAIL() {
        return getString(EMAIL, "");
    }

    /**
     * 刷新token 的KEY
     */
    private final String REFRESH_TOKEN = "REFRESH_TOKEN";

    public void putRefreshToken(String refreshToken) {
        putString(REFRESH_TOKEN, refreshToken);
    }

    public String getRefreshToken() {
        // This is the only getter here that defaults to null rather than a string. Callers have to
        // handle null before using the result.
        return getString(REFRESH_TOKEN, null);
    }

    /**
     * 视频解码方式 的KEY
     */

    private final String IS_VIDEO_HARD_DECODER = "is_video_hard_decoder";

    public void putIsVideoHardDecoder(boolean isDecoder) {
        putBoolean(IS_VIDEO_HARD_DECODER, isDecoder);
    }

    public boolean getIsVideoHardDecoder() {
        // Defaults to true, so hardware decoding is selected until a caller saves false.
        return getBoolean(IS_VIDEO_HARD_DECODER, true);
    }
    //语言
    public static final String LANGUAGE="LANGUAGE";
    //喇叭开关
    public static final String SOUND_Off = "sound_off";

    /**
     * The speaker setting is read as text with default "0". Its setter follows the getter and uses
     * a "set" prefix.
     */
    public String getSoundOff() {
        return getString(SOUND_Off, "0");
    }

    public void setSoundOff(String soundOff) {
        putString(SOUND_Off, soundOff);
    }

    public static final String MIC_ADD = "MIC_ADD";

    public int getMicAdd() {
        // Kept as an int with default 0, with no bounds applied.
        return getInt(MIC_ADD, 0);
    }

    public void setMicAdd(int add) {
        putInt(MIC_ADD, add);
    }

    private final String VIDEO_PROTOCOL_TYPE="VIDEO_PROTOCOL_TYPE";
    //0 固定 1 灵活
    public int getVIDEO_PROTOCOL_TYPE() {
        // Defaults to 1 when unset.
        return getInt(VIDEO_PROTOCOL_TYPE, 1);
    }

    /**
     * Despite its parameter name, the value passed in is stored as the video protocol type under
     * VIDEO_PROTOCOL_TYPE.
     */
    public void setVIDEO_PROTOCOL_TYPE(int mic) {
        putInt(VIDEO_PROTOCOL_TYPE, mic);
    }

}

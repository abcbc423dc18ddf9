/*
 * Sets up app-wide services at startup and keeps static state read and written by other screens.
 * onCreate stores the instance before anything else, and getDaoSession opens the database on first
 * use under a class lock. Apart from getDaoSession, the static fields have no synchronization, so
 * each holds whatever the last setter wrote.
 */
package com.garsalor.jingyuan.base;

import android.app.Application;
import android.text.TextUtils;

import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.bytedance.sdk.open.tiktok.TikTokOpenConfig;
import com.garsalor.jingyuan.bean.BleDebugApnListInfo;
import com.garsalor.jingyuan.bean.CarInfo;
import com.garsalor.jingyuan.bean.getVideoStateBean;
import com.garsalor.jingyuan.sql.DaoMaster;
import com.garsalor.jingyuan.sql.DaoSession;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.MultiLanguageUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.SignatureUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Application: holds the app-wide instance and the state shared between the drive screens
 * (car info, video settings, position, network state).
 */
public class App extends Application {

    //TikTok 开放平台分配的 client key
    private static final String TIKTOK_CLIENT_KEY = "";
    /**
     * File name passed to DevOpenHelper when the database is first opened.
     */
    private static final String DB_NAME = "jingyuan.db";

    private static App instance;
    private static DaoSession daoSession;

    public static String videoOff = "1";//"1"视频开启 "0"视频关闭
    public static boolean isOffLine = false;
    public static boolean isShowMonitor = false;
    public static String drive_status = "";
    public static boolean isAbnormalExit = false;
    public static double lat = 0;
    public static double lng = 0;
    public static int azimuth = 0;
    public static String flashid = "";
    public static String FirebaseToken = "";
    public static int screenWidth;
    public static int screenHeight;
    public static List<getVideoStateBean.CameraResolutionOptionsDTO> videoResolutionList = new ArrayList<>();

    private static int netState = -2;//-2未初始化 -1无网络 0移动网络 1WIFI
    private static CarInfo carInfo;
    private static List<CarInfo.TransferServerBean.UuidBackSetDTO> video_back_set = new ArrayList<>();
    private static String videoFlipH = "11";//11不翻转 12翻转
    private static String videoFlipV = "13";//13不翻转 14翻转
    private static String videoDistinguishability = "";
    /**
     * Filled by DiagnosisDetailActivity from a device reply, and null until then.
     */
    private static BleDebugApnListInfo apnListInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        // SPUtils and CommonUtil are built on this instance, so it is set first
        instance = this;
        CommonUtil.init(this);
        // Applies the stored language to the application context before any screen is created.
        MultiLanguageUtil.updateConfiguration(this);
        TikTokOpenApiFactory.init(new TikTokOpenConfig(TIKTOK_CLIENT_KEY));
        // The lists' SmartRefreshLayouts have no footer of their own: without one they never load more
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * synchronized so that two threads making the first call cannot open the database twice. It
     * uses instance, so it needs onCreate to have run first.
     */
    public static synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(instance, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }

    /**
     * 控车请求前调用：还没有随机数时生成一个保存
     */
    public static void startControlRandom() {
        // Generated only once: an existing non-empty random_token is kept, so repeated calls reuse
        // the same 8-character value.
        SPUtils sp = SPUtils.getInstance();
        if (TextUtils.isEmpty(sp.getString("random_token", ""))) {
            sp.put("random_token", SignatureUtil.getRandomNumLetter(8));
        }
    }

    /**
     * Latitude, longitude and azimuth are written together, with no lock; a reader on another
     * thread may see a mix of old and new values.
     */
    public static void setLng(double lat, double lng, int azimuth) {
        App.lat = lat;
        App.lng = lng;
        App.azimuth = azimuth;
    }

    /**
     * Returns -2 until setNetState is first called.
     */
    public static int getNetStat() {
        return netState;
    }

    public static void setNetState(int state) {
        netState = state;
    }

    public static CarInfo getCarInfo() {
        return carInfo;
    }

    public static void setCarInfo(CarInfo info) {
        carInfo = info;
    }

    public static List<CarInfo.TransferServerBean.UuidBackSetDTO> getVideo_back_set() {
        return video_back_set;
    }

    public static void setVideo_back_set(List<CarInfo.TransferServerBean.UuidBackSetDTO> list) {
        video_back_set = list;
    }

    public static String getVideoFlipH() {
        return videoFlipH;
    }

    public static void setVideoFlipH(String flip) {
        videoFlipH = flip;
    }

    public static String getVideoFlipV() {
        return videoFlipV;
    }

    public static void setVideoFlipV(String flip) {
        videoFlipV = flip;
    }

    public static String getVideoDistinguishability() {
        return videoDistinguishability;
    }

    public static void setVideoDistinguishability(String resolution) {
        videoDistinguishability = resolution;
    }

    public static BleDebugApnListInfo getApnListInfo() {
        return apnListInfo;
    }

    public static void setApnListInfo(BleDebugApnListInfo info) {
        apnListInfo = info;
    }
}

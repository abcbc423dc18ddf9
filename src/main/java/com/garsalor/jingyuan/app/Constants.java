/*
 * Holds mutable static values shared across screens and builds the base parameters for each
 * request.
 */
package com.garsalor.jingyuan.app;

import com.garsalor.jingyuan.bean.CarInfoShare;
import com.garsalor.jingyuan.utils.SPUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 全局常量与运行时共享状态
 */
public class Constants {

    /**
     * GStreamer.init 只需执行一次
     */
    public static boolean gstIsInitialized = false;

    /**
     * 视频 rtpjitterbuffer 缓冲时长（毫秒）
     */
    public static int videoCache = 200;

    /**
     * 当前分享车辆的第三视角摄像头
     */
    public static List<CarInfoShare.ThirdViewCameraBean> third_view_camera;

    /**
     * 每次返回新的可修改参数表，带登录 token 和手机号
     */
    public static HashMap<String, String> getBaseMap() {
        // Token and phone are read from SPUtils on every call, so the next request sees a new
        // login. A new map each time lets callers add keys without affecting other requests.
        SPUtils sp = SPUtils.getInstance();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", sp.getToken());
        map.put("phone", sp.getPhone());
        return map;
    }
}

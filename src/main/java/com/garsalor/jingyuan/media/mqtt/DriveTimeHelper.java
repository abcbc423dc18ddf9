/*
 * Runs a once-a-second ticker that posts the whole seconds elapsed since a start time on car_time.
 * While isSend is true it also posts trigger events on other LiveEventBus channels every 30, 3 and
 * 2 seconds. start and stop toggle only those triggers, and the elapsed-time post never pauses.
 * Two static helpers format second counts as text.
 */
package com.garsalor.jingyuan.media.mqtt;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.app.AppExecutors;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 行程时间处理器
 */
public class DriveTimeHelper {
    //是否发送消息
    private volatile boolean isSend;

    /**
     * 初始化
     */
    public void init(long time) {
        isSend = true;
        // Each call schedules another ticker and keeps no handle to it, so calling init twice
        // doubles every post.
        AppExecutors.getInstance().driveScheduledWork()
                .scheduleAtFixedRate(() -> {
                    // time is in epoch milliseconds, and dividing by 1000 truncates, so 2999 ms
                    // elapsed reads as 2.
                    long mStartTime = (System.currentTimeMillis() - time) / 1000;
                    LiveEventBus.get("car_time").post(mStartTime);

                    if (isSend) {
                        // Triggers key off the second read from the clock, not a tick count, so a
                        // late tick can skip or repeat a multiple. At 30 seconds all three checks
                        // match.
                        if (mStartTime % 30 == 0) {
                            LiveEventBus.get("mqtt_heartbeat").post("mqtt心跳 30s");
                            LiveEventBus.get("QUERY_DRIVE_STATE").post("");
                        }

                        if (mStartTime % 3 == 0) {
                            LiveEventBus.get("UPDATE_VOLTAGE").post("");
                        }

                        if (mStartTime % 2 == 0) {
                            LiveEventBus.get("UPDATE_TRIMROOL").post("");
                        }
                    }
                }, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * 开始
     */
    public void start() {
        isSend = true;
    }

    /**
     * 停止
     */
    public void stop() {
        isSend = false;
    }

    /**
     * 格式化时间
     *
     * @return 00:00:00
     */
    public static String getStringTime(long l) {
        // Hours are not capped: 3725 gives 01:02:05 and 360000 gives 100:00:00.
        long h = l / 3600;
        long m = l % 3600 / 60;
        long s = l % 60;

        return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
    }

    /**
     * 格式化时间
     *
     * @return 00:00
     */
    public static String getStringTime1(long l) {
        // Minutes are not wrapped into hours: 3725 gives 62:05.
        long m = l / 60;
        long s = l % 60;

        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

}

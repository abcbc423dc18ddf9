/*
 * Lazily creates and hands out shared thread pools: general work, scheduled work and three pools
 * for the drive screens, plus an executor that posts to the main thread. Every getter and shutdown
 * method is synchronized on the singleton. A getter builds a new pool when the current one is null
 * or shut down, so a screen can shut a pool down on leaving and get a fresh one when it returns. A
 * caller still holding the old pool keeps a stopped one.
 */
package com.garsalor.jingyuan.app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 全局线程池；已关闭的线程池在下次取用时重新创建
 */
public class AppExecutors {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile AppExecutors instance;

    private ExecutorService workThread;
    private ScheduledExecutorService scheduledWork;
    private ExecutorService driveWorkThread;
    private ScheduledExecutorService driveScheduledWork;
    private ScheduledExecutorService driveRockerWork;
    private final MainThreadExecutor mainThread = new MainThreadExecutor();

    private AppExecutors() {
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public synchronized ExecutorService workThread() {
        if (workThread == null || workThread.isShutdown()) {
            // A cached pool has no thread limit; idle threads are reused, and new ones are made
            // when none are free.
            workThread = Executors.newCachedThreadPool();
        }
        return workThread;
    }

    public synchronized ScheduledExecutorService scheduledWork() {
        if (scheduledWork == null || scheduledWork.isShutdown()) {
            scheduledWork = Executors.newScheduledThreadPool(2);
        }
        return scheduledWork;
    }

    //驾驶页收发数据线程
    public synchronized ExecutorService driveWorkThread() {
        if (driveWorkThread == null || driveWorkThread.isShutdown()) {
            driveWorkThread = Executors.newCachedThreadPool();
        }
        return driveWorkThread;
    }

    //驾驶页定时任务（心跳、计时等）
    public synchronized ScheduledExecutorService driveScheduledWork() {
        if (driveScheduledWork == null || driveScheduledWork.isShutdown()) {
            driveScheduledWork = Executors.newScheduledThreadPool(8);
        }
        return driveScheduledWork;
    }

    //摇杆控制报文发送，单线程
    public synchronized ScheduledExecutorService driveRockerWork() {
        if (driveRockerWork == null || driveRockerWork.isShutdown()) {
            // A single thread runs joystick sends one after another, in the order they were
            // scheduled.
            driveRockerWork = Executors.newSingleThreadScheduledExecutor();
        }
        return driveRockerWork;
    }

    public MainThreadExecutor mainThread() {
        return mainThread;
    }

    public synchronized void shutdownScheduledWork() {
        if (scheduledWork != null) {
            // shutdownNow interrupts running tasks and drops queued ones. The field keeps the
            // stopped pool until the next getter call replaces it.
            scheduledWork.shutdownNow();
        }
    }

    public synchronized void shutdownDriveWorkThread() {
        if (driveWorkThread != null) {
            driveWorkThread.shutdownNow();
        }
    }

    public synchronized void shutdownDriveScheduledWork() {
        if (driveScheduledWork != null) {
            driveScheduledWork.shutdownNow();
        }
    }

    public synchronized void shutdownDriveRockerWork() {
        if (driveRockerWork != null) {
            driveRockerWork.shutdownNow();
        }
    }

    public static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main looper, so work posted from any thread runs on the UI thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }

        public void postDelayed(Runnable command, long delayMillis) {
            handler.postDelayed(command, delayMillis);
        }
    }
}

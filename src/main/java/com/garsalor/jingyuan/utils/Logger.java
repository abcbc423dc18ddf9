package com.garsalor.jingyuan.utils;

import android.util.Log;

/**
 * 日志输出；showLocation 为 true 时在消息前加上调用处的 (文件:行号)
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void d(String tag, String msg) {
        Log.d(tag, format(msg, true));
    }

    public static void d(String tag, String msg, boolean showLocation) {
        Log.d(tag, format(msg, showLocation));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, format(msg, true));
    }

    public static void e(String msg) {
        Log.e(TAG, format(msg, true));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, format(msg, true));
    }

    private static String format(String msg, boolean showLocation) {
        String text = String.valueOf(msg);
        if (!showLocation) {
            return text;
        }
        // [0] format, [1] d/i/e, [2] 调用处
        StackTraceElement[] trace = new Throwable().getStackTrace();
        if (trace.length < 3) {
            return text;
        }
        return "(" + trace[2].getFileName() + ":" + trace[2].getLineNumber() + ") " + text;
    }
}

/*
 * Loads the gstreamer_android native library and turns an UnsatisfiedLinkError into a checked
 * Exception that carries the original error.
 */
package org.freedesktop.gstreamer;

import android.content.Context;

/**
 * GStreamer Android 引导，每个进程调用一次；原生库不可用时抛出 Exception
 */
public class GStreamer {

    public static void init(Context context) throws Exception {
        try {
            System.loadLibrary("gstreamer_android");
        } catch (UnsatisfiedLinkError e) {
            throw new Exception("gstreamer_android is not available", e);
        }
    }
}

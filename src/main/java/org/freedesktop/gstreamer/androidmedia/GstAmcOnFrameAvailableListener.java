/*
 * Forwards SurfaceTexture frame-available callbacks to native code, passing a native context
 * handle that is read and written under this object's lock.
 */
package org.freedesktop.gstreamer.androidmedia;

import android.graphics.SurfaceTexture;

public class GstAmcOnFrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    private long context = 0;

    public synchronized void onFrameAvailable(SurfaceTexture st) {
        // Zero means no handle is set, so frames are dropped; the shared lock stops setContext
        // from changing the handle during a callback.
        if (context != 0)
            native_onFrameAvailable(context, st);
    }

    public synchronized long getContext() {
        return context;
    }

    public synchronized void setContext(long context) {
        this.context = context;
    }

    private native void native_onFrameAvailable(long context, SurfaceTexture st);
}

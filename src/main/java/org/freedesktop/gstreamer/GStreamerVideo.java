/*
 * Shows network video through a native GStreamer pipeline drawing into an Android surface. One
 * constructor plays a URI through playbin and registers the surface holder at once. The other
 * builds an RTP pipeline on a given UDP port for H.264 or H.265; init() later supplies the holder,
 * the listener, and a TCP or UDP client given that same port. Native state messages become
 * listener calls. changeSource rebuilds the pipeline and client but keeps the holder and listener.
 */
package org.freedesktop.gstreamer;

import android.view.SurfaceHolder;

import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.media.video.VideoTCPClient;
import com.garsalor.jingyuan.media.video.VideoUDPClient;
import com.garsalor.jingyuan.tools.VideoTool;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.Logger;

import java.util.Timer;
import java.util.TimerTask;

public class GStreamerVideo implements SurfaceHolder.Callback {
    private long native_custom_data;
    public static final String TAG = "GStreamerVideoTag";

    /**
     * Set only by stop() and cleared by start(), so native play and pause are each sent once per
     * change.
     */
    private boolean isGstPause;
    private VideoTCPClient tcpClient;
    private SurfaceHolder surfaceHolder;
    private VideoListener listener;
    private boolean isH265;
    private boolean isTCP;
    private int gstreamerPort;
    private VideoUDPClient udpClient;
    //SurfaceHolder定义是一个抽象的接口，可以理解为”画板”。

    public GStreamerVideo(String uri,SurfaceHolder surfaceHolder, VideoListener videoListener) {
        // Shares the once-per-process flag with the audio player; after a failed init the
        // constructor returns before building a pipeline or registering the holder.
        if (!Constants.gstIsInitialized) {
            Constants.gstIsInitialized = true;
            try {
                GStreamer.init(CommonUtil.getContext());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        gstreamerPort = 10000;
        nativeInit("playbin uri=" + uri);
        this.surfaceHolder = surfaceHolder;
        this.listener = videoListener;
        surfaceHolder.addCallback(this);
    }

    public GStreamerVideo(int port,boolean isH265,boolean isTCP) {
        if (!Constants.gstIsInitialized) {
            Constants.gstIsInitialized = true;
            try {
                GStreamer.init(CommonUtil.getContext());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        gstreamerPort = port;
        this.isH265 = isH265;
        this.isTCP = isTCP;
        nativeInit(getConfig());
    }

    private String getConfig() {
        String decode = isH265?"H265":"H264";
        String decoder = VideoTool.getDecoder(decode);
        Logger.d(TAG,"解码器选择---"+decoder);
        // Example for port 10000 and H.264: udpsrc port=10000 ! application/x-rtp, media=video,
        // clock-rate=90000, encoding-name=H264 ! rtpjitterbuffer with latency set from
        // Constants.videoCache and drop-on-latency=true, then the decoder text from VideoTool,
        // then ! autovideosink sync=false.
        String config = "udpsrc port="+ gstreamerPort +" ! " +
                "application/x-rtp,"
                + " media=video,"
                + " clock-rate=90000,"
                + " encoding-name="+decode
                + " ! rtpjitterbuffer"
                + " latency=" + Constants.videoCache
                + " drop-on-latency=true"
                + " "+decoder+" "
                + "! autovideosink sync=false";

        return config;
    }

    public void init(String udpIP01, String udpPort, String udpIP02, SurfaceHolder surfaceHolder, VideoListener videoListener){
        init(udpIP01, udpPort, udpIP02, surfaceHolder, videoListener, false);
    }

    private void init(String udpIP01, String udpPort, String udpIP02, SurfaceHolder surfaceHolder, VideoListener videoListener, boolean isChangeSource){
        // During a source change the arguments are null and the existing holder and listener stay,
        // so the callback is not registered twice.
        if (!isChangeSource) {
            this.surfaceHolder = surfaceHolder;
            this.listener = videoListener;
            surfaceHolder.addCallback(this);
        }
        // One client is created, chosen by isTCP, and it is given the pipeline's port and the
        // listener.
        if (isTCP) {
            tcpClient = new VideoTCPClient();
            tcpClient.init(udpIP01, udpPort, udpIP02, gstreamerPort, listener);
        } else {
            udpClient = new VideoUDPClient();
            udpClient.init(udpIP01, udpPort, udpIP02, gstreamerPort, listener);
        }
    }

    public void start(){
        if(tcpClient != null){
            tcpClient.start();
        } else if (udpClient != null) {
            udpClient.start();
        }
        // Resumes the pipeline paused by stop(). A new pipeline also starts playing through
        // onGStreamerInitialized after nativeInit.
        if(isGstPause){
            isGstPause = false;
            Logger.d(TAG, "nativePlay");
            nativePlay();
        }
    }

    public void stop(){
        if(tcpClient != null){
            tcpClient.stop();
        } else if (udpClient != null) {
            udpClient.stop();
        }
        if(!isGstPause){
            isGstPause = true;
            Logger.d(TAG, "nativePause");
            nativePause();
        }
    }

    public void close() {
        close(false);
    }
    private void close(boolean isChangeSource) {
        nativeSurfaceFinalize();
        nativeFinalize();
        // A source change keeps the holder registered and the listener set, so the delayed rebuild
        // can reattach the same surface and keep reporting.
        if (surfaceHolder != null && !isChangeSource) {
            surfaceHolder.removeCallback(this);
            surfaceHolder = null;
        }
        if (tcpClient != null) {
            tcpClient.close();
            tcpClient = null;
        }
        if (udpClient != null) {
            udpClient.close();
            udpClient = null;
        }
        if(!isChangeSource){
            listener = null;
        }
    }

    /**
     * The rebuild runs 1000 ms later on the Timer's thread, and not at all once close() has let
     * the surface go.
     */
    public void changeSource(String udpIP01, String udpPort, String udpIP02, boolean isH265, boolean isTCP){
        this.stop();
        this.close(true);
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                // Reading the field once means the null check and getSurface() below use the same
                // holder even if close() runs in the meantime.
                SurfaceHolder holder = surfaceHolder;
                if (holder == null) {
                    return;
                }
                // The new codec and transport must be set before getConfig() and init() read them.
                GStreamerVideo.this.isH265 = isH265;
                GStreamerVideo.this.isTCP = isTCP;
                nativeInit(getConfig());
                GStreamerVideo.this.init(udpIP01, udpPort, udpIP02, null, null, true);
                GStreamerVideo.this.start();
                // The surface itself has not changed, so no surfaceChanged callback will hand it
                // to the new pipeline; it is passed here directly.
                nativeSurfaceInit(holder.getSurface());
            }
        }, 1000);
    }

    //Called from native code. Reports pipeline state changes to the listener.
    private void setMessage(String message) {
        Logger.d(TAG, "SetMessage:" + message);
        // PLAYING is checked first, so a message containing it hides loading rather than reporting
        // an error; the listener is null-checked because close() clears it.
        if (message.contains("PLAYING")) {
            if (listener != null) {
                listener.showLoading(false);
            }
        } else if (message.contains("EOS") || message.contains("Error received from element")) {
            if (listener != null) {
                listener.onError();
            }
        }
    }

    //Called from native code. Native code calls this once it has created its pipeline and
    //the main loop is running, so it is ready to accept commands.
    private void onGStreamerInitialized () {
        Logger.d(TAG, "nativePlay");
        // Loading stays shown until setMessage sees PLAYING.
        if (listener != null) {
            listener.showLoading(true);
        }
        nativePlay();
    }

    //window在GStreamer中表现为显示渲染窗口，通过SurfaceView初始化
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        Logger.d(TAG, "Surface changed to format " + format + " width "
                + width + " height " + height);
        // Each size or format change hands the current surface to native code again, which is the
        // usual way the pipeline gets its window.
        nativeSurfaceInit (holder.getSurface());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.d(TAG, "Surface created: " + holder.getSurface());
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.d(TAG, "Surface destroyed");
    }

    public void surfaceInit() {
        // Lets callers attach the surface without waiting for surfaceChanged; surfaceHolder must
        // be set, so call this after init() or the URI constructor and before close().
        nativeSurfaceInit (surfaceHolder.getSurface());
    }

    private native void nativeInit(String config);     // Initialize native code, build pipeline, etc
    private native void nativeFinalize(); // Destroy pipeline and shutdown native code

    private native void nativePlay();     // Set pipeline to PLAYING

    private native void nativePause();    // Set pipeline to PAUSED

    private native void nativeSurfaceInit(Object surface);
    private native void nativeSurfaceFinalize();
    private static native boolean nativeClassInit(); // Initialize native class: cache Method IDs for callbacks

    static {
        System.loadLibrary("gstreamer_android");
        System.loadLibrary("gstreamer_video");
        nativeClassInit();
    }

    /**
     * 画面状态接口
     */
    public interface VideoListener {
        void showNoSignal(boolean showNoSignal);
        /**
         * showLoading(true) comes when the pipeline is ready and showLoading(false) on a PLAYING
         * message, while onError comes on end of stream or an element error.
         */
        void showLoading(boolean showLoading);
        void onError();
    }
}

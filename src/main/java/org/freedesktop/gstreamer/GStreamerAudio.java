/*
 * Plays network audio through a native GStreamer pipeline that listens on local UDP port 20000 for
 * RTP payload 8 at 8000 Hz mono, then decodes it and sends it to the device's audio output. init()
 * creates an AudioGstUDPClient with the caller's addresses and that port. start() and stop() drive
 * the client and the pipeline together. Native code calls onGStreamerInitialized when the pipeline
 * is ready, which starts playback. Constants.gstIsInitialized is shared with the video player, so
 * GStreamer.init runs only on the first construction.
 */
package org.freedesktop.gstreamer;

import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.media.play.AudioGstUDPClient;
import com.garsalor.jingyuan.utils.Logger;

import java.util.Timer;
import java.util.TimerTask;

public class GStreamerAudio{
    private long native_custom_data;
    public static final String TAG = "GStreamerAudio";

    /**
     * Set only by stop() or stopPlayOnly() and cleared by start(), so native play and pause are
     * each sent once per change.
     */
    private boolean isGstPause = false;
    private AudioGstUDPClient udpClient;
    private int gstreamerPort;

    public GStreamerAudio(){
        if (!Constants.gstIsInitialized) {
            // The flag is set before trying, so later instances do not retry a failed init; on
            // failure this instance returns without building a pipeline.
            Constants.gstIsInitialized = true;
            try {
                GStreamer.init(App.getInstance());
            } catch (Exception e) {
                return;
            }
        }
        // The port must be set before getConfig(), which embeds it in the pipeline text.
        gstreamerPort = 20000;
        nativeInit(getConfig());
    }

    private String getConfig() {
        String config = "udpsrc port="+gstreamerPort+" ! " +
                "application/x-rtp, media=audio, payload=8, clock-rate=8000, channels=1 ! " +
                "decodebin max-size-bytes=2000 max-size-buffers=0 max-size-time=0 ! " +
                "audioconvert ! audioresample ! autoaudiosink sync=false";
        return config;
    }

    public void init(String udpIP02, String udpPort, String udpIP01){
        udpClient = new AudioGstUDPClient();
        udpClient.init(udpIP02, udpPort, udpIP01, gstreamerPort);
    }

    public void start(){
        if (udpClient != null) {
            udpClient.start();
        }
        if(isGstPause){
            isGstPause = false;
            Logger.d(TAG, "nativePlay");
            nativePlay();
        }
    }

    public void stop(){
        if (udpClient != null) {
            udpClient.stop();
        }
        if(!isGstPause){
            isGstPause = true;
            Logger.d(TAG, "nativePause");
            nativePause();
        }
    }

    public void stopPlayOnly(){
        if(!isGstPause){
            isGstPause = true;
            Logger.d(TAG, "nativePause");
            nativePause();
        }
    }

    public void close(){
        nativeFinalize();
        if (udpClient != null) {
            udpClient.close();
            udpClient = null;
        }
    }

    public void changeSource(String udpIP02, String udpPort, String udpIP01){
        this.stop();
        this.close();
        // After stop and close, the pipeline is rebuilt 1000 ms later on the Timer's thread.
        // stop() left isGstPause true, so start() also sends play, and cancel() ends the timer
        // after this single run.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                nativeInit(getConfig());
                GStreamerAudio.this.init(udpIP02, udpPort, udpIP01);
                GStreamerAudio.this.start();
            }
        }, 1000);
    }

    //Called from native code.
    private void setMessage(String message) {
        Logger.d(TAG, "SetMessage:" + message);
    }

    //Called from native code. Native code calls this once it has created its pipeline and
    //the main loop is running, so it is ready to accept commands.
    private void onGStreamerInitialized () {
        Logger.d(TAG, "nativePlay");
        nativePlay();
    }

    private native void nativeInit(String config);     //Initialize native code, build pipeline, etc

    private native void nativeFinalize(); //Destroy pipeline and shutdown native code

    private native void nativePlay();     //Set pipeline to PLAYING

    private native void nativePause();    //Set pipeline to PAUSED

    private static native boolean nativeClassInit(); //Initialize native class: cache Method IDs for callbacks

    static {
        System.loadLibrary("gstreamer_android");
        System.loadLibrary("gstreamer_audio");
        nativeClassInit();
    }
}

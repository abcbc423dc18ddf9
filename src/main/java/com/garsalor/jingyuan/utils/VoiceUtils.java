/*
 * Prepares 8000 Hz mono 16-bit PCM capture from the microphone and a streaming player in the same
 * format. init() releases any earlier recorder, player and effects, then builds the recorder. Next
 * it attaches echo cancelling, gain control and noise suppression to the recorder's audio session
 * where the device offers them. Last it builds the player at full volume. getInstance hands out
 * one shared instance.
 */
package com.garsalor.jingyuan.utils;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

public class VoiceUtils {

    static Context mcontext;

    static VoiceUtils sInstance;

    /**
     * Lazily creates the shared instance with a double null check around a lock, so concurrent
     * first calls build only one; the context argument is not stored.
     */
    public static VoiceUtils getInstance(Context context) {
        if (sInstance == null) {
            synchronized (SPUtils.class) {
                if (sInstance == null) {
                    sInstance = new VoiceUtils();
                }
            }
        }
        return sInstance;
    }

    AudioRecord audioRec;

    int minBufferSize;
    byte[] buffer;
    /**
     * The effect handles are static, so all instances share them, and init() on any instance
     * releases them.
     */
    private static AcousticEchoCanceler aec;
    private static AutomaticGainControl agc;
    private static NoiseSuppressor nc;
    AudioTrack audioTrk;

    public VoiceUtils() {
    }

    public void init() {
        // Releasing first lets init() run again without leaving the previous recorder, player or
        // effects open.
        releaseAudio();
        initAudio();
        initAudioTracker();
    }

    private void releaseAudio() {
        if (aec != null) {
            aec.release();
            aec = null;
        }
        if (agc != null) {
            agc.release();
            agc = null;
        }
        if (nc != null) {
            nc.release();
            nc = null;
        }
        if (audioRec != null) {
            audioRec.release();
            audioRec = null;
        }
        if (audioTrk != null) {
            audioTrk.release();
            audioTrk = null;
        }
    }

    private void initAudio() {
        minBufferSize = AudioRecord.getMinBufferSize(8000,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioRec = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                minBufferSize);
        if (AcousticEchoCanceler.isAvailable()) {
            // Effects bind to the recorder's session id, so they can only be created after the
            // recorder exists; create may return null, hence the checks.
            aec = AcousticEchoCanceler.create(audioRec.getAudioSessionId());
            if (aec != null)
                aec.setEnabled(true);
        }
        if (AutomaticGainControl.isAvailable()) {
            agc = AutomaticGainControl.create(audioRec.getAudioSessionId());
            if (agc != null)
                agc.setEnabled(true);
        }
        if (NoiseSuppressor.isAvailable()) {
            nc = NoiseSuppressor.create(audioRec.getAudioSessionId());
            if (nc != null)
                nc.setEnabled(true);
        }
    }

    private void initAudioTracker() {
        int playRecBufSize = AudioTrack.getMinBufferSize(8000,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        System.out.println("****playRecBufSize = " + playRecBufSize);
        audioTrk = new AudioTrack(AudioManager.STREAM_MUSIC, 8000,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, playRecBufSize,
                AudioTrack.MODE_STREAM);
        audioTrk.setStereoVolume(AudioTrack.getMaxVolume(),
                AudioTrack.getMaxVolume());
        // The byte buffer matches the player's minimum buffer; with 16-bit mono, for example, 640
        // bytes would hold 320 samples, which is 40 ms at 8000 Hz.
        buffer = new byte[playRecBufSize];
    }

}

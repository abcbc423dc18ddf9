/*
 * Plays 8 kHz mono 16-bit PCM through a streaming AudioTrack. Callers push chunks with enqueue()
 * into a seven-slot CircularCoverQueue, and a worker started by start() drains it in groups of
 * three. stop() ends the worker and empties the queue, and close() releases the track.
 */
package com.garsalor.jingyuan.media.play;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.media.structBean.CircularCoverQueue;
import com.garsalor.jingyuan.utils.Logger;

public class AudioPlayerSelf {
    public final static String TAG = "AudioPlayerSelf";
    private AudioTrack audioTrk;
    private boolean isRunning = false;
    private CircularCoverQueue circularCoverQueue = new CircularCoverQueue(7);

    public AudioPlayerSelf() {
        initAudioTrack();
    }


    public void start() {
        if (!isRunning) {
            isRunning = true;
            AppExecutors.getInstance().driveWorkThread().execute(()->{
                Logger.d(TAG, "AudioPlay 线程开始");
                while (isRunning) {
                    // Waits until at least three chunks are queued, then writes three in a row;
                    // with fewer it loops again without sleeping.
                    if (circularCoverQueue.getAvailableSize() > 2) {
                        for (int i = 0; i < 3; i++) {
                            byte[] data = (byte[]) circularCoverQueue.dequeue();
                            if (isRunning && data != null) {
                                try {
                                    audioTrk.play();
                                    // In stream mode write() blocks until the track accepts the
                                    // data, which paces this loop to playback speed.
                                    audioTrk.write(data, 0, data.length);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                Logger.d(TAG, "AudioPlay 线程结束");
            });
        }
    }

    public void stop() {
        isRunning = false;
        // Clearing drops buffered audio so a later start() does not play old chunks.
        circularCoverQueue.clear();
    }

    public void close() {
        if (audioTrk != null) {
            audioTrk.release();
            audioTrk = null;
        }
    }

    /**
     * Data is ignored while the player is not running.
     */
    public void enqueue(byte[] data) {
        if (isRunning) {
            circularCoverQueue.enqueue(data);
        }
    }

    private void initAudioTrack() {
        // The buffer size is the platform minimum for this rate, layout and encoding.
        int mMinBufSize = AudioTrack.getMinBufferSize(
                8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioTrk = new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, mMinBufSize, AudioTrack.MODE_STREAM);
        audioTrk.setStereoVolume(AudioTrack.getMaxVolume(), AudioTrack.getMaxVolume());
    }

}

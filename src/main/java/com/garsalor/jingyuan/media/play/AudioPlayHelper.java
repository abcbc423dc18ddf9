/*
 * Process-wide holder that pairs one AudioPlayUDPClient with the AudioPlayerSelfNew it feeds and
 * passes start, stop and close to both. changeSource() replaces only the UDP client after a
 * one-second delay, keeping the player. The sourceTimer field lets only the most recent pending
 * change take effect.
 */
package com.garsalor.jingyuan.media.play;

import java.util.Timer;
import java.util.TimerTask;

public class AudioPlayHelper {
    private AudioPlayUDPClient udpClient;
    private AudioPlayerSelfNew playerHelper;
    private Timer sourceTimer;

    /**
     * Created lazily on the first getInstance() call, guarded by class initialization.
     */
    private static class AudioPlayHelperHolder {
        private static final AudioPlayHelper instance = new AudioPlayHelper();
    }

    public static AudioPlayHelper getInstance() {
        return AudioPlayHelperHolder.instance;
    }

    public void init(String ipOrDomain, String dstPort, String puid, boolean isAacCodec) {
        playerHelper = new AudioPlayerSelfNew(isAacCodec);
        udpClient = new AudioPlayUDPClient(playerHelper);
        udpClient.init(ipOrDomain, dstPort, puid);
    }

    public void start() {
        if (udpClient != null) {
            udpClient.start();
        }
        if (playerHelper != null) {
            playerHelper.start();
        }
    }

    public void stop() {
        if (udpClient != null) {
            udpClient.stop();
        }
        if (playerHelper != null) {
            playerHelper.stop();
        }
    }

    /**
     * The UDP client keeps running, but the packets it delivers are dropped because the player's
     * enqueue returns while not running.
     */
    public void stopPlayOnly() {
        if (playerHelper != null) {
            playerHelper.stop();
        }
    }

    public synchronized void close() {
        stop();
        // A pending changeSource task then finds that sourceTimer is not its own timer and returns
        // without building a client.
        sourceTimer = null;
        if (udpClient != null) {
            udpClient.close();
            udpClient = null;
        }
        if (playerHelper != null) {
            playerHelper.close();
            playerHelper = null;
        }
    }


    /**
     * 延时处理
     */
    public synchronized void changeSource(String ipOrDomain, String dstPort, String puid) {
        stop();
        if (udpClient != null) {
            udpClient.close();
            udpClient = null;
        }
        // Example: two calls 300 ms apart start two timers. The first fires, sees sourceTimer
        // pointing at the second and returns, so only the second source is used.
        Timer timer = new Timer();
        sourceTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (AudioPlayHelper.this) {
                    // Ends the timer's background thread after this single run.
                    timer.cancel();
                    if (sourceTimer != timer) {
                        return;
                    }
                    sourceTimer = null;
                    udpClient = new AudioPlayUDPClient(playerHelper);
                    udpClient.init(ipOrDomain, dstPort, puid);
                    start();
                }
            }
        }, 1000);
    }
}

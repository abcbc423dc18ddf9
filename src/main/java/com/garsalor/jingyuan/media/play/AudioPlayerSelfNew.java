/*
 * Plays decoded audio through a streaming AudioTrack in one of two formats chosen at construction.
 * The first is G.711 at 8 kHz mono, decoded with AudioCodec.g711Decode; the second is ADTS AAC at
 * 48 kHz stereo, decoded with a MediaCodec. Decoding happens inside enqueue() on the caller's
 * thread and puts PCM into a seven-slot CircularCoverQueue. The worker started by start() drains
 * that queue three chunks at a time into the track. stop() ends the worker and empties the queue,
 * and close() releases the track and the decoder.
 */
package com.garsalor.jingyuan.media.play;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;

import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.media.structBean.CircularCoverQueue;
import com.garsalor.jingyuan.utils.ByteUtil;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.Logger;

import java.nio.ByteBuffer;

import org.freedesktop.audiocodec.AudioCodec;

public class AudioPlayerSelfNew {
    public final static String TAG = "AudioPlayerSelf";
    private AudioTrack audioTrk;
    private boolean isRunning = false;
    private CircularCoverQueue circularCoverQueue = new CircularCoverQueue(7);

    private int SAMPLE_RATE; // 音频采样率
    private int CHANNEL_COUNT; // 音频通道数（1单声道，2立体声）
    private int AUDIO_FORMAT; // 音频格式 AudioFormat.ENCODING_PCM_16BIT
    private boolean isAacCodec; // 是否为 Aac 格式数据

    private MediaCodec mediaCodec;
    private MediaCodec.BufferInfo bufferInfo;

    public AudioPlayerSelfNew(boolean isAacCodec) {
        this.isAacCodec = isAacCodec;
        // The format fields must be set before initAudioTrack() reads them. If decoder creation
        // fails, mediaCodec stays null and AAC input is dropped in enqueue().
        if (!isAacCodec) {
            SAMPLE_RATE = 8000;
            CHANNEL_COUNT = 1;
            AUDIO_FORMAT = 2;
        }else {
            SAMPLE_RATE = 48000; // 音频采样率
            CHANNEL_COUNT = 2; // 音频通道数（1单声道，2立体声）
            AUDIO_FORMAT = 2; // 音频格式 AudioFormat.ENCODING_PCM_16BIT
            initMediaCodec();
        }
        initAudioTrack();
    }


    public void start() {
        if (!isRunning) {
            isRunning = true;
            AppExecutors.getInstance().driveWorkThread().execute(()->{
                Logger.d(TAG, "AudioPlay 线程开始");
                while (isRunning) {
                    // Plays only once at least three chunks are queued, then writes three;
                    // otherwise it polls again at once.
                    if (circularCoverQueue.getAvailableSize() > 2) {
                        for (int i = 0; i < 3; i++) {
                            byte[] data = (byte[]) circularCoverQueue.dequeue();
                            if (isRunning && data != null) {
                                try {
                                    audioTrk.play();
                                    // Blocks in stream mode until the track takes the data, which
                                    // paces the loop.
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
        circularCoverQueue.clear();
    }

    public void close() {
        if (audioTrk != null) {
            audioTrk.release();
            audioTrk = null;
        }
        if (mediaCodec != null) {
            // The codec is stopped before release because initMediaCodec() started it.
            mediaCodec.stop();
            mediaCodec.release();
            mediaCodec = null;
        }
    }

    public void enqueue(byte[] data) {
        try {
            if (!isRunning) {
                return;
            }
            if (!isAacCodec) {
                // Each 8-bit G.711 sample expands to one 16-bit sample, so a 160-byte packet needs
                // up to 320 output bytes. The returned count i trims the array, and zero or
                // negative results are dropped.
                byte pcm[] = new byte[data.length * 2];
                int i = AudioCodec.g711Decode(data, pcm, data.length, 1);
                if (i > 0) {
                    pcm = ByteUtil.subByte(pcm, 0, i);
                    circularCoverQueue.enqueue(pcm);
                }
            }else {
                if (mediaCodec == null) {
                    return;
                }
                // Timeouts here are in microseconds. If no input slot frees within 100 µs, the
                // packet is dropped, but ready output is still drained below.
                int inputBufferIndex = mediaCodec.dequeueInputBuffer(100);
                if (inputBufferIndex >= 0) {
                    ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputBufferIndex);
                    inputBuffer.clear();
                    // A packet bigger than the codec buffer throws and is caught below, losing
                    // only that packet.
                    inputBuffer.put(data);
                    mediaCodec.queueInputBuffer(inputBufferIndex, 0, data.length, 0, 0);
                }

                // Drains every output buffer already decoded; negative codes such as try-again or
                // format-changed end the loop.
                int outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 100);
                while (outputBufferIndex >= 0) {
                    if (mediaCodec == null) {
                        return;
                    }
                    ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(outputBufferIndex);
                    byte[] pcm = new byte[bufferInfo.size];
                    outputBuffer.get(pcm);
                    outputBuffer.clear();
                    // Returns the buffer to the codec; the flag is false because there is no
                    // surface to render to.
                    mediaCodec.releaseOutputBuffer(outputBufferIndex, false);
                    outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 100);
                    circularCoverQueue.enqueue(pcm);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
            Logger.e("解码异常");
        }
    }

    private void initAudioTrack() {
        // CHANNEL_COUNT 1 gives mono, any other value stereo; the buffer is the platform minimum
        // for the chosen rate, layout and encoding.
        int channelConfig = CHANNEL_COUNT == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        int mMinBufSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, channelConfig, AUDIO_FORMAT);
        audioTrk = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, channelConfig,
                AUDIO_FORMAT, mMinBufSize, AudioTrack.MODE_STREAM);
        audioTrk.setStereoVolume(AudioTrack.getMaxVolume(), AudioTrack.getMaxVolume());
    }

    // 仅Aac需要使用
    private void initMediaCodec() {
        MediaFormat mediaFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, SAMPLE_RATE, CHANNEL_COUNT);
        mediaFormat.setInteger(MediaFormat.KEY_IS_ADTS, 1); // 使用ADTS传输格式，所以头文件为7或者9
        // csd-0这个参数需要打头固定，最好可以用AudioSpecificConfig类构建，给定几个参数，生产对应的配置；但是这里就手动去解析配置
        byte[] data = new byte[]{(byte) 0x11, (byte) 0x90};
        ByteBuffer csd0 = ByteBuffer.wrap(data);
        mediaFormat.setByteBuffer("csd-0", csd0);
        try {
            mediaCodec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        }catch (Exception e) {
            e.printStackTrace();
            CommonUtil.toast("编码器不支持");
            return;
        }
        // No surface, no crypto and flags 0 give a plain decoder whose output is read back as
        // bytes.
        mediaCodec.configure(mediaFormat, null, null, 0);
        mediaCodec.start();
        // Created only in AAC mode, and used only on the AAC branch of enqueue().
        bufferInfo = new MediaCodec.BufferInfo();
    }

}

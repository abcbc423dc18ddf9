package com.garsalor.jingyuan.media.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.utils.ByteUtil;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.Logger;

import java.nio.ByteBuffer;

import org.freedesktop.audiocodec.AudioCodec;

/********************************************************
 * @des 本地录音(通话)
 ********************************************************/
public class AudioRecorderSelfNew {

    public static final String TAG = "AudioRecorderSelf";

    /**
     * init() sets these before initAudioRecord and initMediaCodec read them, so they are not
     * constants despite the naming.
     */
    private int SAMPLE_RATE;    //采样率
    private int CHANNEL_COUNT;     //音道
    private int AUDIO_FORMAT;     //编码格式

    private static final int KEY_BIT_RATE = 96000;  //比特率
    /**
     * 100 KB is the largest input buffer requested from the encoder.
     */
    private static final int KEY_MAX_INPUT_SIZE = 1024 * 100;   //aac帧长度 最大输入帧的大小

    private AudioRecordUDPClient audioRecordUDPClient;

    private volatile AudioRecord audioRec = null; //录音对象
    private byte[] receiveData; //录音数据(pcm)

    private int minBufferSize;  //录制的最小缓冲区大小(pcm)

    private volatile boolean isRunning = false;
    private MediaCodec mediaCodec;  //编码器
    private MediaCodec.BufferInfo bufferInfo;

    private boolean isAacCodec = false;

    private AcousticEchoCanceler echoCanceler;
    private AutomaticGainControl gainControl;
    private NoiseSuppressor noiseSuppressor;

    /**
     * false selects 8 kHz mono through g723Encode; true selects 48 kHz stereo AAC-LC with ADTS
     * headers. If the AAC encoder cannot be created, mediaCodec stays null and every chunk is
     * dropped.
     */
    public void init(String ip, String port, String uuid, boolean isAacCodec) {
        this.isAacCodec = isAacCodec;
        if(!isAacCodec){
            SAMPLE_RATE = 8000;
            CHANNEL_COUNT = 1;
            AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
        }else{
            SAMPLE_RATE = 48000;
            CHANNEL_COUNT = 2;
            AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
            //初始化
            initMediaCodec();
        }

        initAudioRecord();

        audioRecordUDPClient = new AudioRecordUDPClient();
        audioRecordUDPClient.init(ip, port, uuid);
    }

    public void start() {
        try {
            if (audioRec != null) {
                audioRec.startRecording();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (!isRunning) {
            isRunning = true;
            AppExecutors.getInstance().driveWorkThread().execute(() -> {
                Logger.d(TAG, "Record 线程开始");
                while (isRunning) {
                    int len;
                    AudioRecord record = audioRec;
                    if (record == null) break;
                    if ((len = record.read(receiveData, 0, receiveData.length)) > 0) {

                        byte[] audioData = ByteUtil.subByte(receiveData, 0, len);

                        sendData(audioData);
                    }
                }
                Logger.d(TAG, "Record 线程结束");
            });
        }
    }

    public void stop() {
        try {
            if (audioRec != null)
                audioRec.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        isRunning = false;
    }

    public void close() {
        if (audioRec != null) {
            audioRec.release();
            audioRec = null;
        }

        if (echoCanceler != null) {
            echoCanceler.release();
            echoCanceler = null;
        }
        if (gainControl != null) {
            gainControl.release();
            gainControl = null;
        }
        if (noiseSuppressor != null) {
            noiseSuppressor.release();
            noiseSuppressor = null;
        }

        if (mediaCodec != null) {
            mediaCodec.stop();
            mediaCodec.release();
            mediaCodec = null;
        }

        if (audioRecordUDPClient != null) {
            audioRecordUDPClient.close();
            audioRecordUDPClient = null;
        }
    }

    public void changeSource(String ip, String port, String uuid) {
        if (audioRecordUDPClient != null) {
            audioRecordUDPClient.close();
            audioRecordUDPClient = null;
        }
        audioRecordUDPClient = new AudioRecordUDPClient();
        audioRecordUDPClient.init(ip, port, uuid);
    }

    private void initAudioRecord() {
        int channel = (CHANNEL_COUNT == 1 ) ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;//音道

        // 48 kHz stereo 16-bit is 192000 bytes per second, so a 3840-byte read holds 20 ms. At 8
        // kHz mono, 320 bytes hold 20 ms.
        minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, channel, AUDIO_FORMAT); //最小缓冲区

        receiveData = new byte[minBufferSize];

        audioRec = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, channel, AUDIO_FORMAT, minBufferSize);

        //回声消除
        if (AcousticEchoCanceler.isAvailable()) {
            echoCanceler = AcousticEchoCanceler.create(audioRec.getAudioSessionId());
            if (echoCanceler != null)
                echoCanceler.setEnabled(true);
        }

        //自动音量控制
        if (AutomaticGainControl.isAvailable()) {
            gainControl = AutomaticGainControl.create(audioRec.getAudioSessionId());
            if (gainControl != null)
                gainControl.setEnabled(true);
        }

        //噪音抑制
        if (NoiseSuppressor.isAvailable()) {
            noiseSuppressor = NoiseSuppressor.create(audioRec.getAudioSessionId());
            if (noiseSuppressor != null)
                noiseSuppressor.setEnabled(true);
        }
    }

    /**
     * These settings must match addADTStoPacket, which hardcodes AAC LC, 48000 Hz and 2 channels,
     * so change both together.
     */
    private void initMediaCodec() {
        MediaFormat mediaFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, SAMPLE_RATE, CHANNEL_COUNT);
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, KEY_BIT_RATE);
        mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, KEY_MAX_INPUT_SIZE);

        try {
            mediaCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtil.toast("解码器不支持");
            return;
        }

        // Failures in configure or start are not caught here and propagate out of init().
        mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        mediaCodec.start();

        bufferInfo = new MediaCodec.BufferInfo();
    }

    private void sendData(byte[] chunkAudio) {
        int size;
        try {
            if(!isAacCodec){
                byte[] bytes = new byte[chunkAudio.length];
                size = AudioCodec.g723Encode(chunkAudio, bytes, chunkAudio.length);

                if (size > 0) {
                    byte[] sendData = ByteUtil.subByte(bytes, 0, size);

                    if (audioRecordUDPClient != null) {
                        audioRecordUDPClient.sendUdp(sendData);
                    }
                }
            }else{
                if (mediaCodec == null) {
                    return;
                }

                // Waits up to 100 µs for a free input buffer. If none is free, this chunk is
                // dropped, but pending output is still drained.
                int inputBufferIndex = mediaCodec.dequeueInputBuffer(100);
                if (inputBufferIndex >= 0) {
                    ByteBuffer byteBuffer = mediaCodec.getInputBuffer(inputBufferIndex);

                    byteBuffer.clear();
                    byteBuffer.put(chunkAudio);
                    // Every queued buffer uses a presentation time of 0.
                    byteBuffer.limit(chunkAudio.length);

                    //每次填充 size 个字节
                    mediaCodec.queueInputBuffer(inputBufferIndex, 0, chunkAudio.length, 0, 0);
                }

                // This call does not block. Any negative index, including the try-again and
                // format-changed codes, ends the drain until the next chunk.
                int outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);

                /**
                 * 编码进程
                 */
                while (outputBufferIndex >= 0) {

                    if (mediaCodec == null)
                        break;

                    //获得编码后的字节数据
                    ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(outputBufferIndex);
                    boolean isConfig = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                    //字节组，每一次编码得到的字节大小为 bufferInfo.size
                    byte[] aacChunk = new byte[bufferInfo.size + 7];

                    //添加ADTS (+7是为帧添加ADTS)
                    addADTStoPacket(aacChunk, aacChunk.length);

                    // aacChunk is 7 bytes longer than the frame, so a 371-byte frame becomes 378.
                    // The header is written first and the payload is copied in at offset 7.
                    outputBuffer.position(bufferInfo.offset);   //设置大小偏移量
                    outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                    //将编码后的结果写入之前创建好的 aacChunk 字节数组中(0-6为ADTS)
                    outputBuffer.get(aacChunk, 7, bufferInfo.size);

                    //重置大小偏移量
                    outputBuffer.position(bufferInfo.offset);

                    mediaCodec.releaseOutputBuffer(outputBufferIndex, false);

                    //读取编码结果
                    outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);

                    // The next output index is fetched before this frame is sent.
                    if (audioRecordUDPClient != null && !isConfig) {
                        audioRecordUDPClient.sendUdp(aacChunk);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("编码异常");
        }
    }

    /**
     * 添加ADTS到数据包头
     */
    private void addADTStoPacket(byte[] packet, int packetLen) {
        // Builds a 7-byte ADTS header. 0xF1 sets protection_absent, so no CRC follows. The 13-bit
        // frame length is spread over bytes 3 to 5 and includes the header.
        int profile = 2;  //AAC LC
        int freqIdx = 3;  //采样率 48000
        int chanCfg = 2;  //双通道

        //填充ADTS数据包头信息
        int fullLength = packetLen; //帧长度包括ADTS长度
        packet[0] = (byte) 0xFF;     //syncword 0-11位 一帧开始的标志
        packet[1] = (byte) 0xF1;     //MPEG-2 AAC right
        // With these values the byte is (1<<6)+(3<<2)+0 = 0x4C.
        packet[2] = (byte) (((profile - 1) << 6) + (freqIdx << 2) + (chanCfg >> 2));
        // For 378 bytes: byte 3 = 0x80, byte 4 = 47, and byte 5 = (2<<5)+31 = 95.
        packet[3] = (byte) (((chanCfg & 3) << 6) + (fullLength >> 11));
        packet[4] = (byte) ((fullLength & 0x7FF) >> 3);
        // The low 5 bits here and 0xFC below give a buffer fullness of 0x7FF and one raw data
        // block per frame.
        packet[5] = (byte) (((fullLength & 7) << 5) + 0x1F);
        packet[6] = (byte) 0xFC;
    }
}

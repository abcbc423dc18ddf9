package com.garsalor.jingyuan.media.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.utils.ByteUtil;
import com.garsalor.jingyuan.utils.Logger;

import org.freedesktop.voice.JniVoice;

/********************************************************
 * @des 本地录音
 ********************************************************/
public class AudioRecorderSelf {

    public static final String TAG = "AudioRecorderSelf";

    private AudioRecordUDPClient audioRecordUDPClient;

    private AudioRecord audioRec = null;

    private byte[] receiveData; //录音数据(pcm)
    private byte[] encodeData;  //编码数据

    private int minBufferSize;  //录制的最小缓冲区大小(pcm)

    private volatile boolean isRunning = false;

    private AcousticEchoCanceler echoCanceler;
    private AutomaticGainControl gainControl;
    private NoiseSuppressor noiseSuppressor;

    /**
     * The recorder is built first, then the native encoder is initialised, then the UDP client.
     */
    public void init(String ip, String port, String uuid) {
        initAudioRecord();

        JniVoice.encoderInit();

        audioRecordUDPClient = new AudioRecordUDPClient();
        audioRecordUDPClient.init(ip, port, uuid);
    }

    /**
     * If startRecording throws, no read thread is started. isRunning stops a repeated start from
     * launching a second loop.
     */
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
                AudioRecord rec = audioRec;
                while (isRunning) {
                    int len;
                    // A non-positive result, such as an AudioRecord error code, is skipped and the
                    // read is retried.
                    if ((len = rec.read(receiveData, 0, receiveData.length)) > 0) {

                        // Only the len bytes actually read are encoded.
                        byte[] audioData = ByteUtil.subByte(receiveData, 0, len);

                        int encodeLen = JniVoice.getEncoder(audioData, audioData.length, encodeData, encodeData.length);

                        if (encodeLen <= 0)
                            continue;

                        byte[] sendData = ByteUtil.subByte(encodeData, 0, encodeLen);

                        // This is checked for every chunk because close() or changeSource may
                        // clear the client from another thread.
                        AudioRecordUDPClient client = audioRecordUDPClient;
                        if (client != null) {
                            client.sendUdp(sendData);
                        }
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
        // The loop sees this at its next check and exits after the current read.
        isRunning = false;
    }

    /**
     * This does not clear isRunning, so call stop() first.
     */
    public void close() {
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

        if (audioRec != null) {
            audioRec.release();
            audioRec = null;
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
        int channel = AudioFormat.CHANNEL_IN_MONO;//音道
        int format = AudioFormat.ENCODING_PCM_16BIT;//编码格式

        // The format is 8000 Hz, mono, 16-bit. A negative error result here would make the array
        // allocations below throw.
        minBufferSize = AudioRecord.getMinBufferSize(8000, channel, format); //最小缓冲区

        receiveData = new byte[minBufferSize];
        // Encoded output must fit in the same length as one PCM read.
        encodeData = new byte[minBufferSize];

        audioRec = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000, channel, format, minBufferSize);

        //回声消除
        if (AcousticEchoCanceler.isAvailable()) {
            // Each effect attaches to this recorder's session and is enabled only when the device
            // offers it. create may still return null.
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
}

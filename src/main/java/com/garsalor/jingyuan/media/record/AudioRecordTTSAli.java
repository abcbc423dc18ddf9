package com.garsalor.jingyuan.media.record;

import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.utils.ByteUtil;
import com.garsalor.jingyuan.utils.FileUtil;
import com.garsalor.jingyuan.utils.Logger;

import java.io.File;
import java.util.HashMap;

import org.freedesktop.voice.JniVoice;

/**
 * 阿里云文字转语音
 */
public class AudioRecordTTSAli {

    private final String TAG = "AudioRecordTTSAli";

    /**
     * One chunk is 320 bytes of PCM, and the same length sizes the encoder output buffer.
     */
    private final int REC_LENGTH = 640 / 2;  //20ms-320  40ms-640
    /**
     * This sleep follows every chunk, so 16000 bytes (50 chunks) take at least 500 ms to send.
     */
    private final int PLAY_TIME = 10;       //发送间隔(ms)

    private AudioRecordUDPClient audioRecordUDPClient;

    /**
     * Only one map is used. Each getParam call overwrites "text" in it and returns that same
     * instance.
     */
    private HashMap<String, String> param = new HashMap<>();

    private OnEventListener onEventListener;

    private File file;

    public void init(String ip, String port, String uuid, String appKey, String accessToken, OnEventListener onEventListener) {
        this.onEventListener = onEventListener;

        audioRecordUDPClient = new AudioRecordUDPClient();
        audioRecordUDPClient.init(ip, port, uuid);

        file = FileUtil.getFile("voice", "aliyunTts.pcm");

        param.put("appkey", appKey);
        param.put("token", accessToken);
        param.put("format", "pcm");
        param.put("sample_rate", "8000");
        param.put("voice", "Lydia");
        param.put("speech_rate", "-400");
    }

    public HashMap<String, String> getParam(String text) {
        param.put("text", text);
        return param;
    }

    public File getFile() {
        return file;
    }

    /**
     * Runs on a work thread. onTtsEnd fires after the loop even when the file is missing or empty.
     */
    public void send() {
        AppExecutors.getInstance().workThread().execute(() -> {
            byte[] bytes = FileUtil.getByteStream(file);


            //byte[] bytes编码部分
            if (bytes != null && bytes.length > 0) {
                Logger.d(TAG, "音频文件大小 " + bytes.length);
                int index = 0;


                byte[] encodeData = new byte[REC_LENGTH];//编码数据

                while (index < bytes.length) {
                    // The last chunk may be shorter; for example, 1000 bytes go out as 320, 320,
                    // 320 and 40.
                    byte[] byteArr = ByteUtil.subByte(bytes, index, Math.min(REC_LENGTH, bytes.length - index));//音频数据

                    int encodeLen = JniVoice.getEncoder(byteArr, byteArr.length, encodeData, encodeData.length);

                    if (encodeLen > 0) {
                        byte[] sendData = ByteUtil.subByte(encodeData, 0, encodeLen);

                        // The field is read for every chunk, so changeSource redirects a send in
                        // progress and close() stops further packets.
                        AudioRecordUDPClient client = audioRecordUDPClient;
                        if (client != null) {
                            client.sendUdp(sendData);
                        }
                    }
                    index += REC_LENGTH;

                    try {
                        Thread.sleep(PLAY_TIME);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (onEventListener != null) {
                onEventListener.onTtsEnd();
            }
        });
    }

    public void close() {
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

    public interface OnEventListener {
        void onTtsEnd();
    }
}

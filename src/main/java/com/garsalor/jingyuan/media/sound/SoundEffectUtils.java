/*
 * Plays six bundled sound effects through one shared SoundPool, loading each raw resource only
 * when it is first requested. playSound starts the load and keeps the returned load ID. The
 * load-complete listener registered in init matches the finished sample against those IDs, marks
 * it as ready and starts playback, so the first request sounds once loading ends and later
 * requests play at once. init must run before playSound, and it must run again after release
 * because release drops the pool. pause, resume and tostop act only on the stream started most
 * recently.
 */
package com.garsalor.jingyuan.media.sound;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.utils.Logger;

/**
 * 音效播放
 */
public class SoundEffectUtils {
    /**
     * Shared instance, created on the first getInstance call.
     */
    private static SoundEffectUtils instance = null;
    /**
     * Sample IDs of effects that have finished loading; while a field is -1, playSound loads that
     * effect instead of playing it.
     */
    int voiceId_start1 = -1, voiceId_start2 = -1, voiceId_speed_up = -1, voiceId_turn_1 = -1, voiceId_turn_2 = -1, voiceId_stop = -1;
    /**
     * Last effect number passed to playSound or setType; release sets it back to -1.
     */
    int type = -1;
    /**
     * ID of the last stream returned by play, used by pause, resume and tostop; tostop sets it to
     * -1.
     */
    private int mStreamID;
    /**
     * IDs returned by load for requested effects, compared with sampleId in the load-complete
     * listener to tell which effect finished.
     */
    int voice1 = -1, voice2 = -1, voice3 = -1, voice4 = -1, voice5 = -1, voice6 = -1;

    SoundPool soundPool;

    private SoundEffectUtils() {
    }

    public static SoundEffectUtils getInstance() {
        if (instance == null) {
            synchronized (SoundEffectUtils.class) {
                if (instance == null) {
                    instance = new SoundEffectUtils();
                }
            }
        }
        return instance;
    }

    public void init() {
        if (Build.VERSION.SDK_INT >= 21) {
            SoundPool.Builder builder = new SoundPool.Builder();
            // Only one stream may play at a time, and every play uses priority 1, so starting a
            // new effect stops the one already playing.
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            // Constructor for devices before API 21 with the same single-stream, music-stream
            // setup; the last argument is the sample-rate converter quality.
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }

        Logger.e("soundPool          ---------------load");
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Logger.e("调用了onLoadComplete          sampleId------" + sampleId);
                // Status 0 means the sample loaded; on failure the voiceId field stays -1, so the
                // next playSound for that effect loads it again.
                if (status == 0) {

                    if (sampleId == voice1) {
                        voiceId_start1 = voice1;
                        mStreamID = soundPool.play(voiceId_start1, 1f, 1f, 1, 0, 1);
                    } else if (sampleId == voice2) {
                        voiceId_start2 = voice2;
                        // Loop count -1 repeats until stopped, so effects 2 to 5 loop, while
                        // effects 1 and 6 pass 0 and play once.
                        mStreamID = soundPool.play(voiceId_start2, 1f, 1f, 1, -1, 1);
                    } else if (sampleId == voice3) {
                        voiceId_speed_up = voice3;
                        mStreamID = soundPool.play(voiceId_speed_up, 1f, 1f, 1, -1, 1);
                    } else if (sampleId == voice4) {
                        voiceId_turn_1 = voice4;
                        mStreamID = soundPool.play(voiceId_turn_1, 1f, 1f, 1, -1, 1);
                    } else if (sampleId == voice5) {
                        voiceId_turn_2 = voice5;
                        mStreamID = soundPool.play(voiceId_turn_2, 1f, 1f, 1, -1, 1);
                    } else if (sampleId == voice6) {
                        voiceId_stop = voice6;
                        mStreamID = soundPool.play(voiceId_stop, 1f, 1f, 1, 0, 1);
                    }
                    Logger.e("调用了onLoadComplete          mStreamID------" + mStreamID);
                }
            }
        });

    }

    /**
     * Maps types 1 to 6 to raw resources; any other value is only recorded. Example: the first
     * playSound(3) loads speed_up_two and returns without sound, then the listener starts it
     * looping; a later playSound(3) plays the cached sample straight away.
     */
    public void playSound(int type) {
        this.type = type;
        if (type == 1) {
            if (voiceId_start1 == -1) {
                voice1 = soundPool.load(App.getInstance(), R.raw.start_background, 1);//1传入数据为程序Context，2传入声音文件ID，3是设置声音优先级
            } else {
                mStreamID = soundPool.play(voiceId_start1, 1f, 1f, 1, 0, 1);//左声道音量，右声道音量，优先级，循环次数，播放速度
            }

        } else if (type == 2) {
            if (voiceId_start2 == -1) {
                voice2 = soundPool.load(App.getInstance(), R.raw.start_one, 1);//1传入数据为程序Context，2传入声音文件ID，3是设置声音优先级
            } else {
                mStreamID = soundPool.play(voiceId_start2, 1f, 1f, 1, -1, 1);
            }
        } else if (type == 3) {
            if (voiceId_speed_up == -1) {
                voice3 = soundPool.load(App.getInstance(), R.raw.speed_up_two, 1);//1传入数据为程序Context，2传入声音文件ID，3是设置声音优先级
            } else {
                mStreamID = soundPool.play(voiceId_speed_up, 1f, 1f, 1, -1, 1);
            }
        } else if (type == 4) {
            if (voiceId_turn_1 == -1) {
                voice4 = soundPool.load(App.getInstance(), R.raw.turn_one, 1);//1传入数据为程序Context，2传入声音文件ID，3是设置声音优先级
            } else {
                mStreamID = soundPool.play(voiceId_turn_1, 1f, 1f, 1, -1, 1);
            }
        } else if (type == 5) {
            if (voiceId_turn_2 == -1) {
                voice5 = soundPool.load(App.getInstance(), R.raw.turn_two, 1);//1传入数据为程序Context，2传入声音文件ID，3是设置声音优先级
            } else {
                mStreamID = soundPool.play(voiceId_turn_2, 1f, 1f, 1, -1, 1);
            }

        } else if (type == 6) {
            if (voiceId_stop == -1) {
                voice6 = soundPool.load(App.getInstance(), R.raw.stop_two, 1);//1传入数据为程序Context，2传入声音文件ID，3是设置声音优先级

            } else {
                mStreamID = soundPool.play(voiceId_stop, 1f, 1f, 1, 0, 1);
            }
        }

    }

    /**
     * pause and resume act only on mStreamID, the stream started last.
     */
    public void pause() {
        if (soundPool != null) {
            soundPool.pause(mStreamID);
        }
    }

    public void resume() {
        if (soundPool != null) {
            soundPool.resume(mStreamID);
        }
    }

    /**
     * Clears mStreamID, so a second call does nothing until another effect starts.
     */
    public void tostop() {
        if (soundPool != null && mStreamID != -1) {
            soundPool.stop(mStreamID);
            mStreamID = -1;
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Resets every ID so each effect is loaded again after a later init, then frees the pool;
     * soundPool is null afterwards, so init must run before the next playSound.
     */
    public void release() {
        if (soundPool != null) {
            voiceId_start1 = -1;
            voiceId_start2 = -1;
            voiceId_speed_up = -1;
            voiceId_turn_1 = -1;
            voiceId_turn_2 = -1;
            voiceId_stop = -1;
            type = -1;
            voice1 = -1;
            voice2 = -1;
            voice3 = -1;
            voice4 = -1;
            voice5 = -1;
            voice6 = -1;
            soundPool.autoPause();
            soundPool.release();
            soundPool = null;
        }
    }
}

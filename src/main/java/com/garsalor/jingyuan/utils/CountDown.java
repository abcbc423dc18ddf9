/*
 * Wraps Android's CountDownTimer so callers work in whole seconds: the constructor multiplies both
 * arguments by 1000, and each tick and the final finish are forwarded to the callback.
 */
package com.garsalor.jingyuan.utils;

import android.os.CountDownTimer;

public class CountDown extends CountDownTimer {

    CountDownCallback callback;

    /**
     * @param millisInFuture    倒计时总时间（秒）
     * @param countDownInterval 调用onTick()方法的时间间隔（秒）
     */
    public CountDown(long millisInFuture, long countDownInterval, CountDownCallback callback) {
        super(millisInFuture * 1000L, countDownInterval * 1000L);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2,999 ms remaining reports 2.
        callback.ongoingCallback(millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        callback.onFinish();
    }


    public interface CountDownCallback {
        void onFinish();

        void ongoingCallback(long temp);
    }

}

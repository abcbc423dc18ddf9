/*
 * Follows connectivity broadcasts, keeps the current network state in App and announces changes on
 * the "net_work" LiveEventBus channel. The state codes used here are -2 before the first recorded
 * connection, -1 disconnected, 0 mobile and 1 Wi-Fi. Subscribers receive the strings "network
 * reconnect" or "network disconnect".
 */
package com.garsalor.jingyuan.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.base.App;

public class NetworkChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            //如果相等的话就说明网络状态发生了变化
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null)return;
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if(networkInfo != null && networkInfo.isConnected()) {
                // While the state is still -2, a connected broadcast only records the type and
                // posts nothing, so subscribers see no reconnect at startup.
                if(App.getNetStat() == -2){//初始化
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        App.setNetState(1);
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        App.setNetState(0);
                    }
                }else {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        //如果本地保存的网络类型和这次回调的网络类型不同说明是出现了切换
                        Logger.e("监听网络变化广播","-----当前网络----TYPE_WIFI");
                        // A reconnect is posted only when the stored type differs, e.g. going from
                        // -1 or 0 to Wi-Fi; a repeated Wi-Fi broadcast posts nothing. Connected
                        // types other than Wi-Fi or mobile leave the state unchanged.
                        if (App.getNetStat() != 1) {
                            LiveEventBus.get("net_work").post("network reconnect");
                        }
                        App.setNetState(1);
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        Logger.e("监听网络变化广播","-----当前网络----TYPE_MOBILE");
                        if (App.getNetStat() != 0) {
                            LiveEventBus.get("net_work").post("network reconnect");
                        }
                        App.setNetState(0);
                    }
                }
            }else {
                //如果networkInfo为null,说明网络断开了，
                if(App.getNetStat() != -1){//在不是没网络的情况下  避免重复调起
                    App.setNetState(-1);
                    LiveEventBus.get("net_work").post("network disconnect");
                }
                Logger.e("监听网络变化广播","-----当前网络----网络断开");
            }
        }
    }
}

/*
 * Turns Firebase Cloud Messaging pushes into system notifications and keeps the latest
 * registration token in App.FirebaseToken. onMessageReceived passes only messages that carry a
 * notification payload to showNotification, which builds the notification on the channel named by
 * CHANNEL_ID. When the message also carries data, showNotification asks openActivitys for the page
 * to open on tap. With no data the tap opens MainActivity, and when openActivitys returns null the
 * notification has no tap action.
 */
package com.garsalor.jingyuan.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.activity.share.LineActivity;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.utils.Logger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Used by both the builder and the channel created on Android O and later, so both use the
     * same ID and the notification is posted on that channel.
     */
    private String CHANNEL_ID = "ReadyNotice";

    /**
     * 收到带通知内容的消息时，弹出系统通知。
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Logger.e("From: " + message.getFrom());
        // Data-only messages skip this branch and produce no notification at all.
        if (message.getNotification() != null) {
            Logger.e("Message Notification Body: " + message.getNotification().getBody());
            showNotification(message, message.getNotification().getTitle(), message.getNotification().getBody());
        }
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Logger.e("onNewToken: " + token);
        // Set on each token refresh, so later readers see the newest token; the old value is
        // simply overwritten.
        App.FirebaseToken = token;
    }

    private void showNotification(RemoteMessage message, String title, String textBody) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        // Channels exist only from API 26; the channel is created on every message, and
        // re-creating an existing ID leaves the importance it was first given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(textBody);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setNumber(5);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        // The current time truncated to int is both the notification ID and the PendingIntent
        // request code, so notifications posted in different milliseconds do not replace each
        // other and each keeps its own tap intent.
        int id = (int) System.currentTimeMillis();
        Intent intent;
        // Any data payload, even one without cmd, goes through openActivitys, which may yield
        // null.
        if (message.getData().size() > 0) {
            intent = openActivitys(message);
        } else {
            intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if(intent != null) {
            PendingIntent activity;
            // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used
            // there; older versions use FLAG_UPDATE_CURRENT instead.
            if (android.os.Build.VERSION.SDK_INT >= 31) {
                activity = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                activity = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            notificationBuilder.setContentIntent(activity);
        }
        Notification notification = notificationBuilder.build();
        notificationManager.notify(id, notification);
    }

    /**
     * 根据推送数据中的 cmd 和 map_id 构造点击通知后要打开的页面，
     * 无法识别时返回 null。
     */
    private Intent openActivitys(RemoteMessage message) {
        String cmd = message.getData().get("cmd");
        String map_id = message.getData().get("map_id");
        Logger.e("Message data  cmd: " + cmd);
        Logger.e("Message data  map_id: " + map_id);
        // A null or empty cmd means there is no target page.
        if (TextUtils.isEmpty(cmd)) {
            return null;
        }
        Intent intent = null;
        // Both known commands open LineActivity with the map_id extra, and only when map_id is
        // non-empty; for example, cmd "vehicle_ready" with map_id "12" yields LineActivity
        // carrying "12", while an unknown cmd or a missing map_id returns null.
        switch (cmd) {
            case "vehicle_ready":
                if (!TextUtils.isEmpty(map_id)) {
                    intent = new Intent(App.getInstance(), LineActivity.class);
                    intent.putExtra("map_id", map_id);
                    // NEW_TASK is needed because the intent is started from a notification,
                    // outside any running activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                break;
            case "appointment_reservation":
                if (!TextUtils.isEmpty(map_id)) {
                    intent = new Intent(App.getInstance(), LineActivity.class);
                    intent.putExtra("map_id", map_id);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                break;
            default:

                break;
        }
        return intent;

    }


}

/*
 * Builds a two-button dialog that lists the given permissions by short name. On confirm it opens
 * the system's app-details settings page for this package, so the user can grant them by hand;
 * cancel only closes the dialog.
 */
package com.garsalor.jingyuan.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.garsalor.jingyuan.R;

import java.util.List;

/**
 * 权限被永久拒绝后，提示去应用设置页手动开启
 */
public class PermissionUtil {

    public static void showSettingDialog(Activity activity, List<String> permissions) {
        DialogUtil dialog = new DialogUtil(activity);
        dialog.setTitle(R.string.tips);
        StringBuilder message = new StringBuilder(activity.getString(R.string.no_operation_permission));
        for (String permission : permissions) {
            // Keeps the part after the last dot, so android.permission.CAMERA shows as CAMERA. A
            // name with no dot stays whole, since lastIndexOf returns -1 and substring then starts
            // at 0.
            message.append('\n').append(permission.substring(permission.lastIndexOf('.') + 1));
        }
        dialog.setMessage(message.toString());
        dialog.setTwoConfirmBtn(activity.getString(R.string.button_turn_on), v -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        });
        dialog.setTwoCancelBtn(activity.getString(R.string.button_cancel), v -> {
        });
        dialog.show();
    }
}

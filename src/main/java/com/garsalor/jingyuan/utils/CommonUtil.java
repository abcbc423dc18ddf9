/*
 * Static helpers for toasts, network and version checks, unit conversion, input validation, view
 * sizing and runtime permissions, all sharing one application Context that init stores. init must
 * run first: only getContext checks for a missing Context, and the other helpers that use it read
 * the field directly. requestPermissionWithDialog builds on checkPermission, then hands the
 * runtime request to AndPermission.
 */
package com.garsalor.jingyuan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.garsalor.jingyuan.R;
import com.yanzhenjie.permission.AndPermission;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtil {
    /**
     * Application-wide Context set by init and read by the toast, network, version, dp2px,
     * permission and string helpers.
     */
    private static Context context;

    private CommonUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(Context context) {
        // Keeping the application Context rather than the passed one avoids holding an Activity
        // alive through this static field.
        CommonUtil.context = context.getApplicationContext();
    }

    public static Context getContext() {
        // Throws NullPointerException with this message when init has not run.
        Objects.requireNonNull(context, "should be initialized in application");
        return context;
    }

    /**
     * 统一的 Toast
     */
    public static void toast(final String s) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }

    public static void toastLong(final String s) {
        Toast.makeText(context, s, Toast.LENGTH_LONG).show();
    }

    public static void toast(int id) {
        Toast.makeText(context, id, Toast.LENGTH_SHORT).show();
    }

    /**
     * 检测网络是否可用
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which is reported as
        // unavailable.
        if (info != null && info.isAvailable()) {
            return true;
        } else {
            return false;
        }
    }

    public static String getVersion() {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The empty string is returned only when the package lookup fails.
        return "";
    }

    public static void fullScreenImmersive(View view) {


        // The LAYOUT flags let content draw behind the status and navigation bars, and
        // IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again.
        int uiOptions =
                          View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        view.setSystemUiVisibility(uiOptions);
    }

    /**
     * Returns nothing: it sets the view's width to the measured width of its current text, capped
     * at max_width_dp converted by StringUtil.dp2px. For example, text measuring 300 px with a cap
     * that converts to 200 px gets width 200. The layout params must be LinearLayout.LayoutParams,
     * or the cast throws ClassCastException.
     */
    public static void getTextSize(TextView textView, Context context, int max_width_dp) {
        //1，获取TextView显示的文字
        CharSequence text = textView.getText();
        //计算文字显示的长度
        TextPaint paint = textView.getPaint();
        //第一个参数text：字符串，start：字符串的开始位置0，end：字符串的结束位置字符串的长度，textPaint：画笔
        //返回值为float字符串的长度
        float textLength = Layout.getDesiredWidth(text, 0, text.length(), paint);

        int width = (int) textLength;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
        params.width = Math.min(width, StringUtil.dp2px(context, max_width_dp));
        textView.setLayoutParams(params);
    }

    public static int getDeviceHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The width is only logged; only the height is returned.
        int pixelsWidth=metrics.widthPixels;
        int pixelsHeight=metrics.heightPixels;

        Logger.e("widthPixels = " + pixelsWidth + ",heightPixels = " + pixelsHeight);

        return pixelsHeight;
    }

    /**
     * 功能 :根据屏幕分辨率转换
     */
    public static int dp2px(float dip){
        // applyDimension multiplies dip by the display density and the cast truncates, so 10 dp at
        // density 2.75 gives 27.5, returned as 27.
        int r = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dip, context
                        .getResources().getDisplayMetrics());
        return r;
    }

    //判断邮箱是否符合规定
    public static boolean isEmail(String email) {
        if (email == null || "".equals(email)){
            return false;
        }
        Pattern p = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");//复杂匹配
        Matcher m = p.matcher(email);
        return m.matches();
    }

    public static String byteToMB(long msg) {
        // Picks the largest unit the value reaches; MB and KB lose the decimal above 100. 1572864
        // gives "1.5 MB" and 157286400 gives "150 MB". The KB branch uses a strict >, so exactly
        // 1024 yields "1024 B".
        if (msg >= 1024 * 1024 * 1024) {
            return String.format("%.1f GB", (float) msg / (1024 * 1024 * 1024));
        } else if (msg >= 1024 * 1024) {
            float b = (float) msg / (1024 * 1024);
            return String.format(b > 100 ? "%.0f MB" : "%.1f MB", b);
        } else if (msg > 1024) {
            float b = (float) msg / 1024;
            return String.format(b > 100 ? "%.0f KB" : "%.1f KB", b);
        } else {
            return String.format("%d B", msg);
        }
    }

    /**
     * Input is already in KB, so each threshold is one 1024 step lower than in byteToMB. 2048
     * gives "2.0 MB", and here exactly 1024 gives "1.0 MB".
     */
    public static String kbToMB(long msg) {
        if (msg >= 1024 * 1024) {
            return String.format("%.1f GB", (float) msg / (1024 * 1024));
        } else if (msg >= 1024) {
            float b = (float) msg / 1024;
            return String.format(b > 100 ? "%.0f MB" : "%.1f MB", b);
        } else {
            return String.format("%d KB", msg);
        }
    }

    /**
     * 检查密码格式：包含字母数字8-16位
     */
    public static boolean isPasswordForm(String password) {
        if (TextUtils.isEmpty(password)) { return false; }
        // The lookaheads reject strings of only digits or only letters, so "abc12345" passes and
        // "12345678" fails. Only ASCII letters and digits, 8 to 16 of them, are allowed.
        String pasString = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";

        return password.matches((pasString));
    }

    //只包含字母和数字
    public static boolean ispsd(String str) {
        // Needs at least one character, so an empty string does not match.
        Pattern pattern = Pattern.compile("^([A-Za-z]|[0-9])+$");
        return pattern.matcher(str).matches();
    }

    /**
     * Stops at the first permission not granted; an empty list returns true.
     */
    public static boolean checkPermission(String... permissions) {
        for (String per : permissions) {
            if (ContextCompat.checkSelfPermission(context, per) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static String getString(int id) {
        return context.getString(id);
    }

    public interface OnPermissionListener {
        void onGranted();
    }

    /**
     * Calls the listener at once when every permission is held. Otherwise it shows a
     * non-cancelable dialog. Confirm starts the runtime request and reports a grant to the
     * listener. A permanent denial opens the settings dialog, which casts context to Activity, so
     * callers must pass an Activity. Reject or any other denial never calls the listener.
     */
    public static void requestPermissionWithDialog(Context context, OnPermissionListener listener, String title, String message, String... permissions) {
        if (checkPermission(permissions)) {
            listener.onGranted();
        } else {
            DialogUtil dialog = new DialogUtil(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setTwoConfirmBtn(context.getString(R.string.button_turn_on), view -> {
                AndPermission.with(context)
                        .runtime()
                        .permission(permissions)
                        .onGranted(permission -> {
                            listener.onGranted();
                        })
                        .onDenied(permission -> {
                            // 检测权限是否永久拒绝
                            if (AndPermission.hasAlwaysDeniedPermission(context, permission)) {
                                PermissionUtil.showSettingDialog((Activity) context, permission);
                            }
                        })
                        .start();
            });
            dialog.setTwoCancelBtn(context.getString(R.string.button_reject), view -> {});
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}

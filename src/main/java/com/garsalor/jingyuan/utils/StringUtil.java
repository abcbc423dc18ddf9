/*
 * Stateless helpers that the screens call directly: number parsing and checks, dp-to-pixel
 * conversion, phone masking, icon lookup, popup placement, JPEG compression to a size cap and deep
 * copying of lists. The two regex patterns and the icon table are the only shared state and are
 * only read after class load, so no method depends on another having run first.
 */
package com.garsalor.jingyuan.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 字符串、尺寸等常用工具
 */
public class StringUtil {

    private static final Pattern INTEGER = Pattern.compile("-?\\d+");
    /**
     * INTEGER takes an optional minus sign and digits only, while NUMBER also allows one
     * fractional part; "1.5" and "-2" match, but ".5", "1." and "+3" do not.
     */
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    //图标编号 1~21 对应的图片
    private static final int[] IMAGES = {
            R.mipmap.icon_opencontrol_check_bg_1_1,
            R.mipmap.icon_opencontrol_check_bg_2_1,
            R.mipmap.icon_opencontrol_check_bg_3_1,
            R.mipmap.icon_opencontrol_check_bg_4_1,
            R.mipmap.icon_opencontrol_check_bg_5_1,
            R.mipmap.icon_opencontrol_check_bg_6_1,
            R.mipmap.icon_opencontrol_check_bg_7_1,
            R.mipmap.icon_opencontrol_check_bg_8_1,
            R.mipmap.icon_opencontrol_check_bg_9_1,
            R.mipmap.icon_opencontrol_check_bg_10_1,
            R.mipmap.icon_opencontrol_check_bg_11_1,
            R.mipmap.icon_opencontrol_check_bg_12_1,
            R.mipmap.icon_opencontrol_check_bg_13_1,
            R.mipmap.icon_opencontrol_check_bg_14_1,
            R.mipmap.icon_opencontrol_check_bg_15_1,
            R.mipmap.icon_opencontrol_check_bg_16_1,
            R.mipmap.icon_opencontrol_check_bg_17_1,
            R.mipmap.icon_opencontrol_check_bg_18_1,
            R.mipmap.icon_opencontrol_check_bg_19_1,
            R.mipmap.icon_opencontrol_check_bg_20_1,
            R.mipmap.icon_opencontrol_check_bg_21_1
    };

    public static String getRstring(int id) {
        return App.getInstance().getString(id);
    }

    public static int dip2px(float dpValue, Context context) {
        return dp2px(context, dpValue);
    }

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * 解析整数，为空或非数字时返回 0
     */
    public static int getIntByString(String s) {
        try {
            // Catching Exception also covers a null s (NullPointerException from trim) and values
            // outside int range; both return 0, like non-digits do.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 整数或小数
     */
    public static boolean isNum(String s) {
        return s != null && NUMBER.matcher(s).matches();
    }

    /**
     * 整数
     */
    public static boolean isNumeric(String s) {
        if (s == null || !INTEGER.matcher(s).matches()) {
            return false;
        }
        try {
            // The regex alone accepts digit runs too long for an int, such as 99999999999; parsing
            // rejects them, so only values in int range count as numeric.
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isNumericDouble(String s) {
        if (s == null) {
            return false;
        }
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * value 占 total 的百分比（取整），total 为 0 时返回 0
     */
    public static int getPercent(int value, int total) {
        if (total == 0) {
            return 0;
        }
        // Multiplying by 100f makes the division floating point before rounding: 1 of 3 gives
        // 33.33 and rounds to 33, while 2 of 3 gives 66.67 and rounds to 67.
        return Math.round(value * 100f / total);
    }

    /**
     * 手机号中间隐藏，如 13812345678 -> 138****5678
     */
    public static String changPhoneNumber(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        StringBuilder sb = new StringBuilder(phone.substring(0, 3));
        // Keeps the first three and last four characters and stars everything between them. An
        // 11-digit number gets four stars, and a 7-character one gets none.
        for (int i = 3; i < phone.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(phone.substring(phone.length() - 4)).toString();
    }

    /**
     * 车辆链路 uuid，null 视为空串
     */
    public static String getCaruuid(String uuid) {
        return uuid == null ? "" : uuid.trim();
    }

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 图标编号 1~21 对应的图片，超出范围用 1 号
     */
    public static int getImage(int num) {
        // Numbers outside 1 to 21, including 0 and negatives, fall back to index 0, so getImage(0)
        // and getImage(22) both return the first icon.
        return IMAGES[num >= 1 && num <= IMAGES.length ? num - 1 : 0];
    }

    /**
     * 计算弹窗位置：靠屏幕右侧，锚点下方空间不足时显示在锚点上方
     */
    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] windowPos = new int[2];
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchorView.getHeight();
        int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = anchorView.getResources().getDisplayMetrics().widthPixels;
        // UNSPECIFIED lets the content report its natural size, which is needed because it may not
        // be attached or laid out yet.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        windowPos[0] = screenWidth - windowWidth;
        // Space below the anchor is the screen height minus the anchor's bottom edge; if that is
        // less than the popup's height, the popup goes above the anchor. Example: screen 1920,
        // anchor top 1700, anchor height 100 and popup 300 leave 120 below, so y = 1700 - 300 =
        // 1400.
        if (screenHeight - anchorLoc[1] - anchorHeight < windowHeight) {
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    /**
     * 压缩为 JPEG 直到不超过 maxKb（最低质量 10），写入缓存目录
     */
    public static File compressImage(Bitmap bitmap, int maxKb) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Integer division floors the size to whole KB, so 200.9 KB passes a 200 KB cap. Quality
        // steps 100, 90 and so on down to 10, and stops there even if the result is still too
        // large.
        while (baos.size() / 1024 > maxKb && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // The file is named by the current millisecond, so two calls in the same millisecond write
        // to the same file.
        File file = FileUtil.getCacheFile(System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            baos.writeTo(fos);
        }
        return file;
    }

    /**
     * 通过序列化深拷贝列表，元素须实现 Serializable
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Closing the output stream first flushes every byte into bos before the bytes are read
        // back.
        try (ObjectOutputStream out = new ObjectOutputStream(bos)) {
            out.writeObject(src);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()))) {
            return (List<T>) in.readObject();
        }
    }
}

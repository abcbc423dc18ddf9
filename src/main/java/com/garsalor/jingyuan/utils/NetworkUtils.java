/*
 * Reports the connection type and measures latency by running the system ping command. isWifi,
 * isMobile and isNetAvailable all read the first entry of getNetType. startLow builds a command
 * through Ping, runs it with exe, and parses the captured text with the regex helpers into an
 * average round-trip time in milliseconds.
 */
package com.garsalor.jingyuan.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkUtils {

    /**
     * 是否WIFI连接
     */
    public static boolean isWifi(Context context) {
        return "2".equals(getNetType(context)[0]);
    }

    /**
     * 是否2/3/4G连接
     */
    public static boolean isMobile(Context context) {
        return "1".equals(getNetType(context)[0]);
    }

    /**
     * 网络是否可用
     *
     * @return true 可用，反之。
     */
    public static boolean isNetAvailable(Context context) {
        return "1".equals(getNetType(context)[0]) || "2".equals(getNetType(context)[0]);

    }

    /**
     * 获取网络通讯类型 Unknown 未知，1 net , 2 wifi
     *
     * @param context 上下文
     * @return String[0] 网络类型标志;String[1]=net下的网络具体类型
     */
    public static String[] getNetType(Context context) {
        // Both slots start as "Unknown", which is what callers get without the
        // ACCESS_NETWORK_STATE permission or a ConnectivityManager; slot 1 is filled only for
        // mobile.
        String[] netType = {"Unknown", "Unknown"};
        // 判断是否有访问网络状态权限
        boolean isHaveAccessNetState = context.getPackageManager()
                .checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, context.getPackageName())
                == PackageManager.PERMISSION_GRANTED;

        if (!isHaveAccessNetState) {
            netType[0] = "Unknown";
        } else {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                netType[0] = "Unknown";
                return netType;
            }
            // Wi-Fi is checked first, so when Wi-Fi and mobile are both connected the result is
            // "2".
            NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                netType[0] = "2";
            } else {
                networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    // 返回值为1
                    netType[0] = "1";
                    // 获取当前网络类型名称 如LTE
                    netType[1] = networkInfo.getSubtypeName();
                }
            }
        }
        return netType;
    }


    /**
     * The host pattern needs the reply line of the first packet, capturing the text between "from
     * " and ": icmp_seq=1 ttl="; the RTT pattern captures text such as "12.3 ms" after each
     * "time=". Each helper compiles its pattern anew on every call.
     */
    public static String REGEX_HOST_IP = "(?<=from ).*(?=: icmp_seq=1 ttl=)";
    public static String REGEX_LESS = "(?<=, ).*?packet";
    public static String REGEX_RRT = "(?<=time=).*?ms";

    public static Matcher matchHostIp(String msg) {
        return Pattern.compile(REGEX_HOST_IP).matcher(msg);
    }
    public static Matcher matchRTT(String msg) {
        return Pattern.compile(REGEX_RRT).matcher(msg);
    }

    /**
     * Averages up to three RTT values from the ping output. Each failed find lowers num, which
     * also shortens the loop: with matches of 10 ms and 20 ms, the third find fails, num becomes 2
     * and the result is 30 / 2 = 15. Values that StringUtil.isNum rejects add nothing but still
     * count in num, and the int cast truncates the average.
     */
    public static int matchAndAppendRTTBackNumLow(String msg) {
        String ms;
        double dms = 0;
        int num = 3;
        Matcher m = matchRTT(msg);
        for (int i = 0; i < num; i++) {
            if (m.find()) {
                ms = m.group().replace("ms", "").replace(" ", "");
                Logger.e("记录的最终数据-" + ms);
                if (StringUtil.isNum(ms)) {
                    dms += Double.parseDouble(ms);
                }
            } else {
                num--;
            }
        }
        dms = num > 0 ? ((dms / num)) : 999;
        return (int) dms;
    }

    /**
     * PING
     *
     * @param hostName host
     * @param bytes    包包大小
     * @param cnt      次数
     * @param ttl      跳数
     * @param wait     等待时间
     */
    public static String Ping(String hostName, int bytes, int cnt, int ttl, int wait) {
        String ip = hostName;
        String command;
        // A ttl of 0 leaves out -t so ping uses its default; -w is ping's overall deadline in
        // seconds.
        if (ttl != 0) {
            command = "ping -c " + cnt + " -s " + bytes + " -t " + ttl + " -w " + wait + " " + ip;
        } else {
            command = "ping -c " + cnt + " -s " + bytes + " -w " + wait + " " + ip;
        }
        String pingStr = exe(command);
        Logger.e("PING结果--：" + pingStr);
        return pingStr;

    }
    /**
     * 返回延时，未PING通返回-1
     *
     * @param ip
     * @return
     */
    public static int startLow(String ip) {
          //40bytes x 3次
        String str = Ping(ip, 40, 3, 0, 10);
        // A reply to the first packet decides reachability; without one the result is -1 and no
        // RTT is parsed.
        Matcher macher = matchHostIp(str);
        int ms_;
        if (macher.find()) {
            ms_ = matchAndAppendRTTBackNumLow(str);
        } else {
            Logger.e("本次未PING通  delay==0");
            ms_ = -1;
            //更新延时为-1
        }
        return ms_;
    }
    /**
     * 执行shell命令
     */
    public static String exe(String command) {
        StringBuilder sb = new StringBuilder();
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        Process process = null;

        try {
            // Runtime.exec splits the command on whitespace and runs it directly rather than
            // through a shell, so pipes and quoting are not interpreted; only standard output is
            // read.
            process = Runtime.getRuntime().exec(command);
            is = process.getInputStream();
            isr = new InputStreamReader(is);
            br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            // On an IOException the text read so far, possibly empty, is returned; startLow then
            // finds no host match and reports -1.
            e.printStackTrace();
            Logger.e("执行 shell 失败");
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (isr != null) {
                    isr.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The process is destroyed once its output has been read to the end or reading has
            // failed.
            if (process != null) {
                process.destroy();
            }
        }

        return sb.toString();
    }
}

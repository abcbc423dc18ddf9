/*
 * Static date and time helpers that format Date or millisecond values into strings with
 * SimpleDateFormat, parse them back, read and build Date fields through Calendar, shift dates by a
 * Calendar field, test ranges and name weekdays. A separate group of synchronized methods
 * throttles repeated actions. Each of those keeps its own static timestamp of the last accepted
 * call, shared by every caller in the process. Many helpers chain: getFormatDate runs
 * getDateString and then getDate, and every field getter goes through getDateColumeValue. All
 * formatting and Calendar work uses the default time zone and locale.
 */
package com.garsalor.jingyuan.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    private static final String TAG = DateUtil.class.getSimpleName();
    //日期格式yyyy-MM-dd HH:mm:ss
    public static final String FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";
    //日期格式yyyyMMddHHmmss
    public static final String FORMAT_YMDHMS1 = "yyyyMMddHHmmss";
    //日期格式yyyy-MM-dd
    public static final String FORMAT_YMD = "yyyy-MM-dd";
    //日期格式yyyy年MM月dd日
    public static final String FORMAT_YMD1 = "yyyy年MM月dd日";
    //日期格式yyyyMMdd
    public static final String FORMAT_YMD2 = "yyyyMMdd";
    //日期格式HH:mm:ss
    public static final String FORMAT_HMS = "HH:mm:ss";
    //日期格式HH:mm
    public static final String FORMAT_HM = "HH:mm";
    //日期格式mm
    public static final String FORMAT_M = "mm";
    //日期格式ss
    public static final String FORMAT_S = "ss";
    //日期格式MM-dd
    public static final String FORMAT_MD1 = "MM-dd";
    //日期格式MM/dd
    public static final String FORMAT_MD2 = "MM/dd";

    public static final int MINUTE = 60 * 1000;//1分钟的毫秒数
    public static final int HOUR = 60 * MINUTE;//1小时的毫秒数
    public static final int DAY = 24 * HOUR;//1天的毫秒数

    private static long lastClickTime;
    private static long carStopClick;
    private static long lastVideoTime;
    private static long lastVideoTimeBefore;
    private static long isLastSavestart;
    private static long isLastSave;
    private static long isLastVoice;
    private static long isReConnected;
    private static long isSwitchServer;

    /**
     * Returns true when called less than 500 ms after the last accepted call; otherwise it records
     * now and returns false. A rejected call leaves the timestamp unchanged, so the window counts
     * from the last accepted call: calls at 0, 400 and 600 ms return false, true, false. The field
     * starts at 0, so the first call is accepted. The methods below follow the same scheme, each
     * with its own field and window.
     */
    public static synchronized boolean isLastVoice() {
        boolean isLast = false;
        long time = System.currentTimeMillis();
        if (time - isLastVoice < 500) {
            isLast = true;
        } else {
            isLastVoice = time;
        }
        return isLast;
    }

    /**
     * Same throttle with its own timestamp and a 1000 ms window.
     */
    public static synchronized boolean isLastSave() {
        boolean isLast = false;
        long time = System.currentTimeMillis();
        if (time - isLastSave < 1000) {
            isLast = true;
        } else {
            isLastSave = time;
        }
        return isLast;
    }

    /**
     * Also a 1000 ms window, but its field is separate from isLastSave's, so the two throttles do
     * not block each other.
     */
    public static synchronized boolean isReConnected() {
        boolean isLast = false;
        long time = System.currentTimeMillis();
        if (time - isReConnected < 1000) {
            isLast = true;
        } else {
            isReConnected = time;
        }
        return isLast;
    }

    /**
     * A 5000 ms throttle whose timestamp is isLastSavestart; no other method reads or writes that
     * field.
     */
    public static synchronized boolean isLastDrivestart() {
        boolean isLast = false;
        long time = System.currentTimeMillis();
        if (time - isLastSavestart < 5000) {
            isLast = true;
        } else {
            isLastSavestart = time;
        }
        return isLast;
    }

    /**
     * A 5000 ms throttle on lastClickTime. All these methods are synchronized on the class, so
     * each compare and update is one step and two threads cannot both be accepted in one window.
     */
    public static synchronized boolean isFastClick() {
        boolean isFast = false;
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 5000) {
            isFast = true;
        } else {
            lastClickTime = time;
        }
        return isFast;
    }

    /**
     * A 3000 ms throttle; isVideoClickBefore has the same window but a separate field, so
     * accepting one call does not block the other.
     */
    public static synchronized boolean isVideoClick() {
        boolean isVideo = false;
        long time = System.currentTimeMillis();
        if (time - lastVideoTime < 3000) {
            isVideo = true;
        } else {
            lastVideoTime = time;
        }
        return isVideo;
    }

    public static synchronized boolean isVideoClickBefore() {
        boolean isVideo = false;
        long time = System.currentTimeMillis();
        if (time - lastVideoTimeBefore < 3000) {
            isVideo = true;
        } else {
            lastVideoTimeBefore = time;
        }
        return isVideo;
    }

    /**
     * A 3000 ms throttle on carStopClick.
     */
    public static synchronized boolean isCarStopClick() {
        boolean isVideo = false;
        long time = System.currentTimeMillis();
        if (time - carStopClick < 3000) {
            isVideo = true;
        } else {
            carStopClick = time;
        }
        return isVideo;
    }

    /**
     * The longest window in this group, 10000 ms, kept on isSwitchServer.
     */
    public static synchronized boolean isSwitchServerClick() {
        boolean isVideo = false;
        long time = System.currentTimeMillis();
        if (time - isSwitchServer < 10000) {
            isVideo = true;
        } else {
            isSwitchServer = time;
        }
        return isVideo;
    }

    /**
     * Turns a count of seconds into HH:mm:ss. Hours do not wrap at 24: 3725 gives 01:02:05, 90000
     * gives 25:00:00, and %02d widens to three digits from 100 hours.
     */
    public static String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    /**
     * 获取当前时间戳（秒）
     * @return 时间戳
     */
    public static long getTimestamp() {
        // Integer division drops the milliseconds, e.g. 1234567 ms gives 1234.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 判断是否是闰年
     * @param date 通过date判断
     * @return true是闰年
     */
    public static boolean isLeapYear(Date date) {

        /**
         * 详细设计：
         * 1.被400整除是闰年，否则：
         * 2.不能被4整除则不是闰年
         * 3.能被4整除同时不能被100整除则是闰年
         * 3.能被4整除同时能被100整除则不是闰年
         */
        Calendar cal = Calendar.getInstance();

        // The year is read in the default time zone, so an instant close to midnight at year end
        // can fall in either year depending on that zone.
        cal.setTime(date);

        return isLeapYear(cal.get(Calendar.YEAR));
    }

    /**
     * 判断是否是闰年
     * @param year 年代（如2012）
     * @return true为闰年
     */
    public static boolean isLeapYear(int year) {
        // 2012 and 2000 are leap years; 1900 is not, since it divides by 100 but not by 400; 2023
        // is not.
        return (year % 4 == 0 && year % 100 != 0)
                || year % 400 == 0;
    }


    /**
     * Round-trips through text to drop each field the pattern does not print, e.g. FORMAT_YMD
     * turns 14:30:15 on a day into 00:00:00 of that day. Returns null when an argument is null or
     * the text fails to parse.
     */
    public static Date getFormatDate(Date date, String pattern) {
        return getDate(getDateString(date, pattern), pattern);
    }

    /**
     * 获取创建时间
     * @return 时间
     */
    public static String getDateString(Date mDate, String pattern) {

        // Null input returns null instead of throwing, and getFormatDate relies on this to pass
        // null through.
        if (mDate == null || pattern == null) {
            return null;
        }

        // SimpleDateFormat keeps mutable state, so creating one per call keeps concurrent calls
        // from interfering.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

        return simpleDateFormat.format(mDate);

    }

    /**
     * 获取当前创建时间(格式为参数字符串)
     * @param pattern 时间格式(例：yyyy-MM-dd HH:mm:ss)
     * @return 时间
     */
    public static String getDateString(String pattern) {
        return getDateString(new Date(), pattern);
    }

    /**
     * 获取当前创建时间(格式为yyyy-MM-dd HH:mm:ss)
     * @return 时间
     */
    public static String getDateString() {
        return getDateString(FORMAT_YMDHMS);
    }

    /**
     * 获取创建时间
     * @return 时间
     */
    public static String getDateString(long mLong, String pattern) {
        Date mDate = new Date();
        mDate.setTime(mLong);
        return getDateString(mDate, pattern);
    }

    /**
     * 获取mLong时间字符串(格式为yyyy-MM-dd HH:mm:ss)
     * @param mLong 毫秒时间
     * @return 时间
     */
    public static String getDateString(long mLong) {
        Date mDate = new Date();
        mDate.setTime(mLong);
        return getDateString(mDate, FORMAT_YMDHMS);
    }

    /**
     * 字符串转Date
     *
     * @param mDate   日期字符串
     * @param pattern 日期字符串格式(例：yyyy-MM-dd)
     * @return 转换后日期对象Date
     */
    public static Date getDate(String mDate, String pattern) {

        // Both a null argument and a ParseException give null, so callers must check the result.
        if (mDate == null || pattern == null) {
            return null;
        }

        Date myDate = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            // parse(String) reads from the start of the text and may stop before the end, so
            // characters after a match are ignored. The formatter is lenient by default.
            myDate = simpleDateFormat.parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return myDate;
    }

    /**
     * 获取Date对象的某项数据
     *
     * @param date   Date对象
     * @param filed1 Date对象的某项数据Calendar.XXXXX
     * @return date的年或月或日或时或分或秒
     */
    static public int getDateColumeValue(Date date, int filed1) {

        // A null date gives 0, which is also a real value for some fields, such as HOUR_OF_DAY at
        // midnight.
        if (date == null) {
            return 0;
        }

        Calendar cal = Calendar.getInstance();

        cal.setTime(date);

        int value = cal.get(filed1);
        // Calendar.MONTH counts January as 0, so the value is shifted to 1-12. No other field is
        // adjusted, so DAY_OF_WEEK stays in 1 (Sunday) to 7.
        if (filed1 == Calendar.MONTH) {
            value += 1;
        }

        return value;
    }

    /**
     * 创建Date对象(1-12月)
     *
     * @param year ：年   0-10000
     * @param month：月	  1-12
     * @param date ：日	  1-31
     * @param hour ：时	  0-23
     * @param min  ：分    0-59
     * @param sec  ：秒    0-59
     * @return date对象
     */
    public static Date createDate(int year, int month, int date, int hour, int min, int sec) {
        // Each argument is range-checked, and any value out of range returns null.
        if (year > 10000 || year < 0) {
            return null;
        }

        if (month > 12 || month <= 0) {
            return null;
        }

        if (date > 31 || date <= 0) {
            return null;
        }

        if (hour < 0 || hour > 23) {
            return null;
        }

        if (min < 0 || min > 59) {
            return null;
        }

        if (sec < 0 || sec > 59) {
            return null;
        }

        // The day is only checked against 31. The lenient Calendar carries any overflow forward,
        // so 2023-02-31 becomes 2023-03-03.
        Calendar cal = Calendar.getInstance();

        // Calendar months are zero-based, so the 1-12 input is lowered by one.
        cal.set(year, month - 1, date, hour, min, sec);

        return cal.getTime();
    }

    /**
     * Both arrays start on Sunday to match the index that getWeekOfDate computes.
     */
    public static final String[] WEEKDAYS1 = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    public static final String[] WEEKDAYS2 = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 创建Date对象
     * @param year ：年   0-10000
     * @param month：月	  1-12
     * @param date ：日	  1-31
     * @return date对象
     */
    static public Date createYMDDate(int year, int month, int date) {
        return createDate(year, month, date, 0, 0, 0);
    }

    /**
     * 创建Date对象(日期为1年1月1日)
     * @param hour ：时	  0-23
     * @param min  ：分    0-59
     * @param sec  ：秒    0-59
     * @return date对象
     */
    static public Date createHMSDate(int hour, int min, int sec) {
        // January 1 of year 1 is a fixed date, so only the time of day carries meaning.
        return createDate(1, 1, 1, hour, min, sec);
    }

    /**
     * 获取Date对象的年
     * @param date Date对象
     * @return date的年：如2005
     */
    static public int getYear(Date date) {
        return getDateColumeValue(date, Calendar.YEAR);
    }

    /**
     * 获取Date对象的月份
     * @param date Date对象
     * @return date的月
     */
    static public int getMonth(Date date) {
        return getDateColumeValue(date, Calendar.MONTH);
    }

    /**
     * 获取Date对象的日
     * @param date Date对象
     * @return date的日
     */
    static public int getDay(Date date) {
        return getDateColumeValue(date, Calendar.DATE);
    }

    /**
     * 获取Date对象的时
     * @param date Date对象
     * @return date的时
     */
    static public int getHour(Date date) {
        return getDateColumeValue(date, Calendar.HOUR_OF_DAY);
    }

    /**
     * 获取Date对象的分
     * @param date Date对象
     * @return date的分
     */
    static public int getMinute(Date date) {
        return getDateColumeValue(date, Calendar.MINUTE);
    }

    /**
     * 获取Date对象的秒
     * @param date Date对象
     * @return date的秒
     */
    static public int getSecond(Date date) {
        return getDateColumeValue(date, Calendar.SECOND);
    }

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes a
     * seven-entry array that starts on Sunday. Any array whose length is not 7 returns null.
     */
    public static String getWeekOfDate(Date date, String[] weekDays) {

        if (weekDays == null || weekDays.length != 7) {
            return null;
        }

        Calendar cal = Calendar.getInstance();

        cal.setTime(date);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }

        return weekDays[w];
    }

    public static String getWeekOfDate(Date date) {
        return getWeekOfDate(date, WEEKDAYS1);
    }


    public static String getWeekOfDate(String[] weekDays) {
        return getWeekOfDate(new Date(), weekDays);
    }

    /**
     * 获取今天的星期(例：星期日)
     *
     * @return 星期
     */
    public static String getWeekOfDate() {
        return getWeekOfDate(new Date());
    }

    /**
     * 获取当前时间是否在指定时间段（按pattern格式比较），包括时间段的起止点
     * @param timePoint 需要判断的时间点
     * @param begDate 开始时间
     * @param endDate 结束时间
     * @return true为在时间段内
     * @see #isInPeriodDate(Date, Date, Date) 传入参数为年月日时分秒的函数
     */
    public static boolean isInPeriodDate(Date timePoint, Date begDate, Date endDate, String pattern) {


        boolean isIn = false;

        if (timePoint == null || begDate == null || endDate == null) {
            return isIn;
        }

        // Each date is cut to the precision of the pattern before comparing. With FORMAT_YMD, a
        // point at 23:00 on the end day counts as inside because it becomes equal to endDate.
        timePoint = getFormatDate(timePoint, pattern);
        begDate = getFormatDate(begDate, pattern);
        endDate = getFormatDate(endDate, pattern);


        if (timePoint == null || begDate == null || endDate == null) {
            return isIn;
        }

        if (timePoint.equals(begDate) || timePoint.equals(endDate)) {
            isIn = true;
        }

        // Both ends are inclusive. If begDate falls after endDate, after and before cannot both
        // hold, so only a point equal to one of the ends returns true.
        return timePoint.after(begDate) && timePoint.before(endDate) || isIn;
    }

    /**
     * 获取当前时间是否在指定时间段（年月日时分秒），包括时间段的起止点
     * @param timePoint 需要判断的时间点
     * @param begDate 开始时间
     * @param endDate 结束时间
     * @return true为在时间段内
     *
     * @see #isInPeriodDate(Date, Date, Date, String) 传入参数为字符串类型的函数
     * @see #getFormatDate(Date, String) date转为字符串类型的函数
     */
    public static boolean isInPeriodDate(Date timePoint, Date begDate, Date endDate) {

        return isInPeriodDate(timePoint, begDate, endDate, FORMAT_YMDHMS);
    }


    //将 java.util.Date 对象 格式化为  java.util.Calendar 对象
    public static Calendar convert(Date src) {
        // A GregorianCalendar in the default zone and locale, which the offset and midnight
        // helpers build on.
        Calendar ret = new GregorianCalendar();
        ret.setTime(src);
        return ret;
    }

    /**
     * 计算某时间n年后的时间
     * @param src Date对象
     * @return 返回的Date对象
     */
    public static Date yearOffset(Date src, int offset) {
        return offsetDate(src, Calendar.YEAR, offset);
    }

    /**
     * 计算某时间n月后的时间
     * @param src Date对象
     * @return 返回的Date对象
     */
    public static Date monthOffset(Date src, int offset) {
        return offsetDate(src, Calendar.MONTH, offset);
    }

    /**
     * 计算某时间n天后的时间
     * @param src Date对象
     * @return 返回的Date对象
     */
    public static Date dayOffset(Date src, int offset) {
        return offsetDate(src, Calendar.DATE, offset);
    }

    /**
     * 计算某时间n小时后的时间
     * @param src Date对象
     * @return 返回的Date对象
     */
    public static Date hourOffset(Date src, int offset) {
        return offsetDate(src, Calendar.HOUR_OF_DAY, offset);
    }

    /**
     * 计算某时间在指定字段上偏移后的时间
     * @param src Date对象
     * @return 返回的Date对象
     */
    public static Date offsetDate(Date src, int year, int offset) {
        // The second argument is a Calendar field constant, not a year count. add carries into
        // larger fields and clamps the day, so January 31 plus one month gives the last day of
        // February; negative offsets move back.
        Calendar cal = convert(src);
        cal.add(year, offset);
        return cal.getTime();
    }

    /**
     * 获取数据0点时间
     * @param dateTime Date对象
     * @return Date对象
     */
    public static Date getDateZero(Date dateTime) {


        Calendar cal = convert(dateTime);
        cal.setTime(dateTime);
        // Clears every field below the day in the default time zone, which gives local midnight of
        // the same date.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal.getTime();
    }

    /**
     * 计算两个时间的天数差
     * @param left Date对象
     * @param right Date对象
     * @return 结果
     */
    public static int dayDiff(Date left, Date right) {
        Date leftZero = getDateZero(left);
        Date rightZero = getDateZero(right);
        // DAY is 86,400,000 ms and fits in an int. The result is left minus right in calendar
        // days, e.g. Mar 3 23:00 vs Mar 1 01:00 gives 2. Rounding absorbs a daylight-saving hour.
        long diff = Math.round((leftZero.getTime() - rightZero.getTime()) / (double) DAY);

        return (int) diff;
    }

    // 将东八区时间转换为本地时区时间
    public static String getZoneTime(String timeStr, String pattern) {

        Date date = StringToDate(timeStr, pattern);
        if (date == null) {
            return "";
        }

        TimeZone tz = TimeZone.getDefault();

        // Subtracts 28800 s (8 hours) and adds the local raw offset, which leaves out daylight
        // saving. In a zone at UTC+0, 10:00 becomes 02:00.
        Date mDate = new Date(date.getTime() - 28800 * 1000 + tz.getRawOffset());

        return DateToString(mDate, pattern);

    }

    /**
     * Returns null when the text does not parse, using a lenient formatter in the default time
     * zone.
     */
    public static Date StringToDate(String str, String pattern) {

        DateFormat format = new SimpleDateFormat(pattern);

        Date date;

        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        return date;
    }

    // 始终按HH:mm格式输出
    public static String DateToString(Date date, String pattern) {

        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_HM);
        return sdf.format(date);
    }

}

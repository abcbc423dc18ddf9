/*
 * Maps a stored integer language choice to a Locale and applies it to an app's resources.
 * updateLanguage saves the choice with SPUtils under "LANGUAGE" and then calls
 * updateConfiguration. That method reads the "LANGUAGE" key from the default shared preferences
 * through getLanguageLocale, so the choice is stored before the configuration is rebuilt. The
 * integer constants below are the only values getLanguageLocale recognizes.
 */
package com.garsalor.jingyuan.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.preference.PreferenceManager;

import java.util.Locale;

public class MultiLanguageUtil {
    public static final int LANGUAGE_EN = 0; //英语
    public static final int LANGUAGE_CHINESE_SIMPLIFIED = 1; //简体中文
    public static final int LANGUAGE_CHINESE_TRADITIONAL = 2; //繁体中文
    public static final int LANGUAGE_KOREAN = 3; //韩语
    public static final int LANGUAGE_jp = 4; //日语
    public static final int LANGUAGE_ru = 5; //俄语
    public static final int LANGUAGE_fra = 6; //法语
    public static final int LANGUAGE_de = 7; //德语
    public static final int LANGUAGE_it = 8; //意大利语
    public static final int LANGUAGE_spa = 9; //西班牙语
    public static final int LANGUAGE_ara = 10; //阿拉伯语

    public static Locale getLanguageLocale(Context context) {
        // A missing key yields 0, which is English; any number outside 0–10 also falls through
        // every branch and keeps the English default.
        int languageFlag = PreferenceManager.getDefaultSharedPreferences(context).getInt("LANGUAGE", 0);
        Locale locale = Locale.ENGLISH;
        if (languageFlag == LANGUAGE_EN) {
            locale = Locale.ENGLISH;
        } else if (languageFlag == LANGUAGE_CHINESE_SIMPLIFIED) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else if (languageFlag == LANGUAGE_CHINESE_TRADITIONAL) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else if (languageFlag == LANGUAGE_KOREAN) {
            locale = Locale.KOREAN;
        } else if (languageFlag == LANGUAGE_jp) {
            locale = Locale.JAPANESE;
        } else if (languageFlag == LANGUAGE_ru) {
            // Russian, German, Spanish and Arabic are built from their ISO language tags rather
            // than Locale constants.
            locale = Locale.forLanguageTag("ru");
        } else if (languageFlag == LANGUAGE_fra) {
            locale = Locale.FRENCH;
        } else if (languageFlag == LANGUAGE_de) {
            locale = Locale.forLanguageTag("de");
        } else if (languageFlag == LANGUAGE_it) {
            locale = Locale.ITALIAN;
        } else if (languageFlag == LANGUAGE_spa) {
            locale = Locale.forLanguageTag("es");
        } else if (languageFlag == LANGUAGE_ara) {
            locale = Locale.forLanguageTag("ar");
        }
        return locale;
    }

    /**
     * 修改语言
     */
    public static void updateLanguage(Context context, int languageFlag) {
        SPUtils.getInstance().put("LANGUAGE", languageFlag);
        // The application context is updated so the change reaches app-wide resources; the Context
        // returned by updateConfiguration is not used here.
        updateConfiguration(context.getApplicationContext());
    }

    /**
     * 按保存的语言更新配置，返回新配置的 Context
     */
    public static Context updateConfiguration(Context context){
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        Locale locale = getLanguageLocale(context);
        // From Android N the locale list is set as well, because resources there resolve against
        // the list rather than the single locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(new LocaleList(locale));
        }
        config.setLocale(locale);
        // The Configuration fetched from resources is changed in place; createConfigurationContext
        // returns a new Context carrying the locale, while updateConfiguration also pushes it into
        // the existing Resources.
        Context destContext = context.createConfigurationContext(config);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return destContext;
    }
}

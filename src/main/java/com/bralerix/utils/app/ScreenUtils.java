package com.bralerix.utils.app;

import android.content.Context;
import android.graphics.Paint;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;
import java.util.UUID;

import app.bootstrap.AppContextHolder;

/**
 * Facts about the device: screen size, country, device id, network and what it can show or play.
 */
public final class ScreenUtils {

    /** The device's total memory in kB as read from /proc/meminfo, or -1 until it has been read. */
    public static long totalMemory = -1L;

    private static volatile String countryCode;
    private static volatile String duid;

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    /**
     * The upper-case country of the SIM, else of the network, else of the locale; kept until
     * update() is called.
     */
    public static String getCountryCode() {
        String code = countryCode;
        if (code == null) {
            code = readCountryCode();
            countryCode = code;
        }
        return code;
    }

    public static String getCountry() {
        return getCountryCode();
    }

    /** Reads the country again (after a locale or SIM change). */
    public static void update() {
        countryCode = readCountryCode();
    }

    private static String readCountryCode() {
        String code = null;
        Context context = AppContextHolder.getInstance().getContext();
        if (context != null) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    code = tm.getSimCountryIso();
                    if (TextUtils.isEmpty(code)) {
                        code = tm.getNetworkCountryIso();
                    }
                }
            } catch (Exception ignored) {
            }
        }
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        return code == null ? "" : code.toUpperCase(Locale.US);
    }

    /**
     * The device id sent to the server: ANDROID_ID, or a random id made once and kept in the
     * settings when there is none.
     */
    public static String getDuid(Context context) {
        String id = duid;
        if (id != null) {
            return id;
        }
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
            id = null;
        }
        if (TextUtils.isEmpty(id)) {
            id = PrefUtils.getString("pref_duid", "");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
                PrefUtils.putString("pref_duid", id);
            }
        }
        duid = id;
        return id;
    }

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the device can play sounds (it has an audio service). */
    public static boolean isSupported(Context context) {
        return context != null && context.getSystemService(Context.AUDIO_SERVICE) instanceof AudioManager;
    }

    /** Whether the default font has glyphs for the text. */
    public static boolean isDisplayable(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            return new Paint().hasGlyph(text);
        } catch (Exception e) {
            return false;
        }
    }
}

/*
 * Reads version, device and system details; the device ID is made once and then kept in
 * preferences.
 */
package com.cyvidor.xycinput.wxapi;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.cyvidor.xycinput.AD.MyApp;
import com.cyvidor.xycinput.Util.TimeUtils;

public class PhoneUtil {

    public static String getVersion() {
        try {
            Context context = MyApp.getContext();
            // The versionName of this package; any failure is printed and gives "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The ID of this device: IMEI can no longer be read by apps, so an ID is made once and kept.
     */
    public static String getIMEI(Context context) {
        SharedPreferences sp = context.getSharedPreferences("PhoneUtil", Context.MODE_PRIVATE);
        // The first call stores a new 32-hex ID. apply writes it in the background, but the
        // getString below already sees the new value.
        if (!sp.contains("deviceID")) {
            sp.edit().putString("deviceID", TimeUtils.createID()).apply();
        }
        return sp.getString("deviceID", "");
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}

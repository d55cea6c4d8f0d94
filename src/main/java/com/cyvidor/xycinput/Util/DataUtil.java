/*
 * Keeps two switches in the private preferences file DataUtil; writes use apply, so they reach
 * storage in the background.
 */
package com.cyvidor.xycinput.Util;

import android.content.Context;
import android.content.SharedPreferences;

public class DataUtil {

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("DataUtil", Context.MODE_PRIVATE);
    }

    public static boolean getFisrtData(Context context) {
        // Returns true until something writes false.
        return getSp(context).getBoolean("FisrtData", true);
    }

    public static void setFisrtData(Context context, boolean value) {
        getSp(context).edit().putBoolean("FisrtData", value).apply();
    }

    public static boolean getShowFloatButton(Context context) {
        // Returns false by default, so the floating button starts off.
        return getSp(context).getBoolean("ShowFloatButton", false);
    }

    public static void setShowFloatButton(Context context, boolean value) {
        getSp(context).edit().putBoolean("ShowFloatButton", value).apply();
    }
}

/*
 * Stand-in for the ad service, which is not rebuilt here: it shows no ad. HOST, where the
 * agreement pages are, points at this machine.
 */
package com.cyvidor.xycinput.AD;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ADSDK {
    public static boolean mIsGDT = false;
    public static String HOST = "http://localhost";
    private static final ADSDK ourInstance = new ADSDK();

    public static ADSDK getInstance() {
        return ourInstance;
    }

    public void showAD(Activity activity, boolean isVideo, OnADFinishListener listener) {
        listener.result(false);
    }

    public boolean isNetworkConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    /**
     * Minutes since the app was first installed.
     */
    public long getInstallMin(Context context) {
        try {
            long installTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            return (System.currentTimeMillis() - installTime) / 60000;
        } catch (Exception e) {
            return 0;
        }
    }

    public interface OnADFinishListener {
        void result(boolean showAD);
    }
}

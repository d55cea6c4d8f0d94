/*
 * Stand-in for the billing and sign-in service, which is not rebuilt here. Its state lies in the
 * SharedPreferences "YYPaySDK", which nothing but a test writes: a new install is logged out and
 * unpaid.
 */
package com.cyvidor.xycinput.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cyvidor.xycinput.AD.MyApp;
import com.cyvidor.xycinput.Util.ActivityUtil;
import com.cyvidor.xycinput.Util.LayoutDialogUtil;

public class YYPaySDK {
    private static final YYPaySDK ourInstance = new YYPaySDK();

    public static YYPaySDK getInstance() {
        return ourInstance;
    }

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("YYPaySDK", Context.MODE_PRIVATE);
    }

    public static String getSessionID(Context context) {
        return getSp(context).getString("sessionID", "");
    }

    public static boolean getVip(Context context) {
        return getSp(context).getBoolean("vip", false);
    }

    public static String getOffTime(Context context) {
        return getSp(context).getString("offTime", "");
    }

    public static boolean getLoginByWx(Context context) {
        return getSp(context).getBoolean("loginByWx", false);
    }

    public static String getWxNickName(Context context) {
        return getSp(context).getString("wxNickName", "");
    }

    public static String getWxImg(Context context) {
        return getSp(context).getString("wxImg", "");
    }

    /**
     * Logged out: opens the sign-in screen and returns true.
     */
    public boolean checkLogin(Activity activity) {
        if (TextUtils.isEmpty(getSessionID(activity))) {
            ActivityUtil.skipActivity(activity, LoginActivity.class);
            return true;
        }
        return false;
    }

    public static void checkVIP(final Activity activity, String text) {
        if (!getVip(activity)) {
            LayoutDialogUtil.showSureDialog(activity, "温馨提示", text, true, true, "取消", "开通会员", new LayoutDialogUtil.OnResultClickListener() {
                @Override
                public void result(boolean close) {
                    if (close) {
                        ActivityUtil.skipActivity(activity, PayVIPActivity.class);
                    }
                }
            });
        }
    }

    public void loginOut() {
        getSp(MyApp.getContext()).edit().clear().apply();
    }

    public void showSureDialog(Activity activity, boolean isForce, String title, String message, boolean cancelable, boolean cancelOnTouchOutside, String cancelText, String sureText, final OnResultClickListener listener) {
        LayoutDialogUtil.showSureDialog(activity, title, message, cancelable, cancelOnTouchOutside, cancelText, sureText, new LayoutDialogUtil.OnResultClickListener() {
            @Override
            public void result(boolean close) {
                listener.result(close);
            }
        });
    }

    public interface OnResultClickListener {
        void result(boolean close);
    }
}

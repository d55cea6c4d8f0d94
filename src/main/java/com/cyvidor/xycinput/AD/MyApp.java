/*
 * Holds the one application object for static access, records the screen size at start, sets up
 * the toast and permission helpers, and keeps the list of open screens that exit closes.
 * getInstance and getContext return null until onCreate has run.
 */
package com.cyvidor.xycinput.AD;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyApp extends Application {
    private static MyApp mMyApp;
    /**
     * Read once in onCreate and never updated; the editor stores both sizes in each new form.
     */
    public static int mWidth;
    public static int mHeight;
    private final List<Activity> mActivityList = new ArrayList<>();

    public static MyApp getInstance() {
        return mMyApp;
    }

    public static Context getContext() {
        return mMyApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mMyApp = this;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        mWidth = displayMetrics.widthPixels;
        mHeight = displayMetrics.heightPixels;
        ToastUtil.init(this);
        YYPerUtils.init(this);
    }

    public void addActivity(Activity activity) {
        mActivityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    /**
     * Closes every open screen; the process itself is left to the system.
     */
    public void exit() {
        // The loop walks a copy, so changes to the list made while screens close cannot break it.
        for (Activity activity : new ArrayList<>(mActivityList)) {
            activity.finish();
        }
    }
}

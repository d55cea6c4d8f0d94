/*
 * Adds a floating button to the window manager of the application context. Each kind is added at
 * most once and is remembered in a static map that outlives every screen.
 */
package com.cyvidor.xycinput.FloatSDK;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.cyvidor.xycinput.AD.MyApp;

import java.util.EnumMap;
import java.util.Map;

/**
 * The floating views, shown over other apps; each kind at most once.
 */
public class FloatManager {
    private static final Map<FloatEnum, View> mViewMap = new EnumMap<>(FloatEnum.class);

    public static void show(FloatEnum floatEnum) {
        if (mViewMap.containsKey(floatEnum)) {
            return;
        }
        Context context = MyApp.getContext();
        Button button = new Button(context);
        button.setText("表单");
        // Overlay windows must use TYPE_APPLICATION_OVERLAY from Android 8.0 on; older versions
        // take TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // The window is not focusable, so key input stays with the window beneath it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // The button sits at the end edge, halfway down the screen.
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(button, params);
        mViewMap.put(floatEnum, button);
    }
}

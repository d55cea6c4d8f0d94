/*
 * Shows two-button confirmation dialogs and reports the choice to a listener.
 */
package com.cyvidor.xycinput.Util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.cyvidor.xycinput.As.SDK.Action.ActionAsSDK;

public class LayoutDialogUtil {

    /**
     * The sure button gives result(true), the cancel button result(false).
     */
    public static void showSureDialog(Context context, String title, String message, boolean cancelable, boolean cancelOnTouchOutside, String cancelText, String sureText, final OnResultClickListener listener) {
        // Dismissing with the back key or an outside touch calls no listener, so the listener
        // hears only the two buttons.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.result(false);
                    }
                })
                .setPositiveButton(sureText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.result(true);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }

    /**
     * Tells that the accessibility service is off and offers its settings page.
     */
    public static void showAsTipDialog(final Activity activity) {
        // Back and an outside touch both close the dialog; only the sure button opens the
        // accessibility settings.
        showSureDialog(activity, "温馨提示", "请先开启无障碍服务", true, true, "取消", "去开启", new OnResultClickListener() {
            @Override
            public void result(boolean close) {
                if (close) {
                    ActionAsSDK.getInstance().openAs(activity);
                }
            }
        });
    }

    public interface OnResultClickListener {
        /**
         * The flag is true for the sure button and false for cancel.
         */
        void result(boolean close);
    }
}

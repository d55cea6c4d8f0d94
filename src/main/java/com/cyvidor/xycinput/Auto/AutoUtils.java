/*
 * Helpers for forms: opening the editor for one, and telling whether running it needs the
 * accessibility service.
 */
package com.cyvidor.xycinput.Auto;

import android.app.Activity;
import android.content.Intent;

import com.cyvidor.xycinput.Activity.AddActionActivity;
import com.cyvidor.xycinput.Bean.SQL.AutoBean;

public class AutoUtils {

    /**
     * Opens the editor; an empty autoID opens it for a new form.
     */
    public static void gotAddActionActivity(Activity activity, String autoID, String autoName) {
        Intent intent = new Intent(activity, AddActionActivity.class);
        intent.putExtra("autoID", autoID);
        intent.putExtra("autoName", autoName);
        activity.startActivity(intent);
    }

    /**
     * Every item is typed in through the accessibility service, so a form with items needs it.
     */
    public static boolean hasAs(AutoBean autoBean) {
        // Needs a non-null action list; forms saved by the editor always have one, which is empty
        // when every line was blank.
        return !autoBean.getActionList().isEmpty();
    }
}

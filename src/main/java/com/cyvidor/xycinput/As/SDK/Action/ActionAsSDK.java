/*
 * Checks and opens the accessibility setting for this app's ActionAsService through one shared
 * instance.
 */
package com.cyvidor.xycinput.As.SDK.Action;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

public class ActionAsSDK {
    private static final ActionAsSDK ourInstance = new ActionAsSDK();

    public static ActionAsSDK getInstance() {
        return ourInstance;
    }

    /**
     * Whether this app's accessibility service is among the enabled ones.
     */
    public boolean checkAs(Context context) {
        // The setting is a colon-separated list of component names and is null when none is
        // enabled; null is read as empty, which gives false.
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        ComponentName service = new ComponentName(context, ActionAsService.class);
        for (String name : TextUtils.split(enabled == null ? "" : enabled, ":")) {
            // Comparing parsed names matches both the full and the short form of an entry; an
            // entry that does not parse gives null and never matches.
            if (service.equals(ComponentName.unflattenFromString(name))) {
                return true;
            }
        }
        return false;
    }

    public void openAs(Context context) {
        context.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }
}

/*
 * The accessibility service: it ignores every event and only announces its connection.
 */
package com.cyvidor.xycinput.As.SDK.Action;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import org.greenrobot.eventbus.EventBus;

public class ActionAsService extends AccessibilityService {

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        // Lets subscribers react to the connection, for example by reading the permission states
        // again.
        EventBus.getDefault().post(new AsconnectBean());
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}

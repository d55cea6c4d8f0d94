/*
 * Checks how the app handles its two permissions. It tests the floating-button switch against the
 * overlay permission, the main screen's tip against both permissions and the service's connection,
 * and the permission screen's states and taps.
 */
package com.cyvidor.xycinput.As.SDK.Action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.cyvidor.xycinput.Activity.MainActivity;
import com.cyvidor.xycinput.Activity.PermissionActivity;
import com.cyvidor.xycinput.AppTest;
import com.cyvidor.xycinput.R;
import com.cyvidor.xycinput.Util.DataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

public class PermissionTest extends AppTest {

    private static Switch floatSwitch(MainActivity activity) {
        // The switch is the third child of the float row in the main layout.
        return (Switch) ((ViewGroup) activity.findViewById(R.id.id_float_layout)).getChildAt(2);
    }

    @Test
    public void floatSwitchWithoutOverlaySpringsBackAndOpensItsSettings() {
        Switch floatSwitch = floatSwitch(start());
        floatSwitch.performClick();
        // Without the overlay permission the switch must neither stay on nor be saved, and the
        // overlay settings page opens instead.
        assertFalse(floatSwitch.isChecked());
        assertFalse(DataUtil.getShowFloatButton(app));
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextStarted().getAction());
    }

    @Test
    public void withOverlayTheChoiceIsSavedAndTheNextStartShowsTheFloatingViewOnce() {
        ShadowSettings.setCanDrawOverlays(true);
        floatSwitch(start()).performClick();
        assertTrue(DataUtil.getShowFloatButton(app));
        // Two more starts each find the saved choice, and FloatManager's static map keeps the
        // button to a single window.
        start();
        start();
        ShadowWindowManagerImpl windowManager = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        int floating = 0;
        for (View view : windowManager.getViews()) {
            // Counts the top-level windows that hold a view with the button's text.
            floating += find(view, "表单") != null ? 1 : 0;
        }
        assertEquals(1, floating);
    }

    @Test
    public void tipShowsUntilBothPermissionsAreOnWhenTheServiceConnects() {
        View tip = start().findViewById(R.id.id_tip_layout);
        assertEquals(View.VISIBLE, tip.getVisibility());
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.setupService(ActionAsService.class).onServiceConnected();
        // The overlay permission alone is not enough while the service is not listed as enabled.
        assertEquals(View.VISIBLE, tip.getVisibility());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, ActionAsService.class).flattenToString());
        // Enabling the service in settings changes nothing on screen until a connection is
        // reported.
        assertEquals(View.VISIBLE, tip.getVisibility());
        Robolectric.setupService(ActionAsService.class).onServiceConnected();
        // The connection event checks both permissions again and hides the tip.
        assertEquals(View.GONE, tip.getVisibility());
    }

    @Test
    public void tipOpensThePermissionScreenWhichShowsEachState() {
        start().findViewById(R.id.id_permission_dialog_layout).performClick();
        Intent intent = nextStarted();
        assertEquals(PermissionActivity.class.getName(), intent.getComponent().getClassName());
        // Granted before the screen is built, so its first onResume reads overlay as on and
        // accessibility as off.
        ShadowSettings.setCanDrawOverlays(true);
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        assertNotNull(find(permission.findViewById(R.id.id_as), "未开启"));
        assertNotNull(find(permission.findViewById(R.id.id_op), "已开启"));
        permission.findViewById(R.id.id_as).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextStarted().getAction());
        // The overlay row is expected to open the overlay settings page through YYPerUtils.openOp.
        permission.findViewById(R.id.id_op).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextStarted().getAction());
    }
}

/*
 * Tests of startup and leaving the app. start() gives a running MainActivity whose first start
 * seeds one demo form, and only once. A MainActivity built directly with Robolectric finishes at
 * once. The top-left button opens the drawer. The drawer's exit button, or entry 1 of the settings
 * choice, finishes MainActivity and other open screens.
 */
package com.cyvidor.xycinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.cyvidor.xycinput.Activity.MainActivity;
import com.cyvidor.xycinput.Bean.SQL.AutoBeanSqlUtil;
import com.cyvidor.xycinput.wxapi.AboutUsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    @Test
    public void debugStartSeedsTheDemoFormOnce() {
        MainActivity activity = start();
        assertFalse(activity.isFinishing());
        assertNotNull(find(activity.findViewById(R.id.recyclerView), "表单示例"));
        // The seeded form holds four items.
        assertEquals(4, AutoBeanSqlUtil.getInstance().searchAll().get(0).getActionList().size());
        start();
        // A second start adds no second copy of the seeded form.
        assertEquals(1, AutoBeanSqlUtil.getInstance().searchAll().size());
    }

    @Test
    public void releaseStartClosesAtOnce() {
        assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
    }

    @Test
    public void topLeftOpensTheDrawer() {
        MainActivity activity = start();
        activity.findViewById(R.id.top_left).performClick();
        DrawerLayout drawer = activity.findViewById(R.id.id_drawlayout);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void exitClosesEveryScreen() {
        MainActivity activity = start();
        // Built beside MainActivity so the test can check that exit finishes other screens too,
        // not only the one where the button was pressed.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        activity.findViewById(R.id.id_bt_exit).performClick();
        assertTrue(activity.isFinishing() && about.isFinishing());

        MainActivity again = start();
        again.findViewById(R.id.top_setting).performClick();
        // Entry 1 of the settings choice exits in the same way as the drawer's exit button.
        choose(1);
        assertTrue(again.isFinishing());
    }
}

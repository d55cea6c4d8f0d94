/*
 * Base for Robolectric tests: it starts MainActivity through its full setup, captures started
 * intents, and finds and taps views by their text. It drives the main looper in 16 ms frames so
 * that posted work and animations finish.
 */
package com.cyvidor.xycinput;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvidor.xycinput.Activity.MainActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

/**
 * Starts the app as its host does, marked debuggable as a debug build is; helpers to tap and read
 * what is on screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();

    protected ActivityController<MainActivity> launch() {
        // Set before the activity is built, so DebugUtli.isDebugVersion reports true for it.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    protected MainActivity start() {
        return launch().get();
    }

    protected Intent nextStarted() {
        // Each call takes one started intent off the recorded list, or returns null when none is
        // left.
        return shadowOf(app).getNextStartedActivity();
    }

    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Chooses an item of the popup menu that is open. */
    protected static void choose(int position) {
        // The position is passed as the item id, so this works only when item ids equal positions.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(position, 0);
    }

    /** Taps the view that has this text. */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        view.performClick();
        idle(0);
    }

    protected static View find(View view, String text) {
        // contentEquals compares against any CharSequence, styled text included.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Searches depth first in child order; the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lets the drawer's slide run to its end: Robolectric does not draw, so its scroll is driven here. */
    protected static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 60; i++) {
            idle(0);
            // Each computeScroll moves the drawer one step of its slide; 60 rounds give about a
            // second.
            drawer.computeScroll();
        }
    }

    /** Lets the main looper run for the given time, in frames, so that animations settle. */
    protected static void idle(int millis) {
        // Runs one 16 ms frame per 16 ms, counting both ends: 0 runs one frame and 100 runs seven,
        // with t going 0, 16 and so on up to 96.
        for (int t = 0; t <= millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}

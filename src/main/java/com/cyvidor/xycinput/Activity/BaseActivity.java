/*
 * Registers each screen with MyApp after creation and drops it before destruction, so MyApp's list
 * holds only live screens.
 */
package com.cyvidor.xycinput.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.cyvidor.xycinput.AD.MyApp;

/**
 * Base of every screen: it is known to MyApp while it lives, so MyApp.exit can close it.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        MyApp.getInstance().removeActivity(this);
        super.onDestroy();
    }
}

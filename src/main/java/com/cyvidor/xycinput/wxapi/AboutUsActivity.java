/*
 * Shows the app name and its version name on two lines.
 */
package com.cyvidor.xycinput.wxapi;

import android.os.Bundle;
import android.widget.TextView;

import com.cyvidor.xycinput.Activity.BaseActivity;
import com.cyvidor.xycinput.R;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        TextView about = findViewById(R.id.id_about);
        // The version is empty when the package lookup fails.
        about.setText(getString(R.string.app_name) + "\n版本号：" + PhoneUtil.getVersion());
    }
}

/*
 * Stand-in for the sign-in service's screen, which is not rebuilt here: it says so.
 */
package com.cyvidor.xycinput.wxapi;

import android.os.Bundle;
import android.widget.TextView;

import com.cyvidor.xycinput.Activity.BaseActivity;

public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(getTitle() + "：此处不提供该服务");
        setContentView(textView);
    }
}

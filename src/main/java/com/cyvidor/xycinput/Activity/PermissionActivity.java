/*
 * Shows whether the accessibility service and the overlay permission are on, and sends a tap on
 * either row to its system page. The states are read in onResume, so coming back from a settings
 * page shows the new state.
 */
package com.cyvidor.xycinput.Activity;

import android.os.Bundle;
import android.view.View;

import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.View.MyNameDetailView;
import com.cyvidor.xycinput.As.SDK.Action.ActionAsSDK;
import com.cyvidor.xycinput.R;

/**
 * The two permissions the app needs, each with its state; a tap opens its system page.
 */
public class PermissionActivity extends BaseActivity {
    private MyNameDetailView mIdAs;
    private MyNameDetailView mIdOp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        mIdAs = findViewById(R.id.id_as);
        mIdOp = findViewById(R.id.id_op);
        mIdAs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system accessibility settings; the service itself has to be turned on
                // there.
                ActionAsSDK.getInstance().openAs(PermissionActivity.this);
            }
        });
        mIdOp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YYPerUtils.openOp();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each label reads 已开启 when the permission is on and 未开启 when it is off.
        mIdAs.setDetail(ActionAsSDK.getInstance().checkAs(this) ? "已开启" : "未开启");
        mIdOp.setDetail(YYPerUtils.hasOp() ? "已开启" : "未开启");
    }
}

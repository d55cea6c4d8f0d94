/*
 * Stand-in for the maker's view library, which is not served: a row with the title that the
 * layout gives as android:text, a detail, and a switch where the layout sets android:checkable.
 */
package com.youyi.yyviewsdklibrary.View;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class MyNameDetailView extends LinearLayout {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final TextView mDetail;
    private Switch mSwitch;

    public MyNameDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText(attrs.getAttributeValue(ANDROID, "text"));
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mDetail = new TextView(context);
        addView(mDetail);
        if (attrs.getAttributeBooleanValue(ANDROID, "checkable", false)) {
            mSwitch = new Switch(context);
            addView(mSwitch);
        }
    }

    /**
     * A tap on the row gives onItemClick; a tap on the switch gives onChecked with its new state.
     */
    public void setOnItemClickListener(final onItemClickListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v);
            }
        });
        if (mSwitch != null) {
            mSwitch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChecked(mSwitch.isChecked());
                }
            });
        }
    }

    public void setChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }

    public void setDetail(String detail) {
        mDetail.setText(detail);
    }

    public interface onItemClickListener {
        void onChecked(boolean b);

        void onItemClick(View v);
    }
}

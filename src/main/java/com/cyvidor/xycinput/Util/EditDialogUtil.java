/*
 * Builds dialogs through one shared instance. The bottom menu is a plain vertical list of rows,
 * and each row passes its index back to the listener.
 */
package com.cyvidor.xycinput.Util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class EditDialogUtil {
    private static final EditDialogUtil ourInstance = new EditDialogUtil();

    public static EditDialogUtil getInstance() {
        return ourInstance;
    }

    /**
     * A menu at the bottom of the screen, one row of icon and text for each item; a tap closes it
     * and reports the row's position.
     */
    public void buttomMenuDialog(Context context, List<MenuBean> menuBeans, final OnMenuClickListener listener) {
        final Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, used for the gap beside each icon and for every side of every row.
        int padding = DpUtil.dip2px(context, 16);
        for (int i = 0; i < menuBeans.size(); i++) {
            // A final copy of the index, so each row's listener reports its own position.
            final int position = i;
            TextView textView = new TextView(context);
            textView.setText(menuBeans.get(i).text);
            // The icon is a drawable resource drawn on the left; an icon of 0 shows none.
            textView.setCompoundDrawablesWithIntrinsicBounds(menuBeans.get(i).icon, 0, 0, 0);
            textView.setCompoundDrawablePadding(padding);
            textView.setPadding(padding, padding, padding, padding);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the listener runs, so the listener can open another
                    // screen or dialog without the menu staying open.
                    dialog.dismiss();
                    listener.click(position);
                }
            });
            layout.addView(textView);
        }
        dialog.setContentView(layout);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    public static class MenuBean {
        private int icon;
        private String text;

        public MenuBean(int icon, String text) {
            this.icon = icon;
            this.text = text;
        }
    }

    public interface OnMenuClickListener {
        void click(int position);
    }
}

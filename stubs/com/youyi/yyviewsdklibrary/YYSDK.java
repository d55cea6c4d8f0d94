/*
 * Stand-in for the maker's view library, which is not served. The maker's signature is not here,
 * so isRightSign always refuses.
 */
package com.youyi.yyviewsdklibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;

public class YYSDK {
    private static final YYSDK ourInstance = new YYSDK();

    public static YYSDK getInstance() {
        return ourInstance;
    }

    public boolean isRightSign(SignEnum signEnum) {
        return false;
    }

    public void jumpShareList(Context context) {
        showList(context, "个人信息收集清单", "设备品牌、型号、系统版本和设备ID：仅在您发送意见反馈时写入邮件。");
    }

    public void jumpShareSDK(Context context) {
        showList(context, "第三方SDK共享清单", "Glide、Gson、EventBus、SwipeRecyclerView：在本机运行，不收集个人信息。");
    }

    private void showList(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("知道了", null).show();
    }

    /**
     * A popup menu of the items at the anchor; a choice gives its position and text.
     */
    public void showPopup(Activity activity, String[] items, int[] icons, View anchor, final OnSelectListener listener) {
        PopupMenu popupMenu = new PopupMenu(activity, anchor);
        for (int i = 0; i < items.length; i++) {
            popupMenu.getMenu().add(0, i, i, items[i]);
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                listener.onSelect(item.getItemId(), item.getTitle().toString());
                return true;
            }
        });
        popupMenu.show();
    }
}

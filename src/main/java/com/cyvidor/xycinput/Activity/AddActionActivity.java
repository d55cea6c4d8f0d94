/*
 * Loads the form named by the autoID extra into the name and items fields. On save it turns the
 * non-blank item lines into ordered items, writes the form to the store and posts ChangeDataBean
 * so lists reload, then closes the screen. When no form is found the fields stay empty and save
 * creates one.
 */
package com.cyvidor.xycinput.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.cyvidor.xycinput.AD.MyApp;
import com.cyvidor.xycinput.Auto.ActionBean;
import com.cyvidor.xycinput.Auto.ActionEnum;
import com.cyvidor.xycinput.Auto.ExecuteDetailBean;
import com.cyvidor.xycinput.Auto.ExecuteEnum;
import com.cyvidor.xycinput.Bean.ChangeDataBean;
import com.cyvidor.xycinput.Bean.SQL.AutoBean;
import com.cyvidor.xycinput.Bean.SQL.AutoBeanSqlUtil;
import com.cyvidor.xycinput.R;
import com.cyvidor.xycinput.Util.TimeUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The form editor: a name, then one item a line. Opened with an empty autoID it makes a new form.
 */
public class AddActionActivity extends BaseActivity {
    private EditText mIdNameEdit;
    private EditText mIdItemsEdit;
    private AutoBean mAutoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_action);
        mIdNameEdit = findViewById(R.id.id_name_edit);
        mIdItemsEdit = findViewById(R.id.id_items_edit);
        // An empty autoID matches no row, so mAutoBean stays null and save builds a new form.
        mAutoBean = AutoBeanSqlUtil.getInstance().searchByID(getIntent().getStringExtra("autoID"));
        if (mAutoBean != null) {
            List<String> items = new ArrayList<>();
            for (ActionBean actionBean : mAutoBean.getActionList()) {
                items.add(actionBean.getText());
            }
            mIdNameEdit.setText(mAutoBean.getAutoName());
            mIdItemsEdit.setText(TextUtils.join("\n", items));
        }
        findViewById(R.id.id_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        String name = mIdNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.warning("请输入表单名称");
            return;
        }
        List<ActionBean> actionBeans = new ArrayList<>();
        // Blank lines are dropped and each kept line is trimmed, and sortNum is the count of items
        // so far: the lines "a", "" and " b " give item a at 0 and item b at 1.
        for (String line : mIdItemsEdit.getText().toString().split("\n")) {
            if (!TextUtils.isEmpty(line.trim())) {
                actionBeans.add(new ActionBean(line.trim(), ActionEnum.Text_input_form01, null, "", 2, actionBeans.size(), true, TimeUtils.getCurrentTime()));
            }
        }
        if (mAutoBean == null) {
            // A new form has a null id, so add inserts it. Its sortNum is the number of stored
            // forms, so with three stored it gets 3 and lists above forms numbered 0 to 2.
            mAutoBean = new AutoBean(null, TimeUtils.createAutoID(), name, ExecuteEnum.click, new ExecuteDetailBean(), actionBeans, 1, true, MyApp.mWidth, MyApp.mHeight, "", AutoBeanSqlUtil.getInstance().searchAll().size(), TimeUtils.getCurrentTime(), 0, "发送", 100, 100);
        } else {
            mAutoBean.setAutoName(name);
            mAutoBean.setActionList(actionBeans);
        }
        // An edited form keeps its id, so this replaces its row instead of adding a second one.
        AutoBeanSqlUtil.getInstance().add(mAutoBean);
        EventBus.getDefault().post(new ChangeDataBean());
        finish();
    }
}

/*
 * Shows the user's saved automation records, which are AutoBean rows read through AutoBeanSqlUtil,
 * as a draggable list, and hosts a side drawer for account, VIP and app entries. onCreate binds
 * views with initView, wires the drawer with initSetting, seeds a demo record on first launch,
 * registers for EventBus and exits when the signature check fails outside debug builds. onResume
 * reloads the list, updates the permission tip and refreshes the account area, and EventBus events
 * trigger the same list and tip refreshes. Taps, long presses and menu choices lead to the record
 * editor, a copy, a delete or a run, and non-VIP users sometimes see an ad first.
 */
package com.cyvidor.xycinput.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.SignEnum;
import com.youyi.yyviewsdklibrary.View.MyNameDetailView;
import com.youyi.yyviewsdklibrary.View.roundedimageview.RoundedImageView;
import com.youyi.yyviewsdklibrary.YYSDK;
import com.cyvidor.xycinput.AD.ADSDK;
import com.cyvidor.xycinput.AD.MyApp;
import com.cyvidor.xycinput.AD.OnBasicListener;
import com.cyvidor.xycinput.As.SDK.Action.ActionAsSDK;
import com.cyvidor.xycinput.As.SDK.Action.AsconnectBean;
import com.cyvidor.xycinput.Auto.ActionBean;
import com.cyvidor.xycinput.Auto.ActionEnum;
import com.cyvidor.xycinput.Auto.AutoUtils;
import com.cyvidor.xycinput.Auto.ExecuteDetailBean;
import com.cyvidor.xycinput.Auto.ExecuteEnum;
import com.cyvidor.xycinput.Bean.ChangeDataBean;
import com.cyvidor.xycinput.Bean.DoAutoBean;
import com.cyvidor.xycinput.Bean.SQL.AutoBean;
import com.cyvidor.xycinput.Bean.SQL.AutoBeanSqlUtil;
import com.cyvidor.xycinput.FloatSDK.FloatEnum;
import com.cyvidor.xycinput.FloatSDK.FloatManager;
import com.cyvidor.xycinput.R;
import com.cyvidor.xycinput.Util.ActivityUtil;
import com.cyvidor.xycinput.Util.DataUtil;
import com.cyvidor.xycinput.Util.DebugUtli;
import com.cyvidor.xycinput.Util.DpUtil;
import com.cyvidor.xycinput.Util.EditDialogUtil;
import com.cyvidor.xycinput.Util.LayoutDialogUtil;
import com.cyvidor.xycinput.Util.RandomUtil;
import com.cyvidor.xycinput.Util.TimeUtils;
import com.cyvidor.xycinput.wxapi.AboutUsActivity;
import com.cyvidor.xycinput.wxapi.DelUserActivity;
import com.cyvidor.xycinput.wxapi.HttpUtilXYPro;
import com.cyvidor.xycinput.wxapi.LoginActivity;
import com.cyvidor.xycinput.wxapi.PayVIPActivity;
import com.cyvidor.xycinput.wxapi.PhoneUtil;
import com.cyvidor.xycinput.wxapi.YYPaySDK;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One onClick switch serves every view registered with this; the drawer rows get their own
 * listeners in initSetting.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";
    /**
     * Banner that checkMethod shows whenever the ActionAsSDK check or the YYPerUtils.hasOp check
     * is off.
     */
    private LinearLayout mIdTipLayout;
    private TextView mIdtt;
    private LinearLayout mIdPermissionDialogLayout;
    private SwipeMenuRecyclerView mRecyclerView;
    /**
     * Switch row for the floating button; its checked state mirrors the DataUtil preference and is
     * resynced in onResume.
     */
    private MyNameDetailView mIdFloatLayout;
    private TextView mIdAddBt;
    /**
     * Placeholder made visible by showListView when the database holds no records.
     */
    private LinearLayout mIdEmptyLayout;

    private LinearLayout mIdLeft;
    private ImageView mTopSetting, mTopAdd;
    private ImageView mTopLeft;
    private DrawerLayout mIdDrawlayout;
    private MyNameDetailView mBtShareList, mBtShareSdk;
    private TextView mIdUserId;
    private LinearLayout mIdLoginLayout;
    private ImageView mIdUserIdCopy;
    private LinearLayout mIdUserIdLayout;
    private TextView mIdUserName;
    private RoundedImageView mImgUserLogo;
    private MyNameDetailView mIdBtUpdate;
    private TextView mIdOfftime;
    private ImageView mIdVipYes;
    private RelativeLayout mIdVipLayout;
    private MyNameDetailView mIdDelUser;
    private MyNameDetailView mIdBtQuetion;
    private MyNameDetailView mIdBtShare;
    private MyNameDetailView mIdAboutUs;
    private MyNameDetailView mIdServer;
    private MyNameDetailView mIdPrivate;
    private MyNameDetailView mIdLoginOut;
    private TextView mIdBtExit;
    private ScrollView mIdScrollvewi;
    /**
     * Shown only when ADSDK.mIsGDT is true, in which case the login, logout and delete-account
     * rows are hidden.
     */
    private LinearLayout mIdGdtLayout;
    private View mIdServerLine;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initSetting attaches listeners to views that initView looks up, so
        // swapping them would throw NullPointerException, and initFirstData stores the demo before
        // onResume's first showListView so it appears on first launch.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        initSetting();
        initFirstData();
        //注册EvenBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // In a non-debug build whose signature fails YYSDK's check, the app exits straight away.
        if (!DebugUtli.isDebugVersion(MyApp.getContext()) && !YYSDK.getInstance().isRightSign(SignEnum.cyvidor)) {
            MyApp.getInstance().exit();

        }

        //显示悬浮窗
        if (YYPerUtils.hasOp() && DataUtil.getShowFloatButton(MyApp.getContext())) {
            FloatManager.show(FloatEnum.menuView);
        }
    }

    /**
     * Delivered on the main thread, so checkMethod may touch views directly when the service
     * connection state changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AsconnectBean mEvent) {
        checkMethod();
    }

    /**
     * Any ChangeDataBean post reloads all records from the database and rebuilds the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeDataBean mEvent) {
        showListView();
    }

    /**
     * Configures row interaction: horizontal swipe-to-dismiss is off, long press starts a drag,
     * and each drag step is forwarded to the adapter's sortData, which reorders and saves the
     * list.
     */
    private void setDrag() {
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int i) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(MainActivity.this);
                deleteItem.setText(R.string.rm);
                deleteItem.setWidth(120);
                deleteItem.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                deleteItem.setTextColor(Color.WHITE);
                swipeRightMenu.addMenuItem(deleteItem);
            }
        };

        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的position。
            }
        };

        //禁止Item侧滑删除，只启用长按拖动
        mRecyclerView.setItemViewSwipeEnabled(false); // 关闭侧滑。
        mRecyclerView.setLongPressDragEnabled(true); // 开启拖拽。
        mRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);

        OnItemMoveListener mItemMoveListener = new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                int fromPosition = srcHolder.getAdapterPosition();
                int toPosition = targetHolder.getAdapterPosition();
                mAutoAdapter.sortData(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                final int position = srcHolder.getAdapterPosition();
            }
        };
        mRecyclerView.setLongPressDragEnabled(true);

        mRecyclerView.setOnItemMoveListener(mItemMoveListener); // 监听拖拽，更新UI。

        mRecyclerView.setOnItemStateChangedListener(new OnItemStateChangedListener() {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            }
        });
    }

    /**
     * The first-launch flag is cleared before the demo is added, so the demo is stored at most
     * once even if the app later runs this again.
     */
    private void initFirstData() {
        if (DataUtil.getFisrtData(this)){
            DataUtil.setFisrtData(this,false);

            addDemo("表单示例", "姓名：xxx"
                    , "地址：xxxx"
                    , "电话：xxxx"
                    , "备注：xxxx");

        }
    }

    /**
     * Builds a record of four text-input actions, one per line argument. Each ActionBean gets its
     * index from actionBeans.size() read before the add, so the four actions are numbered 0, 1, 2
     * and 3 in order.
     */
    private void addDemo(String name, String b1, String b2, String b3, String b4) {
        List<ActionBean> actionBeans = new ArrayList<>();
        ActionBean actionBean1 = new ActionBean(b1, ActionEnum.Text_input_form01, null, "", 2, actionBeans.size(), true, TimeUtils.getCurrentTime());
        actionBeans.add(actionBean1);
        actionBean1 = new ActionBean(b2, ActionEnum.Text_input_form01, null, "", 2, actionBeans.size(), true, TimeUtils.getCurrentTime());
        actionBeans.add(actionBean1);
        actionBean1 = new ActionBean(b3, ActionEnum.Text_input_form01, null, "", 2, actionBeans.size(), true, TimeUtils.getCurrentTime());
        actionBeans.add(actionBean1);
        actionBean1 = new ActionBean(b4, ActionEnum.Text_input_form01, null, "", 2, actionBeans.size(), true, TimeUtils.getCurrentTime());
        actionBeans.add(actionBean1);

        // The record takes the screen size held in MyApp and a sort number equal to the number of
        // stored records, so on an empty database the demo gets 0.
        AutoBean autoBean = new AutoBean(null, TimeUtils.createAutoID(), name, ExecuteEnum.click, new ExecuteDetailBean(), actionBeans, 1, true, MyApp.mWidth, MyApp.mHeight, "", AutoBeanSqlUtil.getInstance().searchAll().size(), TimeUtils.getCurrentTime(), 0, "发送", 100, 100);
        AutoBeanSqlUtil.getInstance().add(autoBean);
    }

    /**
     * The tip is hidden only when both checks pass; if either is off it is shown, and the null
     * checks skip the view if it has not been bound.
     */
    public void checkMethod() {
        //检查本地需要的权限
        boolean asON = ActionAsSDK.getInstance().checkAs(MyApp.getContext());
        boolean opON = YYPerUtils.hasOp();

        if (asON && opON) {
            if (mIdTipLayout != null) {
                mIdTipLayout.setVisibility(View.GONE);
            }
        } else {
            if (mIdTipLayout != null) {
                mIdTipLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rereads every record on each call and replaces the adapter instead of updating it, so the
     * adapter and mAutoDataList share one list instance and drag swaps in sortData change
     * mAutoDataList too. Any exception is swallowed, which leaves the previous list and
     * empty-state visibility on screen.
     */
    public void showListView() {
        try {
            mAutoDataList = AutoBeanSqlUtil.getInstance().searchAll();
            if (mAutoDataList.size() == 0) {
                mIdEmptyLayout.setVisibility(View.VISIBLE);
            } else {
                mIdEmptyLayout.setVisibility(View.GONE);
            }
            mAutoAdapter = new AutoAdapter(mAutoDataList);
            mRecyclerView.setAdapter(mAutoAdapter);
            mRecyclerView.setNestedScrollingEnabled(false);
        } catch (Exception e) {

        }
    }


    /**
     * Looks up views and attaches listeners; it must run before setDrag and the layout manager
     * setup below, which need mRecyclerView.
     */
    private void initView() {
        mTopAdd = findViewById(R.id.top_add);
        mTopSetting = findViewById(R.id.top_setting);

        mIdtt = findViewById(R.id.idtt);
        mIdPermissionDialogLayout = findViewById(R.id.id_permission_dialog_layout);
        mIdTipLayout = findViewById(R.id.id_tip_layout);
        mIdFloatLayout = findViewById(R.id.id_float_layout);
        mIdAddBt = findViewById(R.id.id_add_bt);
        mIdEmptyLayout = findViewById(R.id.id_empty_layout);
        mRecyclerView = findViewById(R.id.recyclerView);

        mIdPermissionDialogLayout.setOnClickListener(this);
        mIdAddBt.setOnClickListener(this);
        mTopAdd.setOnClickListener(this);
        mTopSetting.setOnClickListener(this);

        // Without the overlay permission the switch is forced back off and the permission screen
        // is opened, so the preference is saved only once the permission exists.
        mIdFloatLayout.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onChecked(boolean b) {
                if (!YYPerUtils.hasOp()) {
                    mIdFloatLayout.setChecked(false);
                    YYPerUtils.openOp();
                } else {
                    DataUtil.setShowFloatButton(MyApp.getContext(), b);
                }
            }

            @Override
            public void onItemClick(View v) {

            }


        });


        // mRecyclerView has been found above, so the drag setup can attach its listeners here.
        setDrag();
        //设置分割线
        DefaultItemDecoration mItemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.transparent), -1, DpUtil.dip2px(MyApp.getContext(), 10), 99);
        mRecyclerView.addItemDecoration(mItemDecoration);


        // 使用布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setFocusable(false);



        mTopLeft = findViewById(R.id.top_left);
        mIdLeft = findViewById(R.id.id_left);
        mIdDrawlayout = findViewById(R.id.id_drawlayout);
        mTopSetting = findViewById(R.id.top_setting);
        mIdEmptyLayout = findViewById(R.id.id_empty_layout);

        mTopLeft.setOnClickListener(this);
        mTopSetting.setOnClickListener(this);
        mBtShareList = findViewById(R.id.bt_share_list);
        mBtShareSdk = findViewById(R.id.bt_share_sdk);
        mBtShareList.setOnClickListener(this);
        mBtShareSdk.setOnClickListener(this);
        mTopAdd = findViewById(R.id.top_add);
        mTopAdd.setOnClickListener(this);
        mIdGdtLayout = findViewById(R.id.id_gdt_layout);
        mImgUserLogo = findViewById(R.id.img_user_logo);
        mIdUserName = findViewById(R.id.id_user_name);
        mIdUserId = findViewById(R.id.id_user_id);
        mIdUserIdCopy = findViewById(R.id.id_user_id_copy);
        mIdUserIdLayout = findViewById(R.id.id_user_id_layout);
        mIdOfftime = findViewById(R.id.id_offtime);
        mIdVipYes = findViewById(R.id.id_vip_yes);
        mIdLoginLayout = findViewById(R.id.id_login_layout);
        mIdVipLayout = findViewById(R.id.id_vip_layout);
        mIdBtQuetion = findViewById(R.id.id_bt_quetion);
        mIdBtUpdate = findViewById(R.id.id_bt_update);
        mIdBtShare = findViewById(R.id.id_bt_share);
        mIdServer = findViewById(R.id.id_server);
        mIdServerLine = findViewById(R.id.id_server_line);
        mIdPrivate = findViewById(R.id.id_private);
        mIdAboutUs = findViewById(R.id.id_about_us);
        mIdDelUser = findViewById(R.id.id_del_user);
        mIdLoginOut = findViewById(R.id.id_login_out);
        mIdBtExit = findViewById(R.id.id_bt_exit);
        mIdScrollvewi = findViewById(R.id.id_scrollvewi);


    }

    /**
     * Holds the same list object as mAutoAdapter; both are replaced together in showListView.
     */
    private List<AutoBean> mAutoDataList;
    private AutoAdapter mAutoAdapter;
    /**
     * Reused for each activity launch in this class; it holds no state between launches.
     */
    private Intent mIntent;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_share_list:
                YYSDK.getInstance().jumpShareList(MainActivity.this);
                break;
            case R.id.bt_share_sdk:
                YYSDK.getInstance().jumpShareSDK(MainActivity.this);
                break;

            case R.id.id_add_bt:
            case R.id.top_add:
                // Non-VIP users, when ADSDK.mIsGDT is false, see an ad first when
                // RandomUtil.getRandomNum(1, 4) returns 2; the editor opens in the ad callback
                // whatever its showAD value, so the ad never blocks the action.
                if (!ADSDK.mIsGDT && !YYPaySDK.getVip(MyApp.getContext())) {
                    if (RandomUtil.getRandomNum(1, 4) == 2) {
                        ADSDK.getInstance().showAD(MainActivity.this, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean showAD) {
                                // Empty ID and name are passed to AutoUtils.gotAddActionActivity,
                                // unlike row taps, which pass the record's own ID and name.
                                AutoUtils.gotAddActionActivity(MainActivity.this, "", "");
                            }
                        });
                    } else {
                        AutoUtils.gotAddActionActivity(MainActivity.this, "", "");
                    }
                } else {
                    AutoUtils.gotAddActionActivity(MainActivity.this, "", "");
                }
                break;
            case R.id.id_bt_exit:
                MyApp.getInstance().exit();
                break;
            case R.id.id_permission_dialog_layout:
                mIntent = new Intent(MainActivity.this, PermissionActivity.class);
                startActivity(mIntent);
                break;

            // Opens the drawer from the start edge, which is left in left-to-right layouts and
            // right in right-to-left layouts.
            case R.id.top_left:
                mIdDrawlayout.openDrawer(GravityCompat.START);
                break;

            case R.id.top_setting:
                // Popup choices by index: 0 clears every record after a confirmation, 1 exits the
                // app.
                String[] ss = {"清空数据", "退出系统"};
                YYSDK.getInstance().showPopup(this, ss, null, v, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        switch (position) {
                            case 0:
                                // With nothing stored, a warning toast replaces the confirmation
                                // dialog and no delete is attempted.
                                if (AutoBeanSqlUtil.getInstance().searchAll().size() == 0) {
                                    ToastUtil.warning("请先添加内容");
                                    return;
                                }
                                LayoutDialogUtil.showSureDialog(MainActivity.this, "温馨提示", "清空后将无法恢复，您确定要清空么？", true, true, "取消", "确定清空", new LayoutDialogUtil.OnResultClickListener() {
                                    @Override
                                    public void result(boolean close) {
                                        if (close) {
                                            // delAll runs before showListView so the reload finds
                                            // the empty table and shows the empty placeholder.
                                            AutoBeanSqlUtil.getInstance().delAll();
                                            showListView();
                                        }
                                    }
                                });
                                break;
                            case 1:
                                MyApp.getInstance().exit();
                                break;
                        }
                    }
                });
                break;
        }
    }

    /**
     * Adapter over the list it is given; it keeps that reference, so sortData reorders the
     * caller's list in place.
     */
    public class AutoAdapter extends RecyclerView.Adapter {
        private List<AutoBean> mList;

        public AutoAdapter(List<AutoBean> mList) {
            this.mList = mList;
        }

        @Override
        public int getItemViewType(int position) {
            // Every row uses the one item_auto layout, so a single view type is enough.
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent drops the layout_ attributes on the item root, so rows
            // get the RecyclerView's default layout params.
            return new AutoViewHolder(View.inflate(MainActivity.this, R.layout.item_auto, null));
        }

        /**
         * Each bind reattaches all three listeners, so a recycled holder drops those of the row it
         * showed before.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AutoViewHolder mHolder = (AutoViewHolder) holder;
            AutoBean autoBean = mList.get(position);

            String name = autoBean.getAutoName();
            // The detail label is the same fixed text for every row; only the name comes from the
            // record.
            mHolder.detail.setText("手动执行");
            mHolder.name.setText(name);

            // The tap handler uses the autoBean captured at bind time and applies the same
            // one-in-four ad gate as the add button before opening the editor.
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ADSDK.mIsGDT && !YYPaySDK.getVip(MyApp.getContext())) {
                        if (RandomUtil.getRandomNum(1, 4) == 2) {
                            ADSDK.getInstance().showAD(MainActivity.this, false, new ADSDK.OnADFinishListener() {
                                @Override
                                public void result(boolean showAD) {
                                    AutoUtils.gotAddActionActivity(MainActivity.this, autoBean.getAutoID(), autoBean.getAutoName());
                                }
                            });
                        } else {
                            AutoUtils.gotAddActionActivity(MainActivity.this, autoBean.getAutoID(), autoBean.getAutoName());
                        }
                    } else {
                        AutoUtils.gotAddActionActivity(MainActivity.this, autoBean.getAutoID(), autoBean.getAutoName());
                    }

                }
            });


            mHolder.btMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is read from mList by the row's current position, at the moment
                    // of the click, so a row moved by dragging still opens its own bean.
                    showMoreDialog(mList.get(mHolder.getAdapterPosition()));
                }
            });

            // Returning true marks the long press as consumed, so it is not treated as a click as
            // well.
            mHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showMoreDialog(mList.get(mHolder.getAdapterPosition()));
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the adapter can be built before data is
            // available.
            return mList == null ? 0 : mList.size();
        }

        /**
         * Caches the three child views once per inflated row so binding skips repeated lookups.
         */
        private class AutoViewHolder extends RecyclerView.ViewHolder {
            TextView detail;
            TextView name;
            ImageView btMore;


            public AutoViewHolder(View itemView) {
                super(itemView);


                name = itemView.findViewById(R.id.id_name);
                detail = itemView.findViewById(R.id.id_detail);
                btMore = itemView.findViewById(R.id.bt_more);

            }
        }

        /**
         * Swaps the two entries, tells the RecyclerView about the move, renumbers every entry and
         * writes the whole list back with addList. Exceptions are only logged; a position of -1
         * from a holder being removed makes the swap throw, and the list is then left as it was.
         */
        public void sortData(int fromPosition, int toPosition) {
            try {
                Collections.swap(mList, fromPosition, toPosition);
                notifyItemMoved(fromPosition, toPosition);
                for (int i = 0; i < mList.size(); i++) {
                    // Numbers run downward from size + 1: with three rows [A, B, C], a drag of row
                    // 0 onto row 1 gives [B, A, C] with sort numbers 4, 3 and 2.
                    mList.get(i).setSortNum(mList.size() + 1 - i);
                }
                AutoBeanSqlUtil.getInstance().addList(mList);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Bottom menu entries by index: 0 reopens the editor for this record, 1 stores a copy, 2 asks
     * for confirmation and then deletes.
     */
    private void showMoreDialog(AutoBean autoBean) {

        List<EditDialogUtil.MenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new EditDialogUtil.MenuBean(R.drawable.m_edit, "重新编辑"));
        menuBeans.add(new EditDialogUtil.MenuBean(R.drawable.m_copy, "复制指令"));
        menuBeans.add(new EditDialogUtil.MenuBean(R.drawable.m_del, "删除指令"));

        EditDialogUtil.getInstance().buttomMenuDialog(this, menuBeans, new EditDialogUtil.OnMenuClickListener() {
            @Override
            public void click(int position) {
                switch (position) {
                    case 0:
                        AutoUtils.gotAddActionActivity(MainActivity.this, autoBean.getAutoID(), autoBean.getAutoName());

                        break;
                    case 1:
                        // A Gson round trip builds a new AutoBean with its own nested objects, so
                        // changes to the copy do not reach the record shown in the list.
                        AutoBean copyAutoBean = new Gson().fromJson(new Gson().toJson(autoBean), AutoBean.class);
                        // The copy drops its id and gets a fresh AutoID from TimeUtils.createID,
                        // so it is distinct from its source; its sort number is the current record
                        // count.
                        copyAutoBean.setId(null);
                        copyAutoBean.setAutoID(TimeUtils.createID());
                        copyAutoBean.setSortNum(AutoBeanSqlUtil.getInstance().searchAll().size());
                        AutoBeanSqlUtil.getInstance().add(copyAutoBean);
                        ToastUtil.success(getString(R.string.cpsy));
                        showListView();

                        break;
                    case 2:


                        // Deletion goes through the shared confirmation dialog with the "del"
                        // flag.
                        showDialog(getString(R.string.dl_tip), getString(R.string.ss_d), "del", autoBean);
                        break;
                }
            }
        });


    }

    /**
     * Shows a confirmation and, only when the user confirms, runs the branch named by flag;
     * cancelling does nothing.
     */
    private void showDialog(String title, String message, String flag, AutoBean autoBean) {
        LayoutDialogUtil.showSureDialog(MainActivity.this, title, message, true, true, "取消", "确定", new LayoutDialogUtil.OnResultClickListener() {
            @Override
            public void result(boolean close) {
                if (close) {
                    switch (flag) {

                        // Running needs a network connection. Users without VIP, when ADSDK.mIsGDT
                        // is false, are sent to the VIP check once getInstallMin reports more than
                        // 1440; below that they go on to executeAfterAD.
                        case "execute":

                            if (!ADSDK.getInstance().isNetworkConnected(MyApp.getContext())) {
                                ToastUtil.warning("请先打开网络");
                                return;
                            }
                            //执行前判断会员
                            if (!ADSDK.mIsGDT && !YYPaySDK.getVip(MyApp.getContext())) {
                                if (ADSDK.getInstance().getInstallMin(MyApp.getContext()) > 1440 && !YYPaySDK.getVip(MyApp.getContext())) {
                                    YYPaySDK.checkVIP(MainActivity.this, "您好，请开通会员后再继续使用哦！");
                                    return;
                                } else {
                                    executeAfterAD(autoBean);
                                }
                            } else {
                                executeAfterAD(autoBean);
                            }


                            break;
                        case "del":
                            // A record whose AutoID is null or the literal text "null" is deleted
                            // by name; any other is deleted by its AutoID.
                            String autoID = autoBean.getAutoID();
                            if (autoID == null) {
                                AutoBeanSqlUtil.getInstance().delByName(autoBean.getAutoName());
                            } else {
                                if (autoID.equals("null")) {
                                    AutoBeanSqlUtil.getInstance().delByName(autoBean.getAutoName());
                                } else {
                                    AutoBeanSqlUtil.getInstance().delByID(autoBean.getAutoID());
                                }
                            }
                            showListView();
                            break;

                        case "open":

                            // The stored record is updated when found, and the in-memory bean is
                            // enabled as well, so the caller's object matches even if the lookup
                            // returns null.
                            AutoBean autoBean1 = AutoBeanSqlUtil.getInstance().searchByID(autoBean.getAutoID());
                            if (autoBean1 != null) {
                                autoBean1.setIsEnable(true);
                                AutoBeanSqlUtil.getInstance().add(autoBean1);
                            }
                            autoBean.setIsEnable(true);
                            showListView();
                            break;

                        case "close":
                            AutoBean autoBean2 = AutoBeanSqlUtil.getInstance().searchByID(autoBean.getAutoID());
                            if (autoBean2 != null) {
                                autoBean2.setIsEnable(false);
                                AutoBeanSqlUtil.getInstance().add(autoBean2);
                            }
                            showListView();
                            break;
                        case "delall":
                            // Deletes each stored record by its AutoID one at a time, then reports
                            // success and reloads the list.
                            List<AutoBean> autoBeans = AutoBeanSqlUtil.getInstance().searchAll();
                            if (autoBeans.size() > 0) {
                                for (AutoBean bean : autoBeans) {
                                    AutoBeanSqlUtil.getInstance().delByID(bean.getAutoID());
                                }
                            }
                            ToastUtil.success("删除成功！");
                            showListView();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Applies the same ad gate as the add button: non-VIP users with mIsGDT false see an ad when
     * the random draw is 2, and the record runs in the ad callback whatever the ad result.
     */
    private void executeAfterAD(AutoBean autoBean) {
        if (!ADSDK.mIsGDT && !YYPaySDK.getVip(MyApp.getContext())) {
            if (RandomUtil.getRandomNum(1, 4) == 2) {
                ADSDK.getInstance().showAD(MainActivity.this, false, new ADSDK.OnADFinishListener() {
                    @Override
                    public void result(boolean showAD) {
                        executeAuto(autoBean);
                    }
                });
            } else {
                executeAuto(autoBean);
            }
        } else {
            executeAuto(autoBean);
        }
    }

    /**
     * 执行自动化
     *
     * @param autoBean
     */
    private void executeAuto(AutoBean autoBean) {
        //判断，是否需要权限

        if (AutoUtils.hasAs(autoBean)) {
            // Records that AutoUtils.hasAs reports as needing the ActionAsSDK service are posted
            // only while that check passes; otherwise a tip dialog is shown and nothing runs.
            boolean asON = ActionAsSDK.getInstance().checkAs(MyApp.getContext());
            if (asON) {
                // The record is handed to whichever EventBus subscriber handles DoAutoBean; this
                // activity only posts it.
                EventBus.getDefault().post(new DoAutoBean(101, autoBean, null, 0));
            } else {
                LayoutDialogUtil.showAsTipDialog(MainActivity.this);
            }
        } else {
            EventBus.getDefault().post(new DoAutoBean(101, autoBean, null, 0));
        }

    }

    /**
     * Decodes the file and rotates it by the EXIF angle. For a 4000 x 3000 image tagged ROTATE_90
     * the result is 3000 x 4000; if decoding fails and the angle is 0, null is returned.
     */
    private Bitmap correctBitmap(String srcPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        int angle = getExifOrientation(srcPath);
        //矫正图片
        if (angle != 0) {
            //如果图片角度不正  ，角度不为零，则旋转矫正
            Matrix m = new Matrix();
            m.postRotate(angle);//旋转angle角度
            // The filter flag smooths the resampling during rotation; the rotated bitmap replaces
            // the decoded one as the return value.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            return bitmap;
        } else {
            return bitmap;//如果没有旋转，返回原图
        }
    }


    /**
     * 读取图片属性：旋转的角度
     *
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    public static int getExifOrientation(String path) {
        // An unreadable file leaves ei null and the result 0. A missing tag reads as -1 and also
        // gives 0, as do the normal and mirrored orientations, since only the three rotate cases
        // set a degree.
        int degree = 0;
        ExifInterface ei = null;
        try {
            ei = new ExifInterface(path);
        } catch (IOException e) {
        }
        if (ei != null) {
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        }
        return degree;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onCreate so the bus stops holding a reference to a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sends a plain-text share through the system chooser; the text is a store page address built
     * from the package name.
     */
    private void shareapk() {

        Intent shareIntent = new Intent();

        shareIntent.setAction(Intent.ACTION_SEND);

        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://sj.qq.com/myapp/detail.htm?apkName=" + getPackageName());

        shareIntent.setType("text/plain");

        startActivity(Intent.createChooser(shareIntent, "分享到"));

    }

    /**
     * Returns the manifest versionName, or an empty string if the package lookup throws.
     */
    private String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onResume() {
        // Runs on every return to this screen, for example from the editor, so edits made
        // elsewhere show up and the float switch follows its saved preference.
        super.onResume();
        //这里设置显示or隐藏
        mIdFloatLayout.setChecked(DataUtil.getShowFloatButton(MyApp.getContext()));
        showListView();
        checkMethod();

        //刷新账户 或者 隐藏账户
        if (ADSDK.mIsGDT) {
            mIdGdtLayout.setVisibility(View.VISIBLE);
            mIdLoginLayout.setVisibility(View.GONE);
            mIdLoginOut.setVisibility(View.GONE);
            mIdDelUser.setVisibility(View.GONE);
        } else {
            mIdGdtLayout.setVisibility(View.GONE);
            mIdLoginLayout.setVisibility(View.VISIBLE);
            mIdLoginOut.setVisibility(View.VISIBLE);
            mIdDelUser.setVisibility(View.VISIBLE);
            getUserData();

        }

    }


    /**
     * Attaches click handlers to the drawer's account, VIP, legal, feedback, share and exit rows,
     * and sets the version label from PhoneUtil.getVersion.
     */
    private void initSetting() {

        //vip
        mIdVipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The VIP screen opens only when checkLogin returns false; when it returns true
                // this handler stops there.
                if (YYPaySDK.getInstance().checkLogin(MainActivity.this)) {
                    return;
                }
                ActivityUtil.skipActivity(MainActivity.this, PayVIPActivity.class);
            }
        });
        //登录
        mIdLoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YYPaySDK.getInstance().checkLogin(MainActivity.this);

            }
        });





        //版本更新
        mIdBtUpdate.setDetail("当前版本" + PhoneUtil.getVersion());
        //退出
        mIdBtExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApp.getInstance().exit();
            }
        });


        //复制
        mIdUserIdCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the same PhoneUtil.getIMEI value that freshView shows as the user ID.
                setCopyText(MyApp.getContext(), PhoneUtil.getIMEI(MyApp.getContext()));
                ToastUtil.success("ID复制成功！");
            }
        });

        //注销
        mIdDelUser.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onChecked(boolean b) {

            }

            @Override
            public void onItemClick(View v) {
                ActivityUtil.skipActivity(MainActivity.this, DelUserActivity.class);
            }
        });

        //关于我们
        mIdAboutUs.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onChecked(boolean b) {

            }

            @Override
            public void onItemClick(View v) {
                ActivityUtil.skipActivity(MainActivity.this, AboutUsActivity.class);
            }
        });

        mIdLoginOut.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onChecked(boolean b) {

            }

            @Override
            public void onItemClick(View v) {
                // After confirmation, the session is cleared through YYPaySDK and freshView
                // redraws the drawer in its logged-out state.
                LayoutDialogUtil.showSureDialog(MainActivity.this, "温馨提示", "您是否要退出登录么？", true, true, "取消", "确定", new LayoutDialogUtil.OnResultClickListener() {
                    @Override
                    public void result(boolean close) {
                        if (close){
                            YYPaySDK.getInstance().loginOut();
                            freshView();
                        }
                    }
                });
            }
        });


        //服务协议
        mIdServer.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onChecked(boolean b) {

            }

            @Override
            public void onItemClick(View v) {
                mIntent = new Intent(MainActivity.this, WebViewActivity.class);
                mIntent.putExtra("title", "《服务协议》");
                // Both legal pages open in WebViewActivity with a title and an address built from
                // ADSDK.HOST plus a page path.
                mIntent.putExtra("url", ADSDK.HOST + "/server.html");
                startActivity(mIntent);
            }
        });


        //隐私政策
        mIdPrivate.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onChecked(boolean b) {

            }

            @Override
            public void onItemClick(View v) {

                mIntent = new Intent(MainActivity.this, WebViewActivity.class);
                mIntent.putExtra("title", "《隐私政策》");
                mIntent.putExtra("url", ADSDK.HOST + "/private.html");
                startActivity(mIntent);
            }
        });

        //版本更新
        mIdBtUpdate.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onChecked(boolean b) {

            }

            @Override
            public void onItemClick(View v) {
                // The update row always reports that the app is current; no version check is made
                // here.
                ToastUtil.info("已经是最新版本！");
            }
        });
        //意见反馈
        mIdBtQuetion.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onChecked(boolean b) {

            }

            @Override
            public void onItemClick(View v) {
                sendMail();

            }
        });
        //分享应用
        mIdBtShare.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onChecked(boolean b) {

            }

            @Override
            public void onItemClick(View v) {

                ShareApk();
            }
        });

    }

    /**
     * Offline or without a stored session ID, only freshView runs from locally stored values;
     * otherwise findUserBean also asks the server.
     */
    private void getUserData() {
        if (!isNetworkConnected(MyApp.getContext())) {
            freshView();
        } else {
            if (!TextUtils.isEmpty(YYPaySDK.getSessionID(MyApp.getContext()))) {
                findUserBean();
            } else {
                freshView();
            }

        }
    }


    /**
     * Returns false for a null context or when no active network exists; otherwise it returns
     * isAvailable of the active network.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * freshView runs first so the drawer shows cached data at once, then again when the server
     * call returns, whatever its success value.
     */
    void findUserBean() {

        freshView();

        HttpUtilXYPro.getInstance().findUserBean(new OnBasicListener() {
            @Override
            public void result(boolean success, String text) {
                freshView();
            }
        }, new HttpUtilXYPro.OnOffLine() {
            @Override
            public void result(boolean outLine) {
                // An expired login redraws the drawer, then asks the user either to log in again
                // or to exit the app.
                if (outLine) {
                    freshView();

                    YYPaySDK.getInstance().showSureDialog(MainActivity.this, true, "温馨提示", "您的登录信息已过期，请重新登录！", true, true, "退出系统", "重新登录", new YYPaySDK.OnResultClickListener() {
                        @Override
                        public void result(boolean close) {
                            if (close) {  //重新登录
                                Intent intent = new Intent(MyApp.getContext(), LoginActivity.class);
                                // The intent is started from the application context, which
                                // requires FLAG_ACTIVITY_NEW_TASK for an activity launch.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                MyApp.getContext().startActivity(intent);

                            } else {
                                MyApp.getInstance().exit();
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Draws one of three drawer states from stored values: logged in as VIP, logged in without
     * VIP, or logged out. Any exception is logged and leaves the views as they were.
     */
    private void freshView() {
        try {

            if (!TextUtils.isEmpty(YYPaySDK.getSessionID(MyApp.getContext()))) {
                mIdUserIdLayout.setVisibility(View.VISIBLE);
                mIdUserId.setText(PhoneUtil.getIMEI(MyApp.getContext()));

                //如果是微信登录的

                if (YYPaySDK.getLoginByWx(MyApp.getContext())) {
                    // A WeChat login shows the stored nickname and avatar; any other login shows
                    // the device brand and model with the app icon.
                    mIdLoginOut.setVisibility(View.VISIBLE);
                    mIdDelUser.setVisibility(View.VISIBLE);
                    mIdUserName.setText(YYPaySDK.getWxNickName(MyApp.getContext()));
                    Glide.with(this).load(YYPaySDK.getWxImg(MyApp.getContext())).into(mImgUserLogo);
                } else {
                    mIdLoginOut.setVisibility(View.VISIBLE);
                    mIdDelUser.setVisibility(View.VISIBLE);
                    // Brand and model are joined with a carriage return, not a newline.
                    mIdUserName.setText(PhoneUtil.getBrand() + "\r" + PhoneUtil.getModel());
                    Glide.with(this).load(R.drawable.icon).into(mImgUserLogo);
                }

                //会员到期时间
                if (YYPaySDK.getVip(MyApp.getContext())) {
                    // The visibility set here is overridden just below by the mIsGDT check, which
                    // hides the expiry line when that flag is true.
                    mIdOfftime.setVisibility(View.VISIBLE);

                    if (ADSDK.mIsGDT) {
                        mIdOfftime.setVisibility(View.GONE);
                    } else {
                        mIdOfftime.setVisibility(View.VISIBLE);
                    }
                    String timeStr = YYPaySDK.getOffTime(MyApp.getContext());
                    // An expiry string starting with "21" is shown as a permanent membership
                    // instead of a date; any other value is shown as given.
                    if (timeStr.startsWith("21")) {
                        mIdOfftime.setText("到期时间：永久会员");
                    } else {
                        mIdOfftime.setText("到期时间：" + timeStr);
                    }
                    mIdVipYes.setVisibility(View.VISIBLE);
                    mIdVipLayout.setVisibility(View.GONE);

                } else {
                    //非会员
                    mIdOfftime.setVisibility(View.VISIBLE);
                    mIdOfftime.setText("普通用户");
                    mIdVipYes.setVisibility(View.GONE);
                    mIdVipLayout.setVisibility(View.VISIBLE);

                }
            } else {
                // Logged out, the user ID, VIP badge, VIP entry, logout and delete-account rows
                // are all hidden and a login prompt is shown instead.
                mIdUserIdLayout.setVisibility(View.GONE);
                //未登录
                mIdOfftime.setVisibility(View.VISIBLE);
                mIdUserName.setText("登录账号");
                Glide.with(this).load(R.drawable.http_login_bg).into(mImgUserLogo);
                mIdOfftime.setText("登录账号，畅享专属权益");
                mIdVipYes.setVisibility(View.GONE);
                mIdVipLayout.setVisibility(View.GONE);

                mIdLoginOut.setVisibility(View.GONE);
                mIdDelUser.setVisibility(View.GONE);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 通过应用包名打开应用市场详情页
     *
     * @param context
     * @param packageName
     */
    public void openByMarket(Context context, String packageName) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets this start from any context; if no app handles the
            // market URI, the exception is only logged.
            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用系统自带发送邮件
     */

    private void sendMail() {
        try {
            // The body carries the device brand, model, Android version and the PhoneUtil.getIMEI
            // value so feedback can be matched to a device.
            String mailText = this.getString(R.string.pbb) + PhoneUtil.getBrand()
                    + "\n" + this.getString(R.string.pdn) + PhoneUtil.getModel()
                    + "\n" + "【手机版本】" + ": Android" + PhoneUtil.getSystemVersion()
                    + "\n" + "【用户信息】" + ":" + PhoneUtil.getIMEI(MyApp.getContext()) + "\n" + this.getString(R.string.qsn);

            // ACTION_SENDTO with a mailto URI narrows the choice to mail apps; when none is
            // installed the start throws and the catch shows a warning toast.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + "feedback@mail.example"));
            // The subject is a string resource followed by the app version from PhoneUtil.
            intent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.bmd) + PhoneUtil.getVersion());
            intent.putExtra(Intent.EXTRA_TEXT, mailText);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.warning("当前手机不支持发送邮件！");
            e.printStackTrace();
        }

    }

    /**
     * Sends a plain-text share through the system chooser; the text is a store page address built
     * from the package name.
     */
    private void ShareApk() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "https://sj.qq.com/myapp/detail.htm?apkName=" + getPackageName());
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "分享到"));

    }

    /**
     * 设置文本复制(复制文本内容到剪贴板)
     *
     * @param context 上下文
     * @param msg     内容
     */
    public void setCopyText(Context context, String msg) {
        // Puts the text on the system clipboard as plain text with a fixed label; any failure,
        // such as a missing clipboard service, is only logged.
        try {
            //获取剪贴板管理器
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", msg);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}

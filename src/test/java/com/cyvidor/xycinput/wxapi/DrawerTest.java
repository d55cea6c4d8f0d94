/*
 * Tests of the drawer on MainActivity. Its account area depends on the "YYPaySDK"
 * SharedPreferences, which session() fills in before the activity starts. A non-empty sessionID
 * counts as logged in, and vip and offTime decide the membership line. Whenever a session is
 * stored, starting the activity also brings up a dialog offering to log in again or exit. The
 * other rows are checked through the intent each one starts (sign-in, delete account, pay, web
 * pages, about, mail, share) or the toast or dialog it shows. nextStarted takes these intents in
 * order.
 */
package com.cyvidor.xycinput.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.cyvidor.xycinput.AD.ADSDK;
import com.cyvidor.xycinput.Activity.MainActivity;
import com.cyvidor.xycinput.Activity.WebViewActivity;
import com.cyvidor.xycinput.AppTest;
import com.cyvidor.xycinput.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class DrawerTest extends AppTest {

    /** A session as the sign-in service would leave it. */
    private void session(boolean vip, String offTime) {
        // commit() writes before returning, so the values are in place when the activity that
        // starts next reads them.
        app.getSharedPreferences("YYPaySDK", Context.MODE_PRIVATE).edit().putString("sessionID", "session")
                .putBoolean("vip", vip).putString("offTime", offTime).commit();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Checks only the target class of the next started intent, not its extras.
     */
    private void assertStarted(Class<?> cls) {
        assertEquals(cls.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loggedOutShowsLoginWhichOpensSignIn() {
        MainActivity activity = start();
        assertEquals("登录账号", text(activity, R.id.id_user_name));
        // While logged out, the account area shows the login label and hides the user-id row.
        assertEquals(View.GONE, activity.findViewById(R.id.id_user_id_layout).getVisibility());
        activity.findViewById(R.id.id_login_layout).performClick();
        assertStarted(LoginActivity.class);
    }

    @Test
    public void loggedInShowsTheUserIdWhichCopiesAndALifetimeMember() {
        session(true, "2199-12-31");
        MainActivity activity = start();
        // The user id shown is PhoneUtil.getIMEI for the app, and the copy button puts exactly
        // that text on the clipboard.
        String userId = PhoneUtil.getIMEI(app);
        assertEquals(userId, text(activity, R.id.id_user_id));
        activity.findViewById(R.id.id_user_id_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(userId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // With vip true and a far-off offTime, the line reads as a lifetime member instead of
        // showing the date.
        assertEquals("到期时间：永久会员", text(activity, R.id.id_offtime));
        activity.findViewById(R.id.id_del_user).performClick();
        assertStarted(DelUserActivity.class);
    }

    @Test
    public void expiryShowsAsItStandsAndANonMemberIsOfferedVip() {
        session(true, "2027-01-01");
        ActivityController<MainActivity> controller = launch();
        // Any other expiry is shown exactly as stored in offTime.
        assertEquals("到期时间：2027-01-01", text(controller.get(), R.id.id_offtime));
        session(false, "");
        // The session is rewritten with vip false, and pause then resume makes the drawer read it
        // again, so the line switches to the ordinary-user text.
        controller.pause().resume();
        assertEquals("普通用户", text(controller.get(), R.id.id_offtime));
        controller.get().findViewById(R.id.id_vip_layout).performClick();
        assertStarted(PayVIPActivity.class);
    }

    @Test
    public void logoutAfterConfirmingReturnsToLogin() {
        session(false, "");
        MainActivity activity = start();
        activity.findViewById(R.id.id_login_out).performClick();
        tap(dialog(), "确定");
        // After the confirmation, logging out clears the session and the name row goes back to the
        // login label.
        assertEquals("登录账号", text(activity, R.id.id_user_name));
    }

    @Test
    public void anExpiredSessionAsksToLogInAgainOrExit() {
        session(false, "");
        start();
        // The dialog that appears on start with a stored session. Its log-in-again button opens
        // the sign-in screen.
        tap(dialog(), "重新登录");
        assertStarted(LoginActivity.class);
        MainActivity activity = start();
        // On a second start the same dialog's exit button finishes MainActivity.
        tap(dialog(), "退出系统");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementAndPrivacyOpenTheWebPage() {
        MainActivity activity = start();
        activity.findViewById(R.id.id_server).performClick();
        Intent intent = nextStarted();
        // The page address is ADSDK.HOST followed by the page's path. The title goes in the
        // intent's "title" extra, and WebViewActivity shows it.
        assertEquals(ADSDK.HOST + "/server.html", intent.getStringExtra("url"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("《服务协议》", text(page, R.id.id_title));
        activity.findViewById(R.id.id_private).performClick();
        intent = nextStarted();
        assertEquals("《隐私政策》", intent.getStringExtra("title"));
        assertEquals(ADSDK.HOST + "/private.html", intent.getStringExtra("url"));
    }

    @Test
    public void aboutUsAndTheVersionRow() {
        MainActivity activity = start();
        activity.findViewById(R.id.id_about_us).performClick();
        Intent intent = nextStarted();
        // The about screen shows the app name and version 1.0. The update row shows the same
        // version and answers a tap with an up-to-date toast.
        assertEquals("表单输入\n版本号：1.0", text(Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get(), R.id.id_about));
        assertNotNull(find(activity.findViewById(R.id.id_bt_update), "当前版本1.0"));
        activity.findViewById(R.id.id_bt_update).performClick();
        assertEquals("已经是最新版本！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackMailsTheDeviceDetailsOrWarnsWithoutAMailApp() {
        MainActivity activity = start();
        activity.findViewById(R.id.id_bt_quetion).performClick();
        Intent mail = nextStarted();
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        // The mail body starts with the device brand and model from Build.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("【手机品牌】:" + Build.BRAND + "\n【手机型号】:" + Build.MODEL));
        // With checkActivities(true), Robolectric makes startActivity fail for an intent no
        // activity handles. The second tap therefore takes the no-mail-app path and shows a toast.
        shadowOf(app).checkActivities(true);
        activity.findViewById(R.id.id_bt_quetion).performClick();
        assertEquals("当前手机不支持发送邮件！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensAChooserWithTheLink() {
        start().findViewById(R.id.id_bt_share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent, whose text ends with the app's package name as
        // apkName.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("apkName=com.cyvidor.xycinput"));
    }

    @Test
    public void bothListRowsShowTheirList() {
        MainActivity activity = start();
        activity.findViewById(R.id.bt_share_list).performClick();
        // Each list row opens a dialog carrying its own title.
        assertNotNull(find(dialog(), "个人信息收集清单"));
        activity.findViewById(R.id.bt_share_sdk).performClick();
        assertNotNull(find(dialog(), "第三方SDK共享清单"));
    }
}

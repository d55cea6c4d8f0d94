/*
 * Robolectric tests of the form list on MainActivity, the AddActionActivity editor, the row menus,
 * drag reordering, clearing data, and the AutoBeanSqlUtil store behind them. The tests rely on
 * each start leaving one seeded form in the store. They then add or change forms, either through
 * the screens or directly in the store, and compare the names the list shows. form builds records
 * to put straight into the store. rows reads the list's names and row fetches one row view. editor
 * opens whatever MainActivity last started. save fills in the editor's fields and presses save.
 */
package com.cyvidor.xycinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvidor.xycinput.Activity.AddActionActivity;
import com.cyvidor.xycinput.Activity.MainActivity;
import com.cyvidor.xycinput.Auto.ExecuteEnum;
import com.cyvidor.xycinput.Bean.ChangeDataBean;
import com.cyvidor.xycinput.Bean.SQL.AutoBean;
import com.cyvidor.xycinput.Bean.SQL.AutoBeanSqlUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class FormsTest extends AppTest {
    /**
     * The same store that MainActivity reads. A test that writes to it directly must post
     * ChangeDataBean or call start() again before the list shows the change.
     */
    private final AutoBeanSqlUtil store = AutoBeanSqlUtil.getInstance();

    /**
     * Only autoID, name and sortNum vary. Every record gets a click action and an empty item list,
     * and the first argument is left null for the store to fill in.
     */
    private AutoBean form(String autoID, String name, int sortNum) {
        return new AutoBean(null, autoID, name, ExecuteEnum.click, null, new ArrayList<>(), 1, true, 0, 0, "", sortNum, "", 0, "", 0, 0);
    }

    /** The names that the list shows, top first. */
    private static List<String> rows(MainActivity activity) {
        // Only attached children are read, so the result is what the list has laid out, not
        // everything in the store.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        idle(0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.id_name)).getText().toString());
        }
        return names;
    }

    /**
     * Positions count from the top visible row, which is the same order rows returns.
     */
    private static View row(MainActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(position);
    }

    /** The editor, opened by the intent that MainActivity started. */
    private AddActionActivity editor() {
        // Fails unless the last started intent targets the editor. Building the editor from that
        // same intent passes along whatever extras the list put in.
        Intent intent = nextStarted();
        assertEquals(AddActionActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddActionActivity.class, intent).setup().get();
    }

    /**
     * With items null the items field keeps what the editor loaded, which is how an in-place edit
     * keeps the form's existing items.
     */
    private static void save(AddActionActivity editor, String name, String items) {
        ((EditText) editor.findViewById(R.id.id_name_edit)).setText(name);
        if (items != null) {
            ((EditText) editor.findViewById(R.id.id_items_edit)).setText(items);
        }
        editor.findViewById(R.id.id_save).performClick();
    }

    @Test
    public void listShowsFormsNewestFirstAndTheEmptyLayoutWhenNone() {
        MainActivity activity = start();
        View empty = activity.findViewById(R.id.id_empty_layout);
        // The seeded form is present right after start, so the empty layout is hidden.
        assertEquals(View.GONE, empty.getVisibility());
        // sortNum 5 places the new form above the seeded one, because searchAll lists a higher
        // sortNum first (see the last test).
        store.add(form("b", "乙", 5));
        // Writing to the store does not refresh the list on its own; the ChangeDataBean event on
        // EventBus does.
        EventBus.getDefault().post(new ChangeDataBean());
        assertEquals(List.of("乙", "表单示例"), rows(activity));
        store.delAll();
        EventBus.getDefault().post(new ChangeDataBean());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void addSavesANewFormAndRefusesAnEmptyName() {
        MainActivity activity = start();
        activity.findViewById(R.id.top_add).performClick();
        AddActionActivity editor = editor();
        // A name of only a space is refused like an empty one, and the editor stays open.
        save(editor, " ", "");
        assertEquals("请输入表单名称", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        // The three lines contain one blank line, which is dropped, so the form stores two items.
        save(editor, "新表单", "甲\n\n乙");
        assertTrue(editor.isFinishing());
        assertEquals(List.of("新表单", "表单示例"), rows(activity));
        // searchAll lists the newest form first, so index 0 is the form just saved.
        assertEquals(2, store.searchAll().get(0).getActionList().size());
    }

    @Test
    public void tappingARowEditsThatFormInPlace() {
        MainActivity activity = start();
        row(activity, 0).performClick();
        AddActionActivity editor = editor();
        // The editor is filled from the tapped form: its name, and its four items joined one per
        // line.
        assertEquals("表单示例", ((EditText) editor.findViewById(R.id.id_name_edit)).getText().toString());
        assertEquals("姓名：xxx\n地址：xxxx\n电话：xxxx\n备注：xxxx", ((EditText) editor.findViewById(R.id.id_items_edit)).getText().toString());
        save(editor, "改名", null);
        assertEquals(List.of("改名"), rows(activity));
        // Saving under a new name replaces the record instead of adding one, so the store still
        // holds a single form with its four items.
        assertEquals(1, store.searchAll().size());
        assertEquals(4, store.searchAll().get(0).getActionList().size());
    }

    @Test
    public void rowMenuEditsCopiesAndDeletes() {
        MainActivity activity = start();
        row(activity, 0).performLongClick();
        tap(dialog(), "重新编辑");
        // Only the assertion inside editor() matters here: the long-press menu's edit entry opens
        // the editor.
        editor();
        row(activity, 0).findViewById(R.id.bt_more).performClick();
        tap(dialog(), "复制指令");
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
        // Taken after the copy, this list holds the copy and the original. The two must have
        // different autoIDs.
        List<AutoBean> all = store.searchAll();
        assertEquals(List.of("表单示例", "表单示例"), rows(activity));
        assertFalse(all.get(0).getAutoID().equals(all.get(1).getAutoID()));
        row(activity, 0).findViewById(R.id.bt_more).performClick();
        tap(dialog(), "删除指令");
        tap(dialog(), "确定");
        assertEquals(List.of("表单示例"), rows(activity));
        // Row 0 matches all.get(0), so deleting it leaves the record that was all.get(1). This
        // also confirms the list follows searchAll's order.
        assertEquals(all.get(1).getAutoID(), store.searchAll().get(0).getAutoID());
    }

    @Test
    public void deleteGoesByNameForAFormWithoutID() {
        // With a null autoID and sortNum 5, this form is row 0. Deleting it still works and leaves
        // only the seeded form.
        store.add(form(null, "无ID", 5));
        MainActivity activity = start();
        row(activity, 0).findViewById(R.id.bt_more).performClick();
        tap(dialog(), "删除指令");
        tap(dialog(), "确定");
        assertEquals(List.of("表单示例"), rows(activity));
    }

    @Test
    public void aLongPressDragMovesARowAndTheOrderIsStored() {
        store.add(form("b", "乙", 5));
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View second = row(activity, 1);
        // The touch goes down 5 px below the top of row 0, then moves to the top of row 1 and then
        // to its middle. That carries the first row past the second.
        int[] path = {row(activity, 0).getTop() + 5, second.getTop(), (second.getTop() + second.getBottom()) / 2};
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < path.length; i++) {
            // Every event shares one down time and event time and keeps x at 10; only y follows
            // the path.
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 10, path[i], 0));
            if (i == 0) {
                // The wait between the down event and the first move makes the touch a long press,
                // which starts the drag.
                idle(800);
            }
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 10, path[2], 0));
        assertEquals(List.of("表单示例", "乙"), rows(activity));
        row(activity, 0).performLongClick();
        tap(dialog(), "重新编辑");
        // After the move, a long press on row 0 edits the form now shown there, not the one that
        // used to be at that position.
        assertEquals("表单示例", nextStarted().getStringExtra("autoName"));
        // A fresh start reloads from the store and shows the same order, so the drag was saved,
        // not only drawn.
        assertEquals(List.of("表单示例", "乙"), rows(start()));
    }

    @Test
    public void clearDataWarnsWhenEmptyElseAsksAndEmptiesTheList() {
        MainActivity activity = start();
        activity.findViewById(R.id.top_setting).performClick();
        // Entry 0 of the settings choice clears data. With forms present it asks for confirmation
        // first.
        choose(0);
        tap(dialog(), "确定清空");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_empty_layout).getVisibility());
        assertTrue(store.searchAll().isEmpty());
        activity.findViewById(R.id.top_setting).performClick();
        choose(0);
        // With the store already empty, the same entry shows a toast and no confirmation.
        assertEquals("请先添加内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storeGivesIdsReplacesByIdAndOrdersBySortNum() {
        AutoBean a = form("a", "甲", 1);
        store.add(a);
        store.add(form("b", "乙", 2));
        a.setSortNum(3);
        // Adding a record whose autoID is already stored replaces it. The store ends with two
        // records, not three, and 甲 now leads with sortNum 3 against 2.
        store.add(a);
        List<AutoBean> all = store.searchAll();
        assertEquals(2, all.size());
        assertEquals("甲", all.get(0).getAutoName());
        assertEquals(a.getId(), store.searchByID("a").getId());
        store.delByID("a");
        // After delByID, searchByID gives null for an autoID that is no longer stored.
        assertNull(store.searchByID("a"));
    }
}

/*
 * Stores forms in one SQLite table through a shared helper. add writes a row whose json column
 * holds the whole form, and copies autoID, autoName and sortNum to columns used for selection and
 * order. search reads the JSON back and puts the row's id on each result. addList wraps many adds
 * in one transaction.
 */
package com.cyvidor.xycinput.Bean.SQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyvidor.xycinput.AD.MyApp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The forms in SQLite: the columns that are searched, and the whole bean as JSON.
 */
public class AutoBeanSqlUtil extends SQLiteOpenHelper {
    private static AutoBeanSqlUtil ourInstance;
    private final Context mContext;
    private final Gson mGson = new Gson();

    private AutoBeanSqlUtil(Context context) {
        super(context, "AutoBean.db", null, 1);
        mContext = context;
    }

    /**
     * One store for each application object, opened on first use.
     */
    public static synchronized AutoBeanSqlUtil getInstance() {
        // When the application object has changed, for example because a fresh one replaced the
        // old, the old helper is closed and a new one is opened on the new context.
        if (ourInstance == null || ourInstance.mContext != MyApp.getContext()) {
            if (ourInstance != null) {
                ourInstance.close();
            }
            ourInstance = new AutoBeanSqlUtil(MyApp.getContext());
        }
        return ourInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // autoID has no unique constraint, so rows are told apart by id alone.
        db.execSQL("CREATE TABLE AutoBean (id INTEGER PRIMARY KEY AUTOINCREMENT, autoID TEXT, autoName TEXT, sortNum INTEGER, json TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Inserts a bean whose id is null and gives it its new id; replaces the row of a bean that has one.
     */
    public void add(AutoBean autoBean) {
        ContentValues values = new ContentValues();
        values.put("id", autoBean.getId());
        values.put("autoID", autoBean.getAutoID());
        values.put("autoName", autoBean.getAutoName());
        values.put("sortNum", autoBean.getSortNum());
        // The JSON is made before the insert, so a new form's JSON holds a null id; search sets
        // the id from the column instead.
        values.put("json", mGson.toJson(autoBean));
        // replace inserts when id is null and otherwise overwrites the row with that id. It
        // returns the row id, or -1 when the write fails.
        autoBean.setId(getWritableDatabase().replace("AutoBean", null, values));
    }

    public void addList(List<AutoBean> autoBeans) {
        SQLiteDatabase db = getWritableDatabase();
        // Each add reuses the same open database, so either all rows are written together or, if
        // one add throws, none are.
        db.beginTransaction();
        try {
            for (AutoBean autoBean : autoBeans) {
                add(autoBean);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void delAll() {
        getWritableDatabase().delete("AutoBean", null, null);
    }

    public void delByName(String autoName) {
        getWritableDatabase().delete("AutoBean", "autoName = ?", new String[]{autoName});
    }

    public void delByID(String autoID) {
        getWritableDatabase().delete("AutoBean", "autoID = ?", new String[]{autoID});
    }

    public AutoBean searchByID(String autoID) {
        List<AutoBean> autoBeans = search("autoID = ?", new String[]{autoID});
        // When several rows share one autoID, the one with the highest sortNum is returned, and
        // among equal sortNums the highest id.
        return autoBeans.isEmpty() ? null : autoBeans.get(0);
    }

    /**
     * Highest sortNum first; of equal ones, the newest row first.
     */
    public List<AutoBean> searchAll() {
        return search(null, null);
    }

    private List<AutoBean> search(String selection, String[] args) {
        List<AutoBean> autoBeans = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("AutoBean", new String[]{"id", "json"}, selection, args, null, null, "sortNum DESC, id DESC")) {
            while (cursor.moveToNext()) {
                AutoBean autoBean = mGson.fromJson(cursor.getString(1), AutoBean.class);
                autoBean.setId(cursor.getLong(0));
                autoBeans.add(autoBean);
            }
        }
        return autoBeans;
    }
}

/*
 * A stored form: its name, items, run settings, screen size and display values. AutoBeanSqlUtil
 * copies autoID, autoName and sortNum into columns for lookup and order, and writes the whole
 * object as JSON. Every field here, the items included, is therefore saved and restored through
 * Gson.
 */
package com.cyvidor.xycinput.Bean.SQL;

import com.cyvidor.xycinput.Auto.ActionBean;
import com.cyvidor.xycinput.Auto.ExecuteDetailBean;
import com.cyvidor.xycinput.Auto.ExecuteEnum;

import java.util.List;

/**
 * A stored form. The id is the row's key in AutoBeanSqlUtil; null until it is stored.
 */
public class AutoBean {
    private Long id;
    /**
     * The lookup key for searchByID and delByID; the editor makes it as "auto" followed by 32 hex
     * digits.
     */
    private String autoID;
    private String autoName;
    private ExecuteEnum executeEnum;
    private ExecuteDetailBean executeDetailBean;
    /**
     * The list passed in is stored as it is, so later changes to that list show up in the form.
     */
    private List<ActionBean> actionList;
    private int autoType;
    private boolean isEnable;
    /**
     * The screen's pixel size when the form was made, taken from MyApp.
     */
    private int screenWidth;
    private int screenHeight;
    private String remark;
    /**
     * Sets the order in searchAll, highest first.
     */
    private int sortNum;
    private String time;
    private int doneNum;
    /**
     * The editor starts btName, btX and btY at 发送, 100 and 100.
     */
    private String btName;
    private int btX;
    private int btY;

    public AutoBean(Long id, String autoID, String autoName, ExecuteEnum executeEnum, ExecuteDetailBean executeDetailBean, List<ActionBean> actionList, int autoType, boolean isEnable, int screenWidth, int screenHeight, String remark, int sortNum, String time, int doneNum, String btName, int btX, int btY) {
        this.id = id;
        this.autoID = autoID;
        this.autoName = autoName;
        this.executeEnum = executeEnum;
        this.executeDetailBean = executeDetailBean;
        this.actionList = actionList;
        this.autoType = autoType;
        this.isEnable = isEnable;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.remark = remark;
        this.sortNum = sortNum;
        this.time = time;
        this.doneNum = doneNum;
        this.btName = btName;
        this.btX = btX;
        this.btY = btY;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAutoID() {
        return autoID;
    }

    public void setAutoID(String autoID) {
        this.autoID = autoID;
    }

    public String getAutoName() {
        return autoName;
    }

    public void setAutoName(String autoName) {
        this.autoName = autoName;
    }

    public List<ActionBean> getActionList() {
        return actionList;
    }

    public void setActionList(List<ActionBean> actionList) {
        this.actionList = actionList;
    }

    public void setIsEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }
}

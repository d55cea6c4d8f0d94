/*
 * Holds one item's values exactly as they are passed in; only the text can be read back here.
 */
package com.cyvidor.xycinput.Auto;

/**
 * One item of a form: the text that is typed in.
 */
public class ActionBean {
    private String text;
    private ActionEnum actionEnum;
    private String actionData;
    private String remark;
    private int delayTime;
    /**
     * The item's position within its form, starting at 0; the editor numbers items in line order.
     */
    private int sortNum;
    private boolean isEnable;
    private String time;

    public ActionBean(String text, ActionEnum actionEnum, String actionData, String remark, int delayTime, int sortNum, boolean isEnable, String time) {
        this.text = text;
        this.actionEnum = actionEnum;
        this.actionData = actionData;
        this.remark = remark;
        this.delayTime = delayTime;
        this.sortNum = sortNum;
        this.isEnable = isEnable;
        this.time = time;
    }

    public String getText() {
        return text;
    }
}

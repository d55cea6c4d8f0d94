/*
 * Carries a run request's type, form, item and count, set once in the constructor with no checks;
 * nothing is read back here.
 */
package com.cyvidor.xycinput.Bean;

import com.cyvidor.xycinput.Auto.ActionBean;
import com.cyvidor.xycinput.Bean.SQL.AutoBean;

/**
 * Posted on EventBus to have a form run.
 */
public class DoAutoBean {
    private int type;
    private AutoBean autoBean;
    private ActionBean actionBean;
    private int num;

    public DoAutoBean(int type, AutoBean autoBean, ActionBean actionBean, int num) {
        this.type = type;
        this.autoBean = autoBean;
        this.actionBean = actionBean;
        this.num = num;
    }
}

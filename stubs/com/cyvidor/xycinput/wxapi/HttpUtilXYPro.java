/*
 * Stand-in for the account server, which is not here: it knows no session, so it reports a
 * stored one as expired.
 */
package com.cyvidor.xycinput.wxapi;

import com.cyvidor.xycinput.AD.OnBasicListener;

public class HttpUtilXYPro {
    private static final HttpUtilXYPro ourInstance = new HttpUtilXYPro();

    public static HttpUtilXYPro getInstance() {
        return ourInstance;
    }

    public void findUserBean(OnBasicListener listener, OnOffLine onOffLine) {
        listener.result(false, "未知的登录信息");
        onOffLine.result(true);
    }

    public interface OnOffLine {
        void result(boolean outLine);
    }
}

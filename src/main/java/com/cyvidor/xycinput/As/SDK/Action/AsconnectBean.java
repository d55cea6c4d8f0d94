package com.cyvidor.xycinput.As.SDK.Action;

/**
 * Posted on EventBus when the accessibility service connects.
 */
public class AsconnectBean {
}

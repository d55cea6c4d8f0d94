/*
 * The kinds of floating view; the menu view is the only one.
 */
package com.cyvidor.xycinput.FloatSDK;

public enum FloatEnum {
    menuView
}

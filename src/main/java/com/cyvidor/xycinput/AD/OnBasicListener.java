/*
 * A single callback that reports an outcome as a flag and a text.
 */
package com.cyvidor.xycinput.AD;

public interface OnBasicListener {
    void result(boolean success, String text);
}

/*
 * The kinds of form item; text input is the only one.
 */
package com.cyvidor.xycinput.Auto;

public enum ActionEnum {
    Text_input_form01
}

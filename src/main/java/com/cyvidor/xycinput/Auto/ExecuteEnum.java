/*
 * The run triggers a form can have; click is the only one.
 */
package com.cyvidor.xycinput.Auto;

public enum ExecuteEnum {
    click
}

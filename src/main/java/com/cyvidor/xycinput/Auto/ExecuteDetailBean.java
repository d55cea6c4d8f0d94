/*
 * An empty holder for run details; every new form gets a fresh one.
 */
package com.cyvidor.xycinput.Auto;

public class ExecuteDetailBean {
}

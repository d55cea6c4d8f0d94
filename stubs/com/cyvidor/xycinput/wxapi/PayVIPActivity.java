/*
 * Stand-in for the billing service's pay screen, which is not rebuilt here: it says so, as
 * LoginActivity does.
 */
package com.cyvidor.xycinput.wxapi;

public class PayVIPActivity extends LoginActivity {
}

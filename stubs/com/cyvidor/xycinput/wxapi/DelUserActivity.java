/*
 * Stand-in for the account service's delete-account screen, which is not rebuilt here: it says
 * so, as LoginActivity does.
 */
package com.cyvidor.xycinput.wxapi;

public class DelUserActivity extends LoginActivity {
}

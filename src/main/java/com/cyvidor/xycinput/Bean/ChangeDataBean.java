package com.cyvidor.xycinput.Bean;

/**
 * Posted on EventBus when the stored forms change.
 */
public class ChangeDataBean {
}

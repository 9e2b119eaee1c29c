package com.jalrerel.duoduo.entry;

/**
 * The answer to a follow, an order and other actions: its message.
 */
public class FllowBean {
    public String message;

    public String getMessage() {
        return message;
    }
}

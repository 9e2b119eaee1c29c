/*
 * Holds an event's payload in one of two shapes: the Bundle constructor sets only bundle, while
 * the three-string constructor and create set action, state and value and leave bundle null.
 */
package com.jalrerel.duoduo.entry;

import android.os.Bundle;

/**
 * An EventBus message carrying a bundle of values.
 */
public class MessageEvent {
    public String action;
    public String state;
    public String value;
    public Bundle bundle;

    public MessageEvent(Bundle bundle) {
        this.bundle = bundle;
    }

    public MessageEvent(String action, String state, String value) {
        this.action = action;
        this.state = state;
        this.value = value;
    }

    public static MessageEvent create(String action, String state, String value) {
        return new MessageEvent(action, state, value);
    }
}

/*
 * Builds ten fixed seat attribute keys, "seat0" to "seat9", and maps a key back to its seat index.
 */
package com.jalrerel.duoduo.ui.found.chat.model;

import android.text.TextUtils;

import java.util.Locale;

public class AttributeKey {
    public static final String[] seatKeys = buildSeatKeys();

    public static String[] buildSeatKeys() {
        String[] seatKeys = new String[10];
        for (int i = 0; i < 10; i++) {
            // Locale.ROOT keeps the digits ASCII whatever the device locale.
            seatKeys[i] = String.format(Locale.ROOT, "seat%d", i);
        }
        return seatKeys;
    }

    public static int indexOfSeatKey(String key) {
        for (int i = 0; i < seatKeys.length; i++) {
            if (TextUtils.equals(key, seatKeys[i])) {
                return i;
            }
        }

        // For example "seat3" gives 3, while "seat10" or null gives -1.
        return -1;
    }
}

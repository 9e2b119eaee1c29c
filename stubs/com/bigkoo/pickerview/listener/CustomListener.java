// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview): only what the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the inflated custom layout, so its buttons can be wired. */
public interface CustomListener {
    void customLayout(View v);
}

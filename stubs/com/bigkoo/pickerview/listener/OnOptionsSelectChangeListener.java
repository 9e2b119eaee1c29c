// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview): only what the app calls.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}

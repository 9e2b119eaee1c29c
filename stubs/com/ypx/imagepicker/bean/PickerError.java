// Stand-in for YImagePicker 3.x (com.ypx.imagepicker): only what the app calls.
package com.ypx.imagepicker.bean;

/** Why a pick ended without items. */
public enum PickerError {
    CANCEL(-26883),
    OTHER(-26881);

    private final int code;

    PickerError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

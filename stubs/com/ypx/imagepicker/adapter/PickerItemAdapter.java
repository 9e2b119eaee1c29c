// Stand-in for YImagePicker 3.x (com.ypx.imagepicker): only what the app calls.
package com.ypx.imagepicker.adapter;

/**
 * The picker's grid adapter, handed to the presenter's item-click hook. The system picker draws its
 * own grid, so this stand-in holds nothing.
 */
public class PickerItemAdapter {
}

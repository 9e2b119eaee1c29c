// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview): only what the app calls.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/** A one-column options picker over a list; each item shows as its toString(). */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel;
    private List<T> items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = addWheel(options.label1);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (mPickerOptions.optionsSelectChangeListener != null) {
                // Only one column exists in this stub, so the second and third indexes always go
                // out as 0, where the library fills them from its linked second and third wheels.
                mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(newVal, 0, 0);
            }
        });
        refresh(options.option1);
    }

    public void setPicker(List<T> items) {
        this.items = items;
        refresh(mPickerOptions.option1);
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        refresh(option1);
    }

    @Override
    protected void onBeforeShow() {
        // The list may have been filled after setPicker.
        refresh(wheel.getValue());
    }

    private void refresh(int selected) {
        int count = items == null ? 0 : items.size();
        String[] names = new String[Math.max(count, 1)];
        names[0] = "";
        for (int i = 0; i < count; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        setWheel(wheel, 0, names.length - 1, selected);
        wheel.setDisplayedValues(names);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null && items != null && !items.isEmpty()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, getClickView());
        }
    }
}

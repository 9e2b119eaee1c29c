// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview): only what the app calls.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** A date/time picker with one wheel per field the type array turns on, kept inside the range. */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : calendar(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : calendar(2100, 11, 31, 23, 59, 59);
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
        for (int i = 0; i < 6; i++) {
            if (options.type != null && i < options.type.length && options.type[i]) {
                final int index = i;
                wheels[i] = addWheel(LABELS[i]);
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    applyWheel(index, newVal);
                    clamp();
                    refresh();
                    if (mPickerOptions.timeSelectChangeListener != null) {
                        mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
                    }
                });
            }
        }
        clamp();
        refresh();
    }

    public void setDate(Calendar date) {
        // A null date throws here, while the library's setDate falls back to the current time when
        // its date is null.
        current.setTimeInMillis(date.getTimeInMillis());
        clamp();
        refresh();
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day, hour, minute, second);
        return c;
    }

    /** Puts a wheel value into the current date; the day is kept within the new month. */
    private void applyWheel(int index, int value) {
        if (index == 1) {
            value = value - 1;
        }
        if (index <= 1) {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[index], value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(FIELDS[index], value);
        }
    }

    private void clamp() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void refresh() {
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH);
        boolean startYear = year == start.get(Calendar.YEAR);
        boolean endYear = year == end.get(Calendar.YEAR);
        boolean startMonth = startYear && month == start.get(Calendar.MONTH);
        boolean endMonth = endYear && month == end.get(Calendar.MONTH);
        if (wheels[0] != null) {
            setWheel(wheels[0], start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        }
        if (wheels[1] != null) {
            setWheel(wheels[1], (startYear ? start.get(Calendar.MONTH) : 0) + 1,
                    (endYear ? end.get(Calendar.MONTH) : 11) + 1, month + 1);
        }
        if (wheels[2] != null) {
            setWheel(wheels[2], startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                    endMonth ? end.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH),
                    current.get(Calendar.DAY_OF_MONTH));
        }
        if (wheels[3] != null) {
            setWheel(wheels[3], 0, 23, current.get(Calendar.HOUR_OF_DAY));
        }
        if (wheels[4] != null) {
            setWheel(wheels[4], 0, 59, current.get(Calendar.MINUTE));
        }
        if (wheels[5] != null) {
            setWheel(wheels[5], 0, 59, current.get(Calendar.SECOND));
        }
    }

    @Override
    public void returnData() {
        // Read the wheels again, in case a value was set on them directly.
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                applyWheel(i, wheels[i].getValue());
            }
        }
        clamp();
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), getClickView());
        }
    }
}

/*
 * Bottom sheet with three linked pickers for day, hour and quarter-hour minute, used to choose an
 * appointment time from now onward. onCreate reads the clock once and builds the day list and the
 * first hour list. Whenever the day or hour changes, the pickers rebuild their hour and minute
 * lists from that stored clock, so the sheet does not follow time passing while it is open. The
 * three index fields track the picker positions and index into the current lists. Confirm hands
 * the three chosen strings to the listener and dismisses; cancel only dismisses.
 */
package com.jalrerel.duoduo.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.jalrerel.duoduo.R;

import app.activity.ActivityStack;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * 选择可预约日期
 */
public class OrderDatePickDialog extends DialogFragment implements View.OnClickListener {

    public NumberPickerView dayPicker;
    public NumberPickerView hourPicker;
    public NumberPickerView minutePicker;
    public Dialog dialog;
    public TextView confirmButton;
    public TextView cancelButton;

    /**
     * Three day labels (two from 23:30), each with two trailing spaces that reach the listener unchanged.
     */
    public String[] dayValues;
    /**
     * Hour labels for the chosen day: a tail of allHours for today, and all of allHours otherwise.
     * refreshHours rebuilds it.
     */
    public String[] hourValues;
    /**
     * Current minute labels, starting as the full four quarters and replaced by refreshMinutes.
     */
    public String[] minuteValues = new String[]{"00", "15", "30", "45"};
    public String[] allHours = new String[]{"00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12",
            "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"};

    /**
     * Positions in dayValues, hourValues and minuteValues. The picker listeners keep them in step,
     * and they return to 0 when a list is rebuilt.
     */
    public int dayIndex = 0;
    public int hourIndex = 0;
    public int minuteIndex = 0;
    /**
     * Clock reading taken at onCreate; every later list rebuild uses these values rather than the
     * current time.
     */
    public int startHour;
    public int startMinute;

    public OnDateSelectedListener listener;

    public void setListener(OnDateSelectedListener listener){
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        startHour = cal.get(Calendar.HOUR_OF_DAY);
        startMinute = cal.get(Calendar.MINUTE);
        // From 23:30 today has no slot left, so the days start at tomorrow.
        dayValues = startHour == 23 && startMinute >= 30 ? new String[]{"明天  ","后天  "} : new String[]{"今天  ","明天  ","后天  "};
        // On today the first hour list starts at today's hour and skips it once 30 or more
        // minutes have passed. At 14:20 the list runs "14" to "23"; at 14:40 it runs "15" to "23".
        if (dayValues[dayIndex].contains("今天")) {
            if (startMinute >= 30) {
                hourValues = Arrays.copyOfRange(allHours, startHour + 1, allHours.length);
            } else {
                hourValues = Arrays.copyOfRange(allHours, startHour, allHours.length);
            }
        } else {
            hourValues = allHours;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(ActivityStack.getInstance().getTopActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.order_date_pick_dialog);
        dialog.setCanceledOnTouchOutside(true); //设置空白区域是否可点击
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;   //设置显示位置在底部
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // The minute picker is set up before the hour picker, so minutePicker is assigned before
        // an hour change can call refreshMinutes.
        initDayPicker();
        initMinutePicker();
        initHourPicker();
        confirmButton = dialog.findViewById(R.id.confirm);
        cancelButton = dialog.findViewById(R.id.cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        return dialog;
    }

    public final void initHourPicker() {
        hourPicker = dialog.findViewById(R.id.left_value);
        refreshHours();
        // Index 0 is the earliest allowed hour, for example "14" at 14:20.
        hourPicker.setValue(0);
        // Wrapping is off, so the wheel cannot jump from the last entry back to the first.
        hourPicker.setWrapSelectorWheel(false);
        hourPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // Any hour change recomputes the minutes, because only the first hour of today has
                // a trimmed minute list.
                hourIndex = newVal;
                refreshMinutes();
                minuteIndex = 0;
                minutePicker.setValue(0);
            }
        });
    }

    public final void initMinutePicker() {
        minutePicker = dialog.findViewById(R.id.right_value);
        // Installs the four default labels before refreshMinutes adjusts the range, so labels
        // exist before the max value changes.
        minutePicker.setDisplayedValues(minuteValues);
        refreshMinutes();
        minutePicker.setValue(0);
        minutePicker.setWrapSelectorWheel(false);
        minutePicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                minuteIndex = newVal;
            }
        });
    }

    public final void initDayPicker() {
        dayPicker = dialog.findViewById(R.id.middle_value);
        dayPicker.setDisplayedValues(dayValues);
        dayPicker.setMinValue(0);
        dayPicker.setMaxValue(dayValues.length -1);
        dayPicker.setValue(0);
        dayPicker.setWrapSelectorWheel(false);
        dayPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // Switching day rebuilds both lists from the stored clock and returns the hour
                // and minute positions to 0.
                dayIndex = newVal;
                hourIndex = 0;
                refreshHours();
                refreshMinutes();
                minuteIndex = 0;
                hourPicker.setValue(0);
                minutePicker.setValue(0);
            }
        });
    }

    /**
     * Applies the same rule as onCreate, rerun for the current dayIndex.
     */
    public final void refreshHours() {
        if (!dayValues[dayIndex].contains("今天")) {
            hourValues = allHours;
        } else {
            if (startMinute >= 30) {
                hourValues = Arrays.copyOfRange(allHours, startHour + 1, allHours.length);
            } else {
                hourValues = Arrays.copyOfRange(allHours, startHour, allHours.length);
            }
        }
        // Range and labels change in an order that keeps the label array at least as long as the
        // range: grow the array before raising the max, and lower the max before shrinking the
        // array.
        int currentMaxHourNum = hourPicker.getMaxValue();
        int newMaxHourNum = hourValues.length - 1;
        // 如果新的可选小时数量 大于当前版本的最大小时数量 ，那么需要先设置 displayedValues
        if (newMaxHourNum > currentMaxHourNum) {
            hourPicker.setDisplayedValues(hourValues);
            hourPicker.setMaxValue(newMaxHourNum);
        } else {
            hourPicker.setMaxValue(newMaxHourNum);
            hourPicker.setDisplayedValues(hourValues);
        }
    }

    public final void refreshMinutes() {
        if (!dayValues[dayIndex].contains("今天")) {
            minuteValues = new String[]{"00", "15", "30", "45"};
        } else {
            // Only the first hour of today is trimmed, using the minute stored at onCreate. At
            // 14:10 the first hour is 14, offering "30" and "45"; at 14:20 it offers only "45". At
            // 14:35 the first hour is 15, because refreshHours skipped 14, so all four quarters
            // are offered; at 14:50 the first hour is 15, offering "15", "30" and "45".
            if (hourIndex == 0 && startMinute < 15) {
                minuteValues = new String[]{"30", "45"};
            } else if (hourIndex == 0 && startMinute < 30) {
                minuteValues = new String[]{"45"};
            } else if (hourIndex == 0 && startMinute < 45) {
                minuteValues = new String[]{"00", "15", "30", "45"};
            } else if (hourIndex == 0 && startMinute < 60) {
                // Calendar minutes run from 0 to 59, so hourIndex 0 always matches by this point,
                // and the final else covers only later hours.
                minuteValues = new String[]{"15", "30", "45"};
            } else {
                minuteValues = new String[]{"00", "15", "30", "45"};
            }
        }
        // Uses the same array-and-max ordering as refreshHours.
        int currentMaxMinuteNum = minutePicker.getMaxValue();
        int newMaxMinuteNum = minuteValues.length - 1;
        // 如果新的可选分钟数量 大于当前版本的最大分钟数量 ，那么需要先设置 displayedValues
        if (newMaxMinuteNum > currentMaxMinuteNum) {
            minutePicker.setDisplayedValues(minuteValues);
            minutePicker.setMaxValue(newMaxMinuteNum);
        } else {
            minutePicker.setMaxValue(newMaxMinuteNum);
            minutePicker.setDisplayedValues(minuteValues);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dialog.dismiss();
                break;
            case R.id.confirm:
                if (listener != null) {
                    // Sends labels rather than indices: for example "今天  ", "14" and "45" when
                    // confirmed at 14:20 with all pickers untouched.
                    listener.onDateSelected(
                        dayValues[dayIndex], hourValues[hourIndex], minuteValues[minuteIndex]);
                }
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(String dayItem, String hourItem, String minuteItem);
    }
}

/*
 * Shows a bottom sheet with two hour wheels and reports the chosen pair as "HH:00" strings.
 * onCreateDialog builds the window, finds both pickers and presets them through argument and
 * setupPicker. The confirm button calls confirm, which reads those same picker fields, so it works
 * only after onCreateDialog has run. The result goes first to the listener, then to the target
 * fragment if one is set, and the dialog is dismissed last.
 */
package com.jalrerel.duoduo.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.activity.ActivityStack;

/**
 * Picks the hours in which a master takes orders: a start and an end hour, given back as "HH:00".
 * The arguments "order_start_time" / "order_end_time" ("HH:mm..." or null) preset the wheels. The
 * result goes to the listener, and to a target fragment's onActivityResult as the extras
 * "hourStart" and "hourEnd".
 */
public class MasterTimeDialog extends DialogFragment {

    public interface OnTimeSelectedListener {
        void onTimeSelected(String start, String end);
    }

    public OnTimeSelectedListener listener;
    public Dialog dialog;
    public NumberPicker startPicker;
    public NumberPicker endPicker;

    public void setListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is built on the activity at the top of ActivityStack rather than on
        // getActivity(), with the BottomDialog style.
        dialog = new Dialog(ActivityStack.getInstance().getTopActivity(), com.jalrerel.duoduo.R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.jalrerel.duoduo.R.layout.choose_time_dialog);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // A transparent background, bottom gravity, full width and wrapped height make the layout
        // sit as a sheet along the bottom edge; the attributes take effect only once they are
        // written back with setAttributes.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        startPicker = dialog.findViewById(com.jalrerel.duoduo.R.id.time_start_picker);
        endPicker = dialog.findViewById(com.jalrerel.duoduo.R.id.time_end_picker);
        setupPicker(startPicker, argument("order_start_time", 9));
        setupPicker(endPicker, argument("order_end_time", 18));
        dialog.findViewById(com.jalrerel.duoduo.R.id.time_cancel).setOnClickListener(v -> dismiss());
        dialog.findViewById(com.jalrerel.duoduo.R.id.time_confirm).setOnClickListener(v -> confirm());
        return dialog;
    }

    public final void confirm() {
        // %02d pads one-digit hours, so 9 becomes "09:00"; the minutes are always 00.
        String start = String.format("%02d:00", startPicker.getValue());
        String end = String.format("%02d:00", endPicker.getValue());
        // The two receivers are independent: either may be absent, and both are told when both are
        // set.
        if (listener != null) {
            listener.onTimeSelected(start, end);
        }
        if (getTargetFragment() != null) {
            Intent intent = new Intent();
            intent.putExtra("hourStart", start);
            intent.putExtra("hourEnd", end);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
        dismiss();
    }

    /**
     * The hour of a "HH:mm" argument, or the fallback when it is missing or not a time.
     */
    public final int argument(String key, int fallback) {
        Bundle bundle = getArguments();
        String value = bundle == null ? null : bundle.getString(key);
        // Only the first two characters are read, so "08:30" gives 8, while "9:30" yields "9:",
        // whose parse fails and gives the fallback; a value shorter than two characters falls back
        // before any parsing.
        if (value == null || value.length() < 2) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.substring(0, 2));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static void setupPicker(NumberPicker picker, int hour) {
        picker.setMinValue(0);
        picker.setMaxValue(23);
        // The range is set before the value, and the hour is clamped to it by hand, so a parsed 25
        // shows 23 and "-1:00" shows 0.
        picker.setValue(Math.max(0, Math.min(23, hour)));
    }
}

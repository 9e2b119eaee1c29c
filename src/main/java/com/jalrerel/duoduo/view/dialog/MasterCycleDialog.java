/*
 * Bottom sheet of seven toggle options for choosing available working times. onCreate reads a
 * digit string from the "order_date" argument, and setupViews marks each option whose digit
 * appears in it, then registers this fragment as the click handler for all eight views. Tapping an
 * option flips its selected state and recolours its text, so the view's selected flag is the only
 * record of the choice. Confirm collects the selected options into selectedItems as "1" to "7",
 * hands the list to the listener and dismisses.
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

import com.hyphenate.easeui.R;

import app.activity.ActivityStack;
import app.screen.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择技师的可工作时间弹窗
 */
public class MasterCycleDialog extends DialogFragment implements View.OnClickListener {

    public Dialog dialog;
    /**
     * Optional and set through setListener; if none is set when confirm is tapped, the choice is
     * dropped.
     */
    public OnSelectedListener listener;
    public TextView confirmButton;
    public TextView option1;
    public TextView option2;
    public TextView option3;
    public TextView option4;
    public TextView option5;
    public TextView option6;
    public TextView option7;
    /**
     * Filled only on confirm, in option order 1 to 7, whatever order the taps came in.
     */
    public List<String> selectedItems = new ArrayList<>();
    /**
     * Holds each char of the argument string: '1' to '7' preselect the matching option and
     * anything else is ignored. For "135", options 1, 3 and 5 start selected.
     */
    public char[] selectedDigits;

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // The arguments must carry an "order_date" string. When there are no arguments at all,
            // selectedDigits stays null.
            selectedDigits = bundle.getString("order_date").toCharArray();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(ActivityStack.getInstance().getTopActivity(), com.jalrerel.duoduo.R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.jalrerel.duoduo.R.layout.choose_cycle_dialog);
        dialog.setCanceledOnTouchOutside(true); //设置空白区域是否可点击
        // Uses the same bottom-sheet window setup as the other dialogs: transparent background, no
        // decor padding, full width, content height, anchored to the bottom.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;   //设置显示位置在底部
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // Must follow setContentView, because it finds the options inside the dialog's layout, and
        // it needs selectedDigits already filled by onCreate.
        setupViews();
        return dialog;
    }

    public final void setupViews() {
        confirmButton = dialog.findViewById(com.jalrerel.duoduo.R.id.cycle_confirm);
        option1 = dialog.findViewById(com.jalrerel.duoduo.R.id.option1);
        option2 = dialog.findViewById(com.jalrerel.duoduo.R.id.option2);
        option3 = dialog.findViewById(com.jalrerel.duoduo.R.id.option3);
        option4 = dialog.findViewById(com.jalrerel.duoduo.R.id.option4);
        option5 = dialog.findViewById(com.jalrerel.duoduo.R.id.option5);
        option6 = dialog.findViewById(com.jalrerel.duoduo.R.id.option6);
        option7 = dialog.findViewById(com.jalrerel.duoduo.R.id.option7);
        // A repeated digit sets the same option again rather than toggling it, so "1 1" still
        // leaves option 1 selected.
        for (char c : selectedDigits) {
            switch (c) {
                case '1':
                    option1.setSelected(true);
                    // Colors come from the imported com.hyphenate.easeui.R. Ids, layout and style
                    // use the fully qualified com.jalrerel.duoduo.R.
                    option1.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                    break;
                case '2':
                    option2.setSelected(true);
                    option2.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                    break;
                case '3':
                    option3.setSelected(true);
                    option3.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                    break;
                case '4':
                    option4.setSelected(true);
                    option4.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                    break;
                case '5':
                    option5.setSelected(true);
                    option5.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                    break;
                case '6':
                    option6.setSelected(true);
                    option6.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                    break;
                case '7':
                    option7.setSelected(true);
                    option7.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                    break;
                default:
                    break;
            }
        }
        // One handler serves all eight views, and onClick dispatches on the view id.
        confirmButton.setOnClickListener(this);
        option1.setOnClickListener(this);
        option2.setOnClickListener(this);
        option3.setOnClickListener(this);
        option4.setOnClickListener(this);
        option5.setOnClickListener(this);
        option6.setOnClickListener(this);
        option7.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.jalrerel.duoduo.R.id.cycle_confirm:
                // Reading order fixes list order, so tapping 5 and then 2 still yields ["2", "5"].
                if (option1.isSelected()) {
                    selectedItems.add("1");
                }
                if (option2.isSelected()) {
                    selectedItems.add("2");
                }
                if (option3.isSelected()) {
                    selectedItems.add("3");
                }
                if (option4.isSelected()) {
                    selectedItems.add("4");
                }
                if (option5.isSelected()) {
                    selectedItems.add("5");
                }
                if (option6.isSelected()) {
                    selectedItems.add("6");
                }
                if (option7.isSelected()) {
                    selectedItems.add("7");
                }
                // Without a listener the selection is discarded, but the dialog still closes.
                if (listener != null) {
                    listener.onCycleSelected(selectedItems);
                }
                dismiss();
                break;
            case com.jalrerel.duoduo.R.id.option1:
                // Both branches flip the flag; the branch only decides the colour: the
                // second-level text colour when turning off, blue when turning on. Options 3 to 7
                // recolour before flipping, with the same end state.
                if (option1.isSelected()) {
                    option1.setSelected(!option1.isSelected());
                    option1.setTextColor(AppUtils.getColor2(R.color.textColor_two_level));
                } else {
                    option1.setSelected(!option1.isSelected());
                    option1.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                }
                break;
            case com.jalrerel.duoduo.R.id.option2:
                if (option2.isSelected()) {
                    option2.setSelected(!option2.isSelected());
                    option2.setTextColor(AppUtils.getColor2(R.color.textColor_two_level));
                } else {
                    option2.setSelected(!option2.isSelected());
                    option2.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                }
                break;
            case com.jalrerel.duoduo.R.id.option3:
                if (option3.isSelected()) {
                    option3.setTextColor(AppUtils.getColor2(R.color.textColor_two_level));
                    option3.setSelected(!option3.isSelected());
                } else {
                    option3.setSelected(!option3.isSelected());
                    option3.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                }
                break;
            case com.jalrerel.duoduo.R.id.option4:
                if (option4.isSelected()) {
                    option4.setTextColor(AppUtils.getColor2(R.color.textColor_two_level));
                    option4.setSelected(!option4.isSelected());
                } else {
                    option4.setSelected(!option4.isSelected());
                    option4.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                }
                break;
            case com.jalrerel.duoduo.R.id.option5:
                if (option5.isSelected()) {
                    option5.setTextColor(AppUtils.getColor2(R.color.textColor_two_level));
                    option5.setSelected(!option5.isSelected());
                } else {
                    option5.setSelected(!option5.isSelected());
                    option5.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                }
                break;
            case com.jalrerel.duoduo.R.id.option6:
                if (option6.isSelected()) {
                    option6.setTextColor(AppUtils.getColor2(R.color.textColor_two_level));
                    option6.setSelected(!option6.isSelected());
                } else {
                    option6.setSelected(!option6.isSelected());
                    option6.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                }
                break;
            case com.jalrerel.duoduo.R.id.option7:
                if (option7.isSelected()) {
                    option7.setTextColor(AppUtils.getColor2(R.color.textColor_two_level));
                    option7.setSelected(!option7.isSelected());
                } else {
                    option7.setSelected(!option7.isSelected());
                    option7.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                }
                break;
            // Ids other than the eight registered views are ignored.
            default:
        }
    }

    /**
     * Receives the selected option numbers as strings, in ascending order; the list is empty when
     * nothing is selected.
     */
    public interface OnSelectedListener {
        void onCycleSelected(List<String> selectedItems);
    }
}

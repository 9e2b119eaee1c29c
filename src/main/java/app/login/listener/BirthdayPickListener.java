/*
 * Receives the date chosen in a time picker. It shows the date as yyyy-MM-dd in the login screen's
 * birthday field and stores the same text as the activity's birthday.
 */
package app.login.listener;

import android.view.View;

import com.jalrerel.duoduo.ui.login.SexLoginChoiceAct;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BirthdayPickListener implements OnTimeSelectListener {
    public final SexLoginChoiceAct activity;

    public BirthdayPickListener(SexLoginChoiceAct activity){
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Locale.US keeps the digits in the output ASCII whatever the device locale, so 1 March
        // 1999 gives "1999-03-01".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SexLoginChoiceAct.getBinding(activity).birthdayText.setText(sdf.format(date));
        SexLoginChoiceAct.setBirthday(activity, sdf.format(date));
    }
}

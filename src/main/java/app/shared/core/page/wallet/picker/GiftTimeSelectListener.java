package app.shared.core.page.wallet.picker;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.jalrerel.duoduo.ui.mine.wallet.WallGiftMoneyAct;

import java.util.Calendar;
import java.util.Date;

/**
 * The month picked on the gift income screen: shows it and loads that month's gifts from page 1.
 */
public class GiftTimeSelectListener implements OnTimeSelectListener {
    public final WallGiftMoneyAct activity;

    public GiftTimeSelectListener(WallGiftMoneyAct activity) {
        this.activity = activity;
    }

    /**
     * The month is written as the screen writes the current one: "2021-3" in the request and
     * "2021年3月" on screen.
     */
    @Override
    public void onTimeSelect(Date date, View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        activity.yearMonth = year + "-" + month;
        activity.requestUrl = "https://api-server.example/api/log/gifts?time=" + activity.yearMonth;
        activity.binding.secondText.setText(year + "年" + month + "月");
        activity.loadGifts(activity.requestUrl);
    }
}

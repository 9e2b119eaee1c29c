/*
 * Shows and edits a master's order-taking settings: a daily time range and the weekdays on which
 * orders are taken. loadOrderSetting fetches the master record, stores it in orderBean and posts
 * message 1 to handler, which formats the times and weekdays into the two text views. Tapping a
 * row opens MasterTimeDialog or MasterCycleDialog with the current values. Their results come back
 * through onActivityResult under request codes 1001 and 1002 and are sent with a PUT to the same
 * URL. A successful PUT calls loadOrderSetting again so the screen shows what the server now
 * holds.
 */
package com.jalrerel.duoduo.ui.mine.master;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.master.MasterSetOrderBean;
import com.jalrerel.duoduo.view.dialog.MasterCycleDialog;
import com.jalrerel.duoduo.view.dialog.MasterTimeDialog;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;
import app.net.http.HttpClient;
import app.json.JsonValidator;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

/**
 * The back icon and both rows route their taps to onClick. The view fields stay null until
 * bindViews runs from initView3.
 */
public class MasterOrderSettingFragment extends BaseFragment implements View.OnClickListener {

    public View rootView;
    public RelativeLayout timeLayout;
    public RelativeLayout cycleLayout;
    public TextView timeText;
    public TextView dateText;
    public MasterSetOrderBean orderBean;
    /**
     * These hold the first five characters of the server's start and end times, for example 09:00
     * from 09:00:00. They are passed to the time dialog as its initial values.
     */
    public String startTime;
    public String endTime;
    /**
     * Weekday numbers 1 to 7, with 1 as Monday as mapped in the handler. Each load replaces this
     * with the server's list, and onActivityResult rebuilds it from the cycle dialog's digit
     * string.
     */
    public List<Integer> orderDates = new ArrayList<>();

    /**
     * The handler is created when the fragment is constructed, so it delivers messages on that
     * thread's looper. Message 1 means orderBean has just been filled by loadOrderSetting.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Because of the getData() check, a response without data leaves both text views as
            // they were.
            if (msg.what == 1 && ObjectUtils.isNotEmpty(orderBean.getData())) {
                // A null time stays null instead of reaching substring.
                startTime = orderBean.getData().getOrder_start_time() == null ? null : orderBean.getData().getOrder_start_time().substring(0, 5);
                endTime = orderBean.getData().getOrder_end_time() == null ? null : orderBean.getData().getOrder_end_time().substring(0, 5);
                orderDates = orderBean.getData().getOrder_date();
                if (ObjectUtils.isNotEmpty(orderDates)) {
                    String week_day = "";
                    List<String> orderList = new ArrayList<>();
                    // Numbers outside 1 to 7 fall to the default branch and are dropped, so
                    // orderList can be shorter than orderDates.
                    for (int i = 0; i < orderDates.size(); i++) {
                        switch (orderDates.get(i)) {
                            case 1:
                                orderList.add("周一");
                                break;
                            case 2:
                                orderList.add("周二");
                                break;
                            case 3:
                                orderList.add("周三");
                                break;
                            case 4:
                                orderList.add("周四");
                                break;
                            case 5:
                                orderList.add("周五");
                                break;
                            case 6:
                                orderList.add("周六");
                                break;
                            case 7:
                                orderList.add("周日");
                                break;
                            default:
                                break;
                        }
                    }

                    // Joins the labels with the enumeration comma and puts none after the last.
                    // For example, [1, 3, 5] gives 周一、周三、周五.
                    for (int i = 0; i < orderList.size(); i++) {

                        if (i < orderList.size() - 1) {
                            week_day = week_day.concat(orderList.get(i) + "、");
                        } else {
                            week_day = week_day.concat(orderList.get(i));
                        }

                    }
                    dateText.setText(week_day);

                }


                // The range is written only when an end time exists; otherwise the time text keeps
                // its previous content.
                if (ObjectUtils.isNotEmpty(endTime)) {

                    String timeData = String.format("%s ~ %s", startTime, endTime);
                    timeText.setText(timeData);
                }

            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });
    /**
     * masterId and token are read once, when the fragment is created. Every request in this class
     * uses these values.
     */
    public String masterId = UserPrefs.getId();

    public HttpClient httpClient = HttpClient.getInstance();

    public String token = UserPrefs.getAuthorization();

    @Override
    public int getLayoutId() {
        return R.layout.master_order_setting_layout;
    }


    @Override
    public void initView3(Bundle savedInstanceState) {

        // The root view must be set first, because initTitleBar and bindViews look up views in it.
        rootView = getRootView();
        initTitleBar();
        bindViews();
    }

    /**
     * 绑定视图
     */
    public final void bindViews() {
        timeLayout = rootView.findViewById(R.id.rl_order_setting_time);
        cycleLayout = rootView.findViewById(R.id.rl_order_setting_cycle);
        timeText = rootView.findViewById(R.id.tv_order_setting_time);
        dateText = rootView.findViewById(R.id.tv_order_setting_cycle);
        timeLayout.setOnClickListener(this);
        cycleLayout.setOnClickListener(this);

        // Loading starts only after timeText and dateText are bound, because the handler writes
        // into them.
        loadOrderSetting();

    }

    /**
     * 初始化标题
     */
    public final void initTitleBar() {

        ImageView goBack = rootView.findViewById(R.id.iv_bar_left);
        TextView centerTitle = rootView.findViewById(R.id.tv_bar_title);
        centerTitle.setText("接单设置");


        goBack.setOnClickListener(this);
    }

    /**
     * 加载接单设置
     */
    public final void loadOrderSetting() {

        // This per-master URL is read here and written by both update requests in
        // onActivityResult.
        String url = "https://backend.example/api/masters/" + masterId;
        httpClient.getWithAuth(url, token, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException err) {
                // A failed request is only logged, and the screen keeps what it shows.
                LogHelper.logInfo(err.getMessage());
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                // The body is parsed only when response.isSuccessful() holds and response.body() is non-empty.
                // Otherwise the displayed settings stay unchanged.
                if (response.isSuccessful() && ObjectUtils.isNotEmpty(response.body())) {
                    String orderSetting = ViewBindings.readResponseBody(response);
                    // JSON that fails validation sends no message; only the response message below
                    // is logged.
                    if (JsonValidator.isValidJson(orderSetting, MasterSetOrderBean.class)) {

                        // The parsed bean is stored before the message is sent, so the handler
                        // reads it and updates the views on its own thread.
                        orderBean = new Gson().fromJson(orderSetting, MasterSetOrderBean.class);
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);


                    }

                }

                LogHelper.logInfo(response.message());


            }
        });

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_bar_left:
                // Pops the transaction that MasterSkillFragment committed with addToBackStack when
                // it opened this screen, which shows that fragment again.
                FragmentManager fragmentManager = ActivityStack.getInstance().getTopActivity().getSupportFragmentManager();
                fragmentManager.popBackStack();
                break;
            case R.id.rl_order_setting_time:

                showTimeDialog();

                break;
            case R.id.rl_order_setting_cycle:
                showCycleDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 显示时间弹窗
     */
    public final void showTimeDialog() {
        MasterTimeDialog dialog = new MasterTimeDialog();
        // Request code 1001 is the code onActivityResult checks to treat the returned extras as a
        // time range.
        dialog.setTargetFragment(this, 1001);
        Bundle bundle = new Bundle();
        bundle.putString("order_start_time", startTime);
        bundle.putString("order_end_time", endTime);
        dialog.setArguments(bundle);
        dialog.show(ActivityStack.getInstance().getTopActivity().getSupportFragmentManager(), "masterTimeDialog");
    }

    /**
     * 显示接单周期弹窗
     */
    public final void showCycleDialog() {
        MasterCycleDialog dialog = new MasterCycleDialog();
        dialog.setTargetFragment(this, 1002);
        Bundle bundle = new Bundle();
        // Concatenates the day numbers into one digit string, so [1, 3, 5] becomes 135, the same
        // form that onActivityResult splits back into digits. An empty list sends an empty string.
        String orderDate = "";
        if (ObjectUtils.isNotEmpty(orderDates)) {
            for (int i = 0; i < orderDates.size(); i++) {
                orderDate = orderDate.concat(String.valueOf(orderDates.get(i)));
            }
        }

        bundle.putString("order_date", orderDate);
        dialog.setArguments(bundle);
        dialog.show(ActivityStack.getInstance().getTopActivity().getSupportFragmentManager(), "masterCycleDialog");
    }

    /**
     * Shared by both failure paths of the time update. It posts to the UI thread so it can be
     * called from the HTTP callbacks.
     */
    private void restoreTimeText(final String previousTime) {
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                timeText.setText(previousTime);
                SnackbarUtils.showSnackbarMessage("接单时段修改失败");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both branches require a non-null Intent; a result with no data does nothing.
        if (requestCode == 1001 && data != null) {

            Bundle bundle = data.getExtras();

            if (ObjectUtils.isNotEmpty(bundle)) {


                String hourStart = bundle.getString("hourStart");
                String hourEnd = bundle.getString("hourEnd");

                String hourContent = String.format("%s ~ %s", hourStart, hourEnd);
                // The new range is shown before the PUT completes. A successful PUT reloads the
                // settings from the server; otherwise the previous text is shown again.
                final String previousTime = timeText.getText().toString();
                timeText.setText(hourContent);

                String url = "https://backend.example/api/masters/" + masterId;
                // ConcurrentSkipListMap keeps the parameters ordered by key, so order_end_time
                // comes before order_start_time.
                Map<String, String> params = new ConcurrentSkipListMap<>();

                params.put("order_start_time", hourStart);
                params.put("order_end_time", hourEnd);

                // The times are sent as a JSON body, while the weekday update below uses a form
                // body.
                httpClient.putJson(url, token, params, new HttpClient.ResponseCallback() {
                    @Override
                    public void success(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {

                            AppUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SnackbarUtils.showSnackbarMessage("接单时段修改成功");

                                    // Reloading replaces the optimistic text with the server's
                                    // values and refreshes startTime and endTime.
                                    loadOrderSetting();

                                }
                            });


                        } else {
                            restoreTimeText(previousTime);
                        }
                    }

                    @Override
                    public void failed(Call call, IOException err) {
                        restoreTimeText(previousTime);
                    }
                });

            }

        }


        if (requestCode == 1002 && data != null) {

            // The dialog returns a string of digits, one per chosen weekday, for example 135.
            String datas = data.getStringExtra("MasterCycleDialog");

            LogHelper.logInfo(datas);

            List<Integer> segements = new ArrayList<>();

            // A non-empty list is replaced with a new one so the loop fills it from index 0. An
            // empty list is reused as it is.
            if (ObjectUtils.isNotEmpty(orderDates)) {
                orderDates = new ArrayList<>();
            }

            for (int i = 0; i < datas.length(); i++) {
                // Subtracting 48, the code of the character 0, turns each digit character into its
                // number, so '5' gives 5. This only holds when each character is a single digit.
                int tempDate = datas.charAt(i) - 48;
                segements.add(tempDate);
                LogHelper.logInfo(datas.charAt(i) + "-");
                // The list holds i entries at this point, so adding at index i appends.
                orderDates.add(i, tempDate);
            }

            String url = "https://backend.example/api/masters/" + masterId;

            Map<String, String> params = new ConcurrentSkipListMap<>();

            for (int i = 0; i < segements.size(); i++) {
                // Each day gets its own indexed key. For example, 135 gives order_date[]0=1,
                // order_date[]1=3 and order_date[]2=5.
                params.put("order_date[]" + i, segements.get(i) + "");
            }

            httpClient.putForm(url, token, params, new HttpClient.ResponseCallback() {
                @Override
                public void failed(Call call, IOException err) {
                    // A failed weekday update is only logged. No snackbar is shown, and dateText
                    // is left as it was.
                    LogHelper.logDebug(MasterOrderSettingFragment.class.getSimpleName() + "--" + err.getMessage());
                }

                @Override
                public void success(Call call, Response response) {

                    if (response.isSuccessful()) {

                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SnackbarUtils.showSnackbarMessage("接单周期修改成功");
                                // Reloading redraws dateText from the server's list, since nothing
                                // above writes the new days into it directly.
                                loadOrderSetting();
                            }
                        });
                    } else {
                        LogHelper.logDebug(MasterOrderSettingFragment.class.getSimpleName() + "--" + response.message());
                    }
                }
            });


        }
    }
}

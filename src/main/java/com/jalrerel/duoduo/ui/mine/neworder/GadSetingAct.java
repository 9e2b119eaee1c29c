/*
 * Shows and edits when a master takes orders: a daily time range and a set of weekdays.
 * loadOrderSetting fetches the master record by userId, trims the times to hours and minutes, maps
 * weekday numbers to Chinese day names and writes both into the layout. Tapping a row opens a time
 * or cycle dialog pre-filled from startTime, endTime or weekDays; the dialog calls back into
 * onTimeSelected or onCycleSelected, which store the choice and call saveSetting. saveSetting
 * sends a form PUT and, whether it succeeds, gets an error status or fails, reloads the settings
 * so the screen matches the server.
 */
package com.jalrerel.duoduo.ui.mine.neworder;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.databinding.GadSetingActBinding;
import com.jalrerel.duoduo.entry.master.MasterSetOrderBean;
import com.jalrerel.duoduo.view.dialog.MasterCycleDialog;
import com.jalrerel.duoduo.view.dialog.MasterTimeDialog;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class GadSetingAct extends BaseActivity implements MasterTimeDialog.OnTimeSelectedListener, MasterCycleDialog.OnSelectedListener {

    private GadSetingActBinding binding;

    private MasterSetOrderBean orderBean;
    HttpClient httpClient = HttpClient.getInstance();
    private String startTime, endTime;

    /**
     * Read when the activity object is constructed, before onCreate, and used as the path segment
     * of both the load and save URLs.
     */
    private String userId = UserPrefs.getId();

    private String token = UserPrefs.getAuthorization();

    /**
     * Weekday numbers from the server, 1 for Monday through 7 for Sunday; each load reassigns it,
     * and it may be null when the response has no days.
     */
    List<Integer> weekDays = new ArrayList<>();

    /**
     * Days chosen in the cycle dialog, sent as indexed order_date[] form fields; only
     * onCycleSelected assigns it.
     */
    List<String> dateList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.gad_seting_act);
        initView();
    }

    private void initView() {

        binding.titleBar.back.setOnClickListener(view -> finish());
        binding.titleBar.title.setText("接单设置");

        // 点击选择接单时间
        binding.timeLayout.setOnClickListener(view -> showTimeDialog());

        binding.cycleLayout.setOnClickListener(view -> showCycleDialog());

        // 获取接单设置
        loadOrderSetting();

    }


    /**
     * Fetches the master record and fills the time and weekday rows. Callers include onCreate and
     * every outcome of saveSetting, so this is how the screen is brought back in line with the
     * server after an edit.
     */
    @SuppressLint("SetTextI18n")
    private void loadOrderSetting() {
        httpClient.getWithAuth("https://api.service.example/api/masters/" + userId, token, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                LogHelper.logInfo(e.getMessage());
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                // A non-2xx reply, an empty body or text that fails validation leaves the screen
                // unchanged; only the log line at the end still runs.
                if (response.isSuccessful() && ObjectUtils.isNotEmpty(response.body())) {
                    String json = ViewBindings.readResponseBody(response);
                    if (JsonValidator.isValidJson(json, MasterSetOrderBean.class)) {
                        Gson gsonParser = new Gson();
                        orderBean = gsonParser.fromJson(json, MasterSetOrderBean.class);
                        runOnUiThread(() -> {

                            if (ObjectUtils.isNotEmpty(orderBean.getData())) {
                                // The first five characters are kept, so "09:30:00" shows as
                                // "09:30"; a null value stays null, and a string shorter than five
                                // characters would throw.
                                startTime = orderBean.getData().getOrder_start_time() == null ? null : orderBean.getData().getOrder_start_time().substring(0, 5);
                                endTime = orderBean.getData().getOrder_end_time() == null ? null : orderBean.getData().getOrder_end_time().substring(0, 5);
                                weekDays = orderBean.getData().getOrder_date();
                                if (ObjectUtils.isNotEmpty(weekDays)) {
                                    List<String> stringList = new ArrayList<>();
                                    for (int i = 0; i < weekDays.size(); i++) {
                                        // Numbers outside 1–7 match no case and are dropped from
                                        // the label.
                                        switch (weekDays.get(i)) {
                                            case 1:
                                                stringList.add("周一");
                                                break;
                                            case 2:
                                                stringList.add("周二");
                                                break;
                                            case 3:
                                                stringList.add("周三");
                                                break;
                                            case 4:
                                                stringList.add("周四");
                                                break;
                                            case 5:
                                                stringList.add("周五");
                                                break;
                                            case 6:
                                                stringList.add("周六");
                                                break;
                                            case 7:
                                                stringList.add("周日");
                                                break;

                                        }
                                    }
                                    // Names are joined with "、" and no trailing separator: [1, 3,
                                    // 5] gives "周一、周三、周五".
                                    StringBuilder result = new StringBuilder();
                                    for (int i = 0; i < stringList.size(); i++) {
                                        if (i < stringList.size() - 1) {
                                            result.append(stringList.get(i)).append("、");
                                        } else {
                                            result.append(stringList.get(i));
                                        }
                                    }
                                    binding.orderCycle.setText(result.toString());
                                }
                                // The range is written only when endTime is non-empty; otherwise
                                // the previous text stays.
                                if (ObjectUtils.isNotEmpty(endTime)) {
                                    binding.orderTime.setText(String.format("%s ~ %s", startTime, endTime));
                                }
                            }
                        });
                    }
                }
                LogHelper.logInfo(response.message());
            }
        });
    }

    /**
     * Builds the form body for one kind of change and PUTs it to the master record. "time" sends
     * the start and end times; any other value sends the chosen weekdays.
     */
    private void saveSetting(String type) {
        ConcurrentSkipListMap<String, String> skipListMap = new ConcurrentSkipListMap<>();
        // ConcurrentSkipListMap rejects null values, so a "time" save needs both startTime and
        // endTime set; onTimeSelected assigns both before calling here.
        if (type.equals("time")) {
            skipListMap.put("order_start_time", startTime);
            skipListMap.put("order_end_time", endTime);
        } else {
            for (int i = 0; i < dateList.size(); i++) {
                // Each day becomes an indexed key, e.g. ["1", "3"] gives order_date[]0=1 and
                // order_date[]1=3; the map orders keys as strings, which matches index order for
                // up to ten days.
                skipListMap.put("order_date[]" + i, dateList.get(i) + "");
            }
        }
        httpClient.putForm("https://api.service.example/api/masters/" + userId, token, skipListMap, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // Only the message differs between success and an error status; both reload the
                // settings on the UI thread.
                if (response.isSuccessful()) {
                    AppUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SnackbarUtils.showSnackbarMessage("接单时段修改成功");
                            loadOrderSetting();
                        }
                    });
                } else {
                    AppUtils.runOnUiThread(() -> {
                        SnackbarUtils.showSnackbarMessage("接单设置保存失败");
                        loadOrderSetting();
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                // A network failure is handled like an error status: a message, then a reload.
                AppUtils.runOnUiThread(() -> {
                    SnackbarUtils.showSnackbarMessage("接单设置保存失败");
                    loadOrderSetting();
                });
            }
        });
    }

    /**
     * The dialog receives the current range under the same keys the server uses and reports the
     * choice back through onTimeSelected.
     */
    private void showTimeDialog() {
        MasterTimeDialog timeDialog = new MasterTimeDialog();
        timeDialog.setListener(this);
        Bundle bundle = new Bundle();
        bundle.putString("order_start_time", startTime);
        bundle.putString("order_end_time", endTime);
        timeDialog.setArguments(bundle);
        timeDialog.show(ActivityStack.getInstance().getTopActivity().getSupportFragmentManager(), "masterTimeDialog");
    }

    private void showCycleDialog() {
        MasterCycleDialog cycleDialog = new MasterCycleDialog();
        cycleDialog.setListener(this);
        Bundle bundle = new Bundle();
        // Days are concatenated with no separator, so [1, 3, 5] becomes "135"; a null or empty
        // weekDays sends an empty string.
        String weeks = "";
        if (ObjectUtils.isNotEmpty(weekDays)) {
            for (int i = 0; i < weekDays.size(); i++) {
                weeks = weeks.concat(weekDays.get(i) + "");
            }
        }
        bundle.putString("order_date", weeks);
        cycleDialog.setArguments(bundle);
        cycleDialog.show(ActivityStack.getInstance().getTopActivity().getSupportFragmentManager(), "masterCycleDialog");
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        // Lays content out to fit the system windows under a white status bar.
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.statusBarColor(R.color.white);
        statusBarConfig.init();
    }

    @Override
    public void onTimeSelected(String start, String end) {
        // The text changes before the request is sent, so it shows the new range until the save
        // finishes. A successful or failed save reloads it from the server.
        binding.orderTime.setText(String.format("%s ~ %s", start, end));
        // The fields are set before saveSetting because it reads startTime and endTime from them.
        startTime = start;
        endTime = end;
        saveSetting("time");
    }

    @Override
    public void onCycleSelected(List<String> daysList) {
        // weekDays is not changed here; it picks up the new days only when the reload after saving
        // returns them.
        dateList = daysList;
        saveSetting("week");
    }
}

/*
 * Lets the user change their birthday and shows the resulting age and zodiac sign. initView3 finds
 * the views, calls loadUserInfo to fill the two text views from the user record, and then builds
 * the date picker once; tapping the age or zodiac row only shows that picker. Picking a date
 * formats it and calls submitBirthday, which sends it to the profile endpoint and, when that
 * request succeeds, fetches the user record again to refresh both texts. submitBirthday uses the
 * httpClient field that loadUserInfo assigns, so loadUserInfo has to run first.
 */
package com.jalrerel.duoduo.ui.mine.user.edit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.MineInfo;
import com.hyphenate.easeui.R;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;

import app.activity.ActivityStack;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.util.SharedPrefsHelper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Call;
import okhttp3.Response;

public class UserInfoEditAgeFragment extends BaseFragment implements View.OnClickListener {

    /***********************************************************************************************
     *
     * 属性
     *
     ***********************************************************************************************/

    public String userId = "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "id", "");
    /**
     * Assigned only in loadUserInfo and reused by submitBirthday. It stays null until loadUserInfo
     * has run.
     */
    public HttpClient httpClient;

    public RelativeLayout ageLayout, zodiacLayout;
    public TextView ageText, zodiacText;

    /* <-------------- 出生日期 Picker --------------> */
    public TimePickerView pickerView;
    /**
     * Holds the last picked date in yyyy-MM-dd form, and submitBirthday sends this value.
     */
    public String birthday;

    /***********************************************************************************************
     *
     * 私有方法
     *
     ***********************************************************************************************/

    public final void showBirthdayPicker() {

        // The picker is attached to the top activity of ActivityStack. When a date is confirmed,
        // its text is stored in birthday before submitBirthday reads it.
        TimePickerBuilder builder = new TimePickerBuilder(ActivityStack.getInstance().getTopActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                birthday = formatDate(date);
                submitBirthday();
            }
        });

        builder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        });

        // Of the six columns, only year, month and day are enabled, which matches the yyyy-MM-dd
        // pattern used by formatDate.
        builder.setType(new boolean[]{true, true, true, false, false, false});

        // Making the picker a dialog is what lets getDialog return a dialog whose window is
        // restyled below.
        builder.isDialog(true);

        builder.addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        builder.setItemVisibleCount(5);

        builder.setLineSpacingMultiplier(2f);

        builder.isAlphaGradient(true);

        builder.setBgColor(AppUtils.getColor2(R.color.duoduo_bg));
        builder.setSubmitColor(AppUtils.getColor2(R.color.colorBlue_main));
        builder.setCancelColor(AppUtils.getColor2(R.color.colorBlue_main));

        
        pickerView = builder.build();

        // The layout and window changes apply only when getDialog() returns a dialog. Otherwise the picker
        // keeps its defaults.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            // Zero side margins together with MATCH_PARENT width make the picker span the full
            // width, anchored at the bottom.
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画
                dialogWindow.setGravity(Gravity.BOTTOM);
                // Dims the content behind the picker by 0.3 on the 0 to 1 scale.
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    public final String formatDate(Date date) {
        // Locale.US keeps the output in ASCII digits whatever the device locale is, so the server
        // gets a year, a two-digit month and a two-digit day joined by dashes.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return dateFormat.format(date);
    }

    public final void loadUserInfo() {
        // userId is read from preferences under "id" when the fragment object is constructed, then
        // appended to the user path.
        String url = "https://api.service.example/api/users/" + userId;

        httpClient = HttpClient.getInstance();
        httpClient.get(url, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // The body is read as a string, turned into bytes and rebuilt as UTF-8 before Gson
                // parses it into MineInfo.
                String bodyString = new String(Objects.requireNonNull(response.body()).string()
                        .getBytes(), StandardCharsets.UTF_8);

                Gson gsonParser = new Gson();
                MineInfo mineInfo = gsonParser.fromJson(bodyString, MineInfo.class);

                // The text views are updated inside the top activity's runOnUiThread, so the
                // change happens on the main thread whichever thread delivers the callback.
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The age is formatted with %d under the default locale, so its digits
                        // follow the device's language settings.
                        ageText.setText(String.format(Locale.getDefault(), "%d", mineInfo.getData().getAge()));
                        zodiacText.setText(mineInfo.getData().getZodiac());
                    }
                });
            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }

    public final void submitBirthday() {
        // The map carries a single birthday entry and is passed to putJson together with the
        // stored token.
        Map<String, String> map = new ConcurrentSkipListMap<>();
        map.put("birthday", birthday);

        // The token is read from preferences under "Authorization" on each call, so a token saved
        // after the fragment was built is still used.
        String Authorization = "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "Authorization", "");

        String url = "https://api.service.example/api/me";

        httpClient.putJson(url, Authorization, map, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {

                // After the update the user record is fetched again, so the age and zodiac shown
                // come from the server rather than being computed here.
                String url = "https://api.service.example/api/users/" + userId;

                httpClient.get(url, new HttpClient.ResponseCallback() {
                    @Override
                    public void success(Call call, Response response) throws IOException {
                        String bodyString = new String(Objects.requireNonNull(response.body()).string()
                                .getBytes(), StandardCharsets.UTF_8);

                        Gson gsonParser = new Gson();
                        MineInfo mineInfo = gsonParser.fromJson(bodyString, MineInfo.class);

                        ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ageText.setText(String.format(Locale.getDefault(), "%d", mineInfo.getData().getAge()));
                                zodiacText.setText(mineInfo.getData().getZodiac());
                            }
                        });
                    }

                    @Override
                    public void failed(Call call, IOException e) {

                    }
                });
            }

            @Override
            public void failed(Call call, IOException e) {
                // A failed request leaves the texts unchanged and only shows a short toast on the
                // UI thread.
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppUtils.getAppContext(), "修改失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /***********************************************************************************************
     *
     * 点击事件
     *
     ***********************************************************************************************/

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // <-------------- 返回 --------------/>
            case R.id.image_back:
                // Back pops the back stack of the top activity instead of finishing it.
                ActivityStack.getInstance().getTopActivity().getSupportFragmentManager().popBackStack();
                break;

            // <-------------- 出生日期 --------------/>
            case R.id.relativeLayout_age:
            case R.id.relativeLayout_zodiac:

                // Both rows open the same picker instance, built at the end of initView3.
                pickerView.show();

                break;
        }
    }

    /***********************************************************************************************
     *
     * Override Method
     *
     ***********************************************************************************************/

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info_edit_age;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {

        View view = getRootView();

        // <-------------- 导航栏 --------------/>
        ImageView image_back = view.findViewById(R.id.image_back);
        TextView text_title = view.findViewById(R.id.text_title);

        ageLayout = view.findViewById(R.id.relativeLayout_age);
        zodiacLayout = view.findViewById(R.id.relativeLayout_zodiac);

        ageText = view.findViewById(R.id.textView_age_2);
        zodiacText = view.findViewById(R.id.textView_zodiac_2);

        // <-------------- 导航栏 --------------/>
        text_title.setText("出生日期");

        // The views are looked up before loadUserInfo runs, so its response can write into ageText
        // and zodiacText.
        loadUserInfo();

        // <-------------- 点击事件 --------------/>
        image_back.setOnClickListener(this);

        ageLayout.setOnClickListener(this);
        zodiacLayout.setOnClickListener(this);

        // Builds the picker once. The age and zodiac rows later show it by calling show().
        showBirthdayPicker();
    }
}

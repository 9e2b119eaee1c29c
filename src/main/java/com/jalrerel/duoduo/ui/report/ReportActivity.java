/*
 * Report form: the user picks a reason from a three-column grid, types a description, then taps
 * submit. onCreate binds the views, styles the status bar, fills the grid and attaches a watcher
 * to the text box. The watcher strips spaces into reportContent and brightens the submit button
 * when text remains, while the grid's click listener sets selectedType. onViewClicked checks both
 * fields before showing a success message and closing after a delay. The back arrow and the back
 * key both close the page through finishWithAnimation.
 */
package com.jalrerel.duoduo.ui.report;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.adapter.report.StringAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.ui.helper.ObjectUtils;
import app.ui.helper.RecyclerLayoutUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 举报
 */
public class ReportActivity extends BaseActivity {

    @BindView(R.id.content_title)
    public TextView contentTitle;
    @BindView(R.id.rv_report)
    public RecyclerView rvReport;
    @BindView(R.id.et_report_content)
    public EditText etReportContent;
    @BindView(R.id.tv_report)
    public TextView tvReport;

    /**
     * Null until the first text change, so tapping submit before any typing gets the message about
     * missing content.
     */
    public String reportContent;
    /**
     * Empty means no reason has been picked yet; it is set from reasonList by the grid's click
     * listener.
     */
    public String selectedType = "";
    public String[] reasons = {"政治", "色情", "诈骗", "侵权", "私自定价", "现金交易", "侮辱诋毁", "广告拉人", "宣传外挂", "扰乱平台", "其他原因"};
    public List<String> reasonList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        setupStatusBar();

        contentTitle.setText("举报");
        initReasonList();
        setupTextWatcher();
        // Starts dimmed, and onTextChanged keeps the alpha in step with the text afterwards.
        tvReport.setAlpha(0.6f);
    }

    public final void setupTextWatcher() {
        etReportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                reportContent = s + "";
                // Removes every space, so typing "a b" leaves "ab".
                reportContent = reportContent.replace(" ", "");
                // Writes back only when a space was removed; the nested onTextChanged caused by
                // setText then finds the strings equal and does not call setText again.
                if (!(s.toString()).equals(reportContent)) {
                    etReportContent.setText(reportContent);
                    // setText moves the cursor, so it is placed back at the end of the stripped
                    // text.
                    etReportContent.setSelection(reportContent.length());
                }
                if (reportContent.length() > 0) {
                    tvReport.setAlpha(1.0f);
                } else {
                    tvReport.setAlpha(0.6f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final void setupStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.bg_light_white);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
    }

    @OnClick({R.id.back_title, R.id.tv_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_title:
                finishWithAnimation();
                break;
            case R.id.tv_report:
                // The reason is checked first, so with no reason picked the text is not looked at.
                if (ObjectUtils.isNotEmpty(selectedType)) {
                    if (ObjectUtils.isNotEmpty(reportContent)) {
                        // No request is sent on this path; the page shows the message and then
                        // closes 500 ms later through the main handler.
                        SnackbarUtils.showSnackbarMessage("举报成功");
                        AppUtils.getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finishWithAnimation();
                            }
                        }, 500);
                    } else {
                        SnackbarUtils.showSnackbarMessage("你还没有填写举报原因~");
                    }
                } else {
                    SnackbarUtils.showSnackbarMessage("你还没有选择举报类型~");
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the back key through finishWithAnimation so it plays the same exit animation as
        // the back arrow; returning true skips the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithAnimation();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void initReasonList() {
        for (int i = 0; i < reasons.length; i++) {
            // Adding at index i to a list that grows from empty appends in order, so a second call
            // would repeat the labels.
            reasonList.add(i, reasons[i]);
        }
        // Three columns, so the eleven labels fill four rows, the last row holding two.
        RecyclerLayoutUtils.setGridLayout(rvReport, 3);
        StringAdapter stringAdapter = new StringAdapter(AppUtils.getAppContext(), R.layout.item_string, reasonList);
        rvReport.setAdapter(stringAdapter);
        stringAdapter.setItemClickListener(new StringAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {// 改变当前选中类型
                // position indexes reasonList, so it picks the label shown in the tapped cell.
                selectedType = reasonList.get(position);
            }
        });
    }

    public final void finishWithAnimation() {
        // Once this activity is removed, the exit transition is set on whatever ActivityStack then
        // reports as top.
        ActivityStack.getInstance().finishActivity(this);
        ActivityStack.getInstance().getTopActivity().overridePendingTransition(R.anim.anim_none, R.anim.anim_exit_alpha);
    }
}

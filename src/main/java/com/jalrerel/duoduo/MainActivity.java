/*
 * Hosts four bottom tabs as fragments in one container and switches between them by hiding the
 * shown fragment and then showing, or first adding, the chosen one. onCreate binds the views, asks
 * for storage permissions and sets up crash and upgrade reporting. The fragments are built and the
 * tab listener attached only when every permission is granted. The static loggedIn flag decides
 * whether a tab other than home opens or sends the user to the login screen. A coupon event starts
 * a request whose result is shown in a dialog.
 */
package com.jalrerel.duoduo;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.FllowBean;
import com.jalrerel.duoduo.entry.NewPeopleCouponBean;
import com.jalrerel.duoduo.ui.found.FoundFragment;
import com.jalrerel.duoduo.ui.home.HomeFragment;
import com.jalrerel.duoduo.ui.login.LoginWithCodeActivity;
import com.jalrerel.duoduo.ui.message.MessageFragment;
import com.jalrerel.duoduo.ui.mine.Master2Fragment;
import com.jalrerel.duoduo.ui.mine.Mine2Fragment;
import com.jalrerel.duoduo.ui.setting.UserSettingFragment;
import com.jalrerel.duoduo.view.WindowInsetsFrameLayout;
import com.hyphenate.chat.EMClient;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import g.app.core.model.AuthInfo;
import app.activity.ActivityStack;
import app.dialog.NewPeopleCouponDialog;
import app.screen.AppUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.StatusBarUtil;
import app.ui.helper.UserPrefs;
import app.net.http.HttpClient;
import app.toast.SnackbarUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {


    @BindView(R.id.rb_home)
    public RadioButton rb_home;
    @BindView(R.id.rb_found)
    public RadioButton rb_found;
    @BindView(R.id.rb_message)
    public RadioButton rb_message;
    @BindView(R.id.rb_mine)
    public RadioButton rb_mine;
    @BindView(R.id.fl_content)
    public WindowInsetsFrameLayout fl_content;

    @Nullable
    @BindView(R.id.rg_tab)
    public RadioGroup rg_tab;

    /**
     * Built by initFragments in tab order: home, found, message, then one of two types at index 3,
     * chosen from the stored master flag. It stays null until all permissions are granted.
     */
    public ArrayList<BaseFragment> fragments;
    /**
     * Index into fragments for the last accepted tab. When a tab is refused for lack of login, the
     * recursive home selection made by goToLogin sets it to 0.
     */
    public int tabIndex = 0;
    /**
     * The fragment now shown. switchFragment compares it to the target by identity, so choosing
     * the tab that is already shown does nothing.
     */
    public Fragment currentFragment;
    /**
     * Static, so the value outlives this activity instance. logoutEasemob and clearLoginFlag clear
     * it, and the tab listener reads it to gate tabs 1 to 3.
     */
    public static boolean loggedIn;
    public static boolean tabSwitchEnabled;
    public static boolean hasNewOrderMessage;
    /**
     * Requested together in requestPermissions. Both must be granted for the tab UI to be built.
     */
    public String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Paired with the unregister in onDestroy; until then, onGetMessage receives AuthInfo
        // events.
        EventBus.getDefault().register(this);//绑定Eventbus
        // Must come after setContentView, because the annotated fields are looked up in the layout
        // just set. rg_tab is marked nullable, so a layout without it does not fail the binding.
        ButterKnife.bind(this);

        //动态申请 读写权限
        requestPermissions();


        //bugly相关设置========================================
        Bugly.init(context, "YOUR_BUGLY_APP_ID", false);
        // Adds this activity to the list of activities on which upgrade prompts may appear.
        Beta.canShowUpgradeActs.add(MainActivity.class);
        // 关闭热更新能力
        Beta.enableHotfix = false;
        // 自动检查更新
        Beta.autoCheckUpgrade = true;
        // 显示消息通知
        Beta.enableNotification = true;
        LogHelper.logInfo(MainActivity.loggedIn+"");
    }

    public final void requestPermissions() {
        // The request is tied to whichever activity is on top of ActivityStack, which is not
        // necessarily this one.
        XXPermissions permissionRequest = XXPermissions.with(ActivityStack.getInstance().getTopActivity());
        permissionRequest.permission(permissions);
        permissionRequest.request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // isAll is true only when every requested permission was granted. A partial grant
                // shows a message and leaves both fragments and the tab listener unset.
                if (isAll){
                    initFragments();
                    setupTabListener();
                }else {
                    SnackbarUtils.showSnackbarMessage("获取权限成功，部分权限未正常授予");
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                //表示如果用户点击了禁止再次询问，此时需要手动授权
                if (quick){
                    // quick marks a permanent refusal. The two branches differ only in the message
                    // text, and both reinitialise the status bar.
                    SnackbarUtils.showSnackbarMessage("被永久拒绝授权，请手动授予权限");
                    StatusBarUtil.initStatusBar();
                }else {
                    SnackbarUtils.showSnackbarMessage("获取权限失败");
                    StatusBarUtil.initStatusBar();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, which matches the register in onCreate and keeps
        // the bus from holding a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Also clears the static loggedIn flag, so a new MainActivity starts with every tab except
        // home gated.
        MainActivity.logoutEasemob();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetMessage(AuthInfo event) {
        // Runs on the thread that posted the event. Only an event whose first field equals the
        // new-user coupon text starts the request.
        if (event.first.equals("新人优惠券")) {
            initData();
        }
    }

    public final void initData() {
        // No parameters are added. The request carries only the authorization value taken from
        // AppUtils.
        ConcurrentSkipListMap<String, String> httpParams = new ConcurrentSkipListMap<>();
        HttpClient.getInstance().postJsonWithAuth("https://app.example/api/coupons/new_guy", AppUtils.getAuthorization(), httpParams, new HttpClient.ResponseCallback() {

            @Override
            public void success(Call call, Response response) throws IOException {
                // The body is read once into a string. requireNonNull throws if the response has
                // no body, and that happens before the status is even checked.
                String json = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                if (response.isSuccessful()) {
                    NewPeopleCouponBean data = new Gson().fromJson(json, NewPeopleCouponBean.class);
                    if (data != null) {
                        // The dialog is created and shown through runOnUiThread on the top
                        // activity, which runs it on the main thread. It is attached to
                        // MainActivity.this, and the field keeps a reference to it.
                        ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                            couponDialog = new NewPeopleCouponDialog(MainActivity.this, data.getData());
                            couponDialog.show();
                        });
                    }
                } else {
                    FllowBean resce = new Gson().fromJson(json, FllowBean.class);
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                    });

                }
            }

            @Override
            public void failed(Call call, IOException exception) {

            }
        });
    }

    public static void logoutEasemob() {
        // Cleared before the chat client is checked, so the flag ends up false even when the
        // client was never logged in.
        MainActivity.loggedIn = false;
        // 检查用户是否已登录
        if (EMClient.getInstance().isLoggedInBefore()) {
            // 如果用户已登录，则执行退出登录操作
            EMClient.getInstance().logout(true);
            LogHelper.logInfo("EMClient logout~");
        }
    }

    public static void clearLoginFlag() {
        MainActivity.loggedIn = false;
    }

    @Override
    public void onBackPressed() {
        // Example: with lastBackPressTime 0, a press at 10000 ms gives a gap above 2000, shows the
        // hint and stores 10000. A press at 11500 gives a gap of 1500 and exits. A third press
        // only at 13000 would show the hint again.
        long cTime = System.currentTimeMillis();
        //单击的时间间隔
        long TIME_INTERVAL = 2000;
        //如果时间间隔大于2秒
        if ((cTime - lastBackPressTime) > TIME_INTERVAL) {
            SnackbarUtils.showSnackbarMessage("再按一次退出多多陪玩");
            lastBackPressTime = cTime;
        } else {
            logoutEasemob();
            // The chat logout runs first, because exiting the process ends the activity without
            // passing through onDestroy.
            System.exit(0);
        }
    }

    @Override
    public void onPause() {

        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public NewPeopleCouponDialog couponDialog;

    public final void initFragments() {

        // A stored value of "1" puts Master2Fragment at index 3, and any other non-null value puts
        // Mine2Fragment there.
        String isMaster = UserPrefs.getIsMaster();

        if (isMaster != null) {
            fragments = new ArrayList<>();

            fragments.add(new HomeFragment());
            fragments.add(new FoundFragment());
            fragments.add(new MessageFragment());
            if (isMaster.equals("1")) {
                fragments.add(new Master2Fragment());
            } else {
                fragments.add(new Mine2Fragment());
            }
        }

        // Only the home fragment is added here. switchFragment adds the others the first time each
        // tab is chosen.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, fragments.get(0))
                .addToBackStack(null)
                .commit();
        //在这里初始化之后要 注意 在切换界面的时候显示这个 currentFragment 判断是否为空
        currentFragment = fragments.get(0);
    }

    public long lastBackPressTime = 0;

    public final void setupTabListener() {
        // Does nothing when rg_tab was not bound, and then no tab switching is wired.
        if (ObjectUtils.isNotEmpty(rg_tab)) {
            // Called before the listener is set, so selecting home here does not run a switch.
            rg_tab.check(R.id.rb_home);
            rg_tab.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                switch (checkedId) {
                    case R.id.rb_home:
                        tabIndex = 0;
                        ImmersionBar with = ImmersionBar.with(MainActivity.this);
                        with.statusBarDarkFont(true);
                        with.init();
                        break;
                    case R.id.rb_found:
                        // Without login, the chosen tab is not accepted; goToLogin sends the user
                        // to the login screen and moves the selection back to home.
                        if (loggedIn) {
                            tabIndex = 1;
                            ImmersionBar with1 = ImmersionBar.with(MainActivity.this);
                            with1.statusBarDarkFont(true);
                            with1.init();
                        } else {
                            goToLogin();
                        }
                        break;
                    case R.id.rb_message:
                        if (loggedIn) {
                            tabIndex = 2;
                            ImmersionBar with2 = ImmersionBar.with(MainActivity.this);
                            with2.statusBarDarkFont(true);
                            with2.init();
                        } else {
                            goToLogin();
                        }
                        break;
                    case R.id.rb_mine:

                        if (loggedIn) {
//                            末尾重新显示用户资料编辑页面
                            if (UserSettingFragment.loggedOut) {
                                LogHelper.logInfo("login --");
                                // Runs after UserSettingFragment has set its logout flag. Index 3
                                // gets a new instance that has not been added yet, so
                                // switchFragment takes its add branch. The flag is then reset so
                                // this happens once per logout.
                                String isMaster = UserPrefs.getIsMaster();
                                LogHelper.logInfo("login --" + isMaster);
                                if (isMaster.equals("1")) {
                                    fragments.set(3,new Master2Fragment());
                                } else {
                                    fragments.set(3,new Mine2Fragment());
                                }
                                UserSettingFragment.loggedOut = false;
                            }
                            LogHelper.logInfo("login --3");
                            tabIndex = 3;
                            ImmersionBar with3 = ImmersionBar.with(MainActivity.this);
                            with3.statusBarDarkFont(false);
                            with3.init();
                        } else {
                            goToLogin();
                        }
                        break;
                }
                // currentFragment is read before switchFragment replaces it, so it is passed in as
                // the fragment to hide.
                BaseFragment fragment = getFragment(tabIndex);
                switchFragment(currentFragment, fragment);
            });
        }
    }


    // 切换Fragment
    public final void switchFragment(Fragment lastFragment, BaseFragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        //目标与当前显示的相同时不切换
        if (currentFragment != targetFragment) {
            currentFragment = targetFragment;
            if (targetFragment != null) {
                // A fragment is added to fl_content only the first time it is chosen. Later
                // switches just show it, so its existing instance and state are reused.
                if (!targetFragment.isAdded()) {  // 先判断是否被add过
                    // 这里应该是之前显示的fragment后面添加目标显示的fragment
                    if (lastFragment != null) {
                        //  隐藏之前显示的 fragment
                        transaction.hide(lastFragment);
                    }
                    //再添加目标显示的fragment 然后再显示
                    transaction.add(R.id.fl_content, targetFragment).show(targetFragment).commit();
                } else {
                    //  隐藏之前显示的 fragment
                    if (lastFragment != null) {
                        // Hiding the previous fragment before showing the target keeps only one
                        // tab visible in the container.
                        transaction.hide(lastFragment);
                    }
                    // 只需要显示目标显示的
                    transaction.show(targetFragment).commit();
                }
            }
        }
    }

    //跳转到登录前,强制选中首页
    public final void goToLogin() {
        // RadioGroup.check fires this activity's own listener again with the home id, which sets
        // tabIndex to 0 and shows home. The outer call then finds home already current and does
        // nothing.
        rg_tab.check(R.id.rb_home);
        Intent intent = new Intent(this, LoginWithCodeActivity.class);
        startActivity(intent);
    }


    public final BaseFragment getFragment(int tabIndex) {
        if (fragments != null && fragments.size() > 0) {
            // With the four entries from initFragments, tabIndex must stay between 0 and 3. The
            // listener only ever sets those values.
            return fragments.get(tabIndex);
        }
        return null;
    }
}

/*
 * Process-wide application object behind the static accessors getInstance, getContext,
 * getMainHandler and getTid, and owner of the activity list that BaseActivity adds to and removes
 * from. Startup runs in two stages: attachBaseContext builds a DemoApplication and attaches it to
 * the same base context, then onCreate publishes the instance, runs the DemoApplication's onCreate
 * and configures push, the event bus, a crash-report strategy and Glide. A lifecycle callback
 * reopens ChatRoom2Activity when MainActivity starts while the chat room's foreground flag is set.
 */
package com.jalrerel.duoduo.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.entry.DynaCommBean;
import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;
import com.hyphenate.chatuidemo.DemoApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.lib.core.ui.helper.AppInitHelper;
import app.net.http.HttpClient;
import app.ui.helper.UserPrefs;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

public class BaseApplication extends Application {
    public static int tid;
    public static Handler mainHandler;
    public static BaseApplication instance;
    /**
     * Filled and emptied by BaseActivity's onCreate and onDestroy; activities not derived from it
     * never appear here.
     */
    public static List<Activity> activityList = new LinkedList<>();

    public DemoApplication demoApplication;
    public IWXAPI wxApi;
    /**
     * The replies of the comment last opened from a comment list, handed to DynamicCommAct.
     */
    public List<DynaCommBean.DataBean.CommentInfoBean> commentInfos;
    public List<String> mediaUrls;

    public List<DynaCommBean.DataBean.CommentInfoBean> getCommentInfos() {
        return commentInfos;
    }

    public void setCommentInfo(List<DynaCommBean.DataBean.CommentInfoBean> commentInfos) {
        this.commentInfos = commentInfos;
    }

    public List<String> getMediaUrls() {
        return mediaUrls;
    }

    public static Context getContext() {
        // Valid only after onCreate has set instance; any earlier call throws
        // NullPointerException.
        return instance.getApplicationContext();
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static int getTid() {
        return tid;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);
        // Created here so that the reflective attach below gives it a base context before onCreate
        // calls its onCreate.
        demoApplication = initDemoApplication(this);
        try {
            // Application.attach is not public, so it is fetched from Application and made
            // accessible. Any failure is printed and ignored, which can leave demoApplication
            // unattached or null; onCreate checks for null.
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            if (attach != null) {
                attach.setAccessible(true);
                attach.invoke(demoApplication, getBaseContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because getContext, used just below, and getInstance read this field.
        instance = this;

        // Application.onCreate runs on the main thread, so tid is that thread's id, and the
        // no-argument Handler binds to this thread's looper.
        tid = android.os.Process.myTid();
        mainHandler = new Handler();

        if (demoApplication != null) demoApplication.onCreate();

        // 开启极光推送
        JPushInterface.setDebugMode(false);
        JPushInterface.init(BaseApplication.this);

        LiveEventBus.config()
                .setContext(getContext())
                .autoClear(false)
                .enableLogger(false);

        String packageName = getContext().getPackageName();
        String processName = getProcessName(getTid());

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getContext());
        // Upload is on only when the process name equals the package name or could not be read; a
        // secondary process named like <package>:push fails the equals check and gets false.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));

        // Images load through HttpClient's client, so they follow the backend.url setting too.
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(HttpClient.getInstance().client));
        setupExtras();
        AppInitHelper.getInstance().init(getApplicationContext());
        registerLifecycleCallbacks();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * 遍历所有Activity并finish
     */
    public void finishAllActivities() {
        // finish() only asks each activity to close; activities derived from BaseActivity leave
        // activityList later, in onDestroy, not during this loop.
        for (Activity activity : activityList) {
            activity.finish();
        }
    }

    /**
     * 注册Activity生命周期回调
     */
    public final void registerLifecycleCallbacks() {
        this.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // ChatRoom2Activity.foreground is set by MagnetClickListener.startChatRoom; while
                // it is true, every start of MainActivity launches the chat room again.
                if (activity instanceof MainActivity && ChatRoom2Activity.foreground) {//最好根据需求进行定制
                    Intent intent = new Intent(UserPrefs.getCurrentActivity(), ChatRoom2Activity.class);

                    // The Application's own startActivity runs outside an activity, which Android
                    // allows only with FLAG_ACTIVITY_NEW_TASK; overridePendingTransition(0, 0)
                    // then drops the transition animation.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (activity instanceof ChatRoom2Activity) {//根据需求对此进行定制
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    public final void setupExtras() {
    }


    /**
     * 通过 ClassLoader 创建 IM 所需的 DemoApplication 实例
     *
     * @param context 用于获取 ClassLoader
     */
    public final DemoApplication initDemoApplication(Context context) {
        // Returns the existing instance when one exists, so repeated calls never create a second.
        // newInstance needs a public no-argument constructor; on any exception the trace is
        // printed and the current value, possibly null, is returned.
        try {
            if (demoApplication == null) {
                ClassLoader classLoader = context.getClassLoader();
                if (classLoader != null) {
                    Class<?> appClass = classLoader.loadClass(DemoApplication.class.getName());
                    if (appClass != null) {
                        demoApplication = (DemoApplication) appClass.newInstance();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return demoApplication;
    }


    /**
     * Sends an empty message with what 1001010 from a new short-lived thread; the handler's looper
     * delivers it on the handler's own thread.
     */
    public static void postMessageInThread(final Handler handler) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                handler.sendEmptyMessage(1001010);
            }
        }.start();
    }


    /**
     * Reads only the first line of /proc/<id>/cmdline. That file pads with NUL characters, and
     * trim removes every character up to space, NUL included, so "com.x\0" becomes "com.x". An
     * empty file makes readLine return null, which is returned as is; any error also yields null,
     * and the reader is closed in finally either way.
     */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
            String line = reader.readLine();
            if (!TextUtils.isEmpty(line)) {
                line = line.trim();
            }
            return line;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        }
        return null;
    }
}

/*
 * Sets up the app process once per launch. A static block registers the default refresh header and
 * footer for every SmartRefreshLayout, and attachBaseContext installs MultiDex. onCreate then
 * stores the instance and builds the Dagger component with the API base URL before starting the
 * download, database, preference, audio, WeChat, ad and push SDKs in sequence. Other code reaches
 * the instance and component through static getters.
 */
package com.zalreren.redenvelope;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.arialyy.aria.core.Aria;
import com.zalreren.redenvelope.ad.ExecuteTaskManager;
import com.zalreren.redenvelope.ad.TTAdManagerHolder;
import com.zalreren.redenvelope.api.Constant;
import com.zalreren.redenvelope.customview.MyRefreshFooter;
import com.zalreren.redenvelope.customview.MyRefreshHeader;
import com.zalreren.redenvelope.retrofit.ApiModule;
import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.retrofit.ApplicationModule;
import com.zalreren.redenvelope.retrofit.DaggerAppComponent;
import com.zalreren.redenvelope.retrofit.RetrofitModule;
import com.zalreren.redenvelope.utils.MyUtils;
import com.zalreren.redenvelope.utils.SpUtils;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.StarrySkyConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.litepal.LitePal;

public class MyApplication extends Application {
    /**
     * Null until onCreate assigns it, so getInstance returns null before then.
     */
    private static MyApplication appContext;

    /**
     * Public and static, assigned in onCreate before appId registration, so callers share this one
     * client.
     */
    public static IWXAPI MyWxApi;

    /**
     * Built in onCreate and never rebuilt.
     */
    public AppComponent mAppComponent;

    /**
     * 设置全局的Header构建器
     */
    static {
        // Runs once when the class loads, ahead of onCreate, so any refresh layout created
        // afterwards uses these creators unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
            return new MyRefreshHeader(context);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new MyRefreshFooter(context));
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context must be attached before MultiDex.install can use it.
        super.attachBaseContext(base);
        //分包打包: before any class of a secondary dex is needed
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything below it, since SpUtils is handed this same reference two lines
        // later.
        appContext = this;

        // dagger配置注入
        mAppComponent = DaggerAppComponent.builder()
                .apiModule(new ApiModule())
                .applicationModule(new ApplicationModule(this))
                .retrofitModule(new RetrofitModule(Constant.BaseUrl))
                .build();
        Aria.init(this);
        LitePal.initialize(this);
        SpUtils.getInstance().init(appContext);
        //配置StarrySky的全局配置
        StarrySkyConfig config = new StarrySkyConfig()
                .newBuilder()
                .isOpenNotification(false)//是否启用 StarrySky 的通知栏设置
                .isUserService(false)//是否使用 StarrySky 的音频服务设置
                .build();
        // StarrySky runs with its own notification and audio service turned off. Of the two
        // callbacks, only a disconnect reaches the user, through MyUtils.show.
        StarrySky.init(this, config, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {

            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                MyUtils.show("连接失败");
            }
        });
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        MyWxApi = WXAPIFactory.createWXAPI(this, Constant.GetWxId, true);
        // 将应用的appId注册到微信
        MyWxApi.registerApp(Constant.GetWxId);
        //初始化广告
        ExecuteTaskManager.getInstance().init();
        // Runs only after the task manager is set up, and receives the application as its context.
        TTAdManagerHolder.init(this);

        // 极光推送
        JPushInterface.setDebugMode(true);    // 设置开启日志
        JPushInterface.init(this);            // 初始化 JPush
        String id = JPushInterface.getRegistrationID(this);
        Log.e("getRegistrationID", id);
    }

    public static MyApplication getInstance() {
        return appContext;
    }

    /**
     * Goes through the static instance, so a call before onCreate throws NullPointerException on
     * the null appContext.
     */
    public static AppComponent getAppComponent() {
        return getInstance().getmAppComponent();
    }

    public AppComponent getmAppComponent() {
        return mAppComponent;
    }
}

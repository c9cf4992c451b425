package com.fenroro.smilingwarrior.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.fenroro.smilingwarrior.cache.SharedPreferencesStorage;
import com.fenroro.smilingwarrior.util.MediaFileHelper;
import com.fenroro.smilingwarrior.video.ConstantFileNameGenerator;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DemoApplication extends Application {

    private static Context appContext;
    /**
     * Every BaseActivity adds itself in onCreate and removes itself in onDestroy.
     */
    private final List<Activity> activityStack = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        Hawk.init(this).setStorage(new SharedPreferencesStorage(this, "hawk")).build();
        Utils.init(this);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public List<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * The video of one URL is cached as fileName in the app's cache directory, where
     * VideoPlayManager looks for it.
     */
    public static HttpProxyCacheServer getVideoCache(Context context, String fileName) {
        return new HttpProxyCacheServer.Builder(context)
                .fileNameGenerator(new ConstantFileNameGenerator(fileName))
                .cacheDirectory(new File(MediaFileHelper.getCachePath(context)))
                .build();
    }
}

package com.yy.mobile.util.activity;

import android.app.Activity;
import android.app.Application;

import com.yy.mobile.config.BasicConfig;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the app's activity tracker: the activity in front, which the app's activities set,
 * and the application, from BasicConfig's app context.
 */
public enum YYActivityManager {
    INSTANCE;

    private WeakReference<Activity> mCurrentActivity = new WeakReference<>(null);

    public Activity getCurrentActivity() {
        return mCurrentActivity.get();
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = new WeakReference<>(activity);
    }

    public Application getApplication() {
        return (Application) BasicConfig.getInstance().getAppContext();
    }
}

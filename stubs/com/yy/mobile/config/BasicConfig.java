package com.yy.mobile.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Stand-in for the app's base config: the app context that the app sets at start, and whether
 * that app is debuggable.
 */
public class BasicConfig {
    private static final BasicConfig INSTANCE = new BasicConfig();

    private Context mAppContext;

    public static BasicConfig getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return mAppContext;
    }

    public void setAppContext(Context context) {
        mAppContext = context.getApplicationContext();
    }

    public boolean isDebuggable() {
        return (mAppContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}

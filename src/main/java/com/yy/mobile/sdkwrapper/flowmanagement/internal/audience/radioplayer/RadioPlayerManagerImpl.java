/*
 * Singleton whose init only writes a log line; it holds no state.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.radioplayer;

import com.yy.mobile.util.log.MLog;

public class RadioPlayerManagerImpl {

    public void init() {
        MLog.info("RadioPlayerManagerImpl", "init called");
    }

    public static RadioPlayerManagerImpl getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The instance is created on the first getInstance call.
     */
    private static class Holder {
        private static final RadioPlayerManagerImpl INSTANCE = new RadioPlayerManagerImpl();
    }

    private RadioPlayerManagerImpl() {
    }
}

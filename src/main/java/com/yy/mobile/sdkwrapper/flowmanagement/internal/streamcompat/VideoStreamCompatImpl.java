/*
 * Singleton created through a holder class, so the instance is built on the first getInstance
 * call; init only writes a log line.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.streamcompat;

import com.yy.mobile.util.log.MLog;

public class VideoStreamCompatImpl {

    public void init() {
        MLog.info("VideoStreamCompatImpl", "init called");
    }

    public static VideoStreamCompatImpl getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final VideoStreamCompatImpl INSTANCE = new VideoStreamCompatImpl();
    }

    private VideoStreamCompatImpl() {
    }
}

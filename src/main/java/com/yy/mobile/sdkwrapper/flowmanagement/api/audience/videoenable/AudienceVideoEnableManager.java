/*
 * Singleton holding one process-wide flag for whether audience video may play. It starts true,
 * setVideoEnable overwrites it, reset puts it back to true, and each read and write is logged.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoenable;

import com.yy.mobile.util.log.MLog;

public class AudienceVideoEnableManager {

    /**
     * Starts true, so video is allowed until something sets it to false.
     */
    private boolean mIsVideoEnabled = true;

    /**
     * 设置全局是否禁止视频播放。
     *
     * @param isVideoEnable 是否允许播放视频。true表示允许，false表示禁止。
     */
    public void setVideoEnable(boolean isVideoEnable) {
        MLog.info("AudienceVideoEnableManager","AudienceVideoEnableManager setVideoEnable called with: isVideoEnable = [" + isVideoEnable + "]");
        // No check against the current value; each call overwrites and logs.
        this.mIsVideoEnabled = isVideoEnable;
    }

    /**
     * 是否允许播放。
     *
     * @return 是否允许播放视频
     */
    public boolean isVideoEnable() {
        // Every read is logged, including repeated ones.
        MLog.info("AudienceVideoEnableManager", "isVideoEnable: %b", mIsVideoEnabled);
        return mIsVideoEnabled;
    }

    /**
     * 重置视频是否允许播放变量
     */
    public void reset() {
        MLog.info("AudienceVideoEnableManager", "reset called");
        // The same value the field starts with.
        this.mIsVideoEnabled = true;
    }

    public static AudienceVideoEnableManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final AudienceVideoEnableManager INSTANCE = new AudienceVideoEnableManager();
    }

    private AudienceVideoEnableManager() {}

}

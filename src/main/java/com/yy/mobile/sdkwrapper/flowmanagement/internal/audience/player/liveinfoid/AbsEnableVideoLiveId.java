package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid;

/**
 * Says on which streams to switch video on or off.
 */
public abstract class AbsEnableVideoLiveId {

    private final boolean mEnable;

    public AbsEnableVideoLiveId(boolean enable) {
        mEnable = enable;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public abstract String getTag();

    public abstract void onEnableVideo();
}

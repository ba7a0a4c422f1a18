package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid;

/**
 * Says which streams to start.
 */
public abstract class AbsStartLiveId {

    public abstract String getTag();

    public abstract void onStartPlay();
}

package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid;

/**
 * Says which streams to stop.
 */
public abstract class AbsStopLiveId {

    public abstract String getTag();

    public abstract void onStopPlay();
}

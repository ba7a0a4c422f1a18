/*
 * Additions are merged into LiveInfoListHolder before listeners hear of them, so a listener that
 * searches the holder already finds the new streams. Removals only update the holder and notify no
 * listener.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience;

import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.LiveInfoChangeEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.LiveInfoChangeListener;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoListHolder;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.audience.AudienceEventHandler;
import com.yy.yylivekit.model.LiveInfo;

import java.util.List;

/**
 * Takes the live infos that the engine reports into LiveInfoListHolder, and tells the listeners of
 * those added.
 */
public class AudienceEventHandlerImpl implements AudienceEventHandler {

    @Override
    public void onLiveInfoAdded(List<LiveInfo> liveInfos) {
        MLog.info("AudienceEventHandlerImpl", "onLiveInfoAdded: " + liveInfos);
        // The holder skips entries it already has, but listeners still receive the full reported
        // list, duplicates included.
        LiveInfoListHolder.getInstance().addLiveInfos(liveInfos);
        for (LiveInfoChangeListener listener : LiveInfoChangeEventHandler.getInstance().getListeners()) {
            listener.onAddLiveInfos(liveInfos);
        }
    }

    @Override
    public void onLiveInfoRemoved(List<LiveInfo> liveInfos) {
        MLog.info("AudienceEventHandlerImpl", "onLiveInfoRemoved: " + liveInfos);
        LiveInfoListHolder.getInstance().removeLiveInfos(liveInfos);
    }
}

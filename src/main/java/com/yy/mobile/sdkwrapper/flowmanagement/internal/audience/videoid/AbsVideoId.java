package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoid;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoListHolder;
import com.yy.yylivekit.model.LiveInfo;

/**
 * Says which live info's video a view shows.
 */
public abstract class AbsVideoId {

    protected abstract boolean matches(LiveInfo liveInfo);

    /**
     * The first reported live info that matches, or null when none does.
     */
    public LiveInfo getLiveInfo() {
        for (LiveInfo liveInfo : LiveInfoListHolder.getInstance().getLiveInfoList()) {
            if (matches(liveInfo)) {
                return liveInfo;
            }
        }
        return null;
    }
}

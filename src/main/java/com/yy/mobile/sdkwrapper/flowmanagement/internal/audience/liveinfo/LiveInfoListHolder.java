/*
 * Process-wide list of reported live infos in the order they were reported, without entries that
 * are equal. AudienceEventHandlerImpl adds and removes entries, and AbsVideoId searches the list.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo;

import com.yy.yylivekit.model.LiveInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The live infos that the engine has reported and not yet taken back.
 */
public class LiveInfoListHolder {

    private final List<LiveInfo> mLiveInfoList = new CopyOnWriteArrayList<>();

    /**
     * Returns the live list, not a copy; copy-on-write keeps an iteration unaffected by later
     * changes.
     */
    public List<LiveInfo> getLiveInfoList() {
        return mLiveInfoList;
    }

    public void addLiveInfos(List<LiveInfo> liveInfos) {
        for (LiveInfo liveInfo : liveInfos) {
            // Duplicates within one call are also dropped, since each check sees the earlier
            // additions.
            if (!mLiveInfoList.contains(liveInfo)) {
                mLiveInfoList.add(liveInfo);
            }
        }
    }

    public void removeLiveInfos(List<LiveInfo> liveInfos) {
        // Removes every entry equal to one in the argument.
        mLiveInfoList.removeAll(liveInfos);
    }

    public static LiveInfoListHolder getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The instance is created on the first getInstance call.
     */
    private static class Holder {
        private static final LiveInfoListHolder INSTANCE = new LiveInfoListHolder();
    }

    private LiveInfoListHolder() {
    }
}

/*
 * Stops playback for the live streams in LiveInfoListHolder whose uid is in the given list, and
 * logs how many were stopped. Players for the other streams are fetched or created through
 * LivePlayerFactory but left as they are.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoListHolder;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.LivePlayerFactory;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.audience.LivePlayer;
import com.yy.yylivekit.model.LiveInfo;
import com.yyproto.utils.FP;

import java.util.List;

/**
 * 通过uid来停播
 */
public class StopByUid extends AbsStopLiveId {

    /**
     * The caller's list is kept by reference, so changes the caller makes later affect which
     * streams onStopPlay stops.
     */
    private List<Long> mUidList;

    public StopByUid(List<Long> uidList) {
        mUidList = uidList;
    }

    @Override
    public String getTag() {
        return "StopByUid";
    }

    @Override
    public void onStopPlay() {
        MLog.info(getTag(), "onStartPlay: mUidList=" + mUidList);
        List<LiveInfo> liveInfos = LiveInfoListHolder.getInstance().getLiveInfoList();
        int count = 0;
        // Example with mUidList=[7, 8] over streams with uids 7 and 9: only uid 7 is stopped and
        // count is 1.
        for (LiveInfo liveInfo : liveInfos) {
            LivePlayer livePlayer = LivePlayerFactory.getInstance().getOrCreateLivePlayer(liveInfo);


            // An empty list stops nothing.
            if (FP.size(mUidList) > 0 && mUidList.contains(liveInfo.uid)) {
                count++;
                livePlayer.stopPlay();
            }
        }
        MLog.info(getTag(), "count=" + count);
    }

    @Override
    public String toString() {
        return "StopByUid:{" +
                "mUidList=" + mUidList +
                "}";
    }
}

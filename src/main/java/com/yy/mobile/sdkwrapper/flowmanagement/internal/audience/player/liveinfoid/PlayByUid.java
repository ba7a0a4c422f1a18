/*
 * Starts audio playback for the live streams in LiveInfoListHolder whose uid appears in the stored
 * list, and logs how many matched. Other streams are not started or stopped, but each one still
 * gets its player fetched or created through LivePlayerFactory.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoListHolder;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.LivePlayerFactory;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.ILivePlayer;
import com.yy.yylivekit.audience.LivePlayer;
import com.yy.yylivekit.model.LiveInfo;
import com.yyproto.utils.FP;

import java.util.List;

public class PlayByUid extends AbsStartLiveId {

    /**
     * Stored by reference, and the same list is returned from getUid.
     */
    private List<Long> mUidList;

    public PlayByUid(List<Long> mUidList) {
        this.mUidList = mUidList;
    }

    public List<Long> getUid() {
        return mUidList;
    }

    @Override
    public String getTag() {
        return "PlayByUid";
    }

    @Override
    public void onStartPlay() {
        MLog.info(getTag(), "onStartPlay: mUidList=" + mUidList);

        List<LiveInfo> liveInfos = LiveInfoListHolder.getInstance().getLiveInfoList();
        int count = 0;
        // Example with mUidList=[5] over streams with uids 5, 6 and 5: two players start and count
        // is 2.
        for (LiveInfo liveInfo : liveInfos) {

            LivePlayer livePlayer = LivePlayerFactory.getInstance().getOrCreateLivePlayer(liveInfo);

            // With an empty list no stream matches, so nothing starts and count stays 0.
            if (FP.size(mUidList) > 0 && mUidList.contains(liveInfo.uid)) {
                count++;
                livePlayer.startPlay(ILivePlayer.PlayOption.Audio);
            }
        }
        MLog.info(getTag(), "count=" + count);
    }

    @Override
    public String toString() {
        return "PlayByUid: mUidList=" + mUidList;
    }

}

/*
 * Switches video for each live stream in LiveInfoListHolder according to whether its uid is in a
 * given list. Each stream's LivePlayer comes from LivePlayerFactory. Listed uids get isEnable()
 * and every other stream gets the opposite. The number of matches is logged.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoListHolder;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.LivePlayerFactory;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.audience.LivePlayer;
import com.yy.yylivekit.model.LiveInfo;
import com.yyproto.utils.FP;

import java.util.List;

public class EnableVideoByUid extends AbsEnableVideoLiveId {


    /**
     * The list passed in is stored as given, and getUid returns that same reference.
     */
    private List<Long> mUidList;

    public EnableVideoByUid(boolean enable, List<Long> uidList) {
        super(enable);
        mUidList = uidList;
    }

    public List<Long> getUid() {
        return mUidList;
    }

    @Override
    public String getTag() {
        return "EnableVideoByUid";
    }

    /**
     * Example with enable=false and mUidList=[10, 20] over streams with uids 10, 30 and 20: uids
     * 10 and 20 get video off, uid 30 gets it on, and count ends at 2.
     */
    @Override
    public void onEnableVideo() {
        MLog.info(getTag(), "onDisableVideo: mEnable=" + isEnable() + ", mUidList=" + mUidList);

        List<LiveInfo> liveInfos = LiveInfoListHolder.getInstance().getLiveInfoList();
        int count = 0;
        for (LiveInfo liveInfo : liveInfos) {

            LivePlayer livePlayer = LivePlayerFactory.getInstance().getOrCreateLivePlayer(liveInfo);

            // The size check makes an empty list match no stream, so every player then receives
            // !isEnable().
            if (FP.size(mUidList) > 0 && mUidList.contains(liveInfo.uid)) {
                count++;
                livePlayer.setVideoEnabled(isEnable());
            } else {
                livePlayer.setVideoEnabled(!isEnable());
            }
        }
        // The count gives the number of streams in the holder whose uid was in the list.
        MLog.info(getTag(), "count=" + count);
    }


    @Override
    public String toString() {
        return "EnableVideoByUid{" + "mEnable=" + isEnable() +
                "mUidList=" + mUidList +
                '}';
    }
}

/*
 * Stops playback for the live streams in LiveInfoListHolder whose micNo equals the given mic
 * number. Each stream's player is fetched or created through LivePlayerFactory, but only the
 * matching ones are stopped.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoListHolder;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.LivePlayerFactory;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.audience.LivePlayer;
import com.yy.yylivekit.model.LiveInfo;

import java.util.List;

/**
 * 通过micno来停播
 */
public class StopByMicNoId extends AbsStopLiveId {

    /**
     * The -1 initializer is always overwritten by the constructor.
     */
    private int mMicNo = -1;


    public StopByMicNoId(int micNo) {
        mMicNo = micNo;
    }

    @Override
    public String getTag() {
        return "StopByMicNoId";
    }

    @Override
    public void onStopPlay() {
        MLog.info(getTag(), "onStopPlay: mMicNo=" + mMicNo);
        List<LiveInfo> liveInfos = LiveInfoListHolder.getInstance().getLiveInfoList();
        // Example with mMicNo=3 over streams on mics 3 and 4: only the mic 3 player gets stopPlay,
        // and the mic 4 player keeps its state.
        for (LiveInfo liveInfo : liveInfos) {
            LivePlayer livePlayer = LivePlayerFactory.getInstance().getOrCreateLivePlayer(liveInfo);

            if (liveInfo.micNo == mMicNo) {
                livePlayer.stopPlay();
            }
        }
    }

    @Override
    public String toString() {
        return "StopByMicNoId:{" +
                "mMicNo=" + mMicNo +
                "}";
    }

}

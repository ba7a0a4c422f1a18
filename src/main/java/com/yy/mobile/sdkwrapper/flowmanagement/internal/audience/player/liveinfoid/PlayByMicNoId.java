/*
 * Starts audio playback only for the live streams in LiveInfoListHolder whose micNo equals the
 * given mic number. Streams that do not match are left untouched, although a player is still
 * fetched or created for each of them through LivePlayerFactory.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoListHolder;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.LivePlayerFactory;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.ILivePlayer;
import com.yy.yylivekit.audience.LivePlayer;
import com.yy.yylivekit.model.LiveInfo;

import java.util.List;

public class PlayByMicNoId extends AbsStartLiveId {

    /**
     * Public and mutable, so a change made after construction alters which mic the next
     * onStartPlay targets.
     */
    public int mMicNo = -1;

    public PlayByMicNoId(int mMicNo) {
        this.mMicNo = mMicNo;
    }

    public int getMicNo() {
        return mMicNo;
    }

    @Override
    public String getTag() {
        return "PlayByMicNoId";
    }

    @Override
    public void onStartPlay() {

        MLog.info(getTag(), "onStartPlay: mMicNo=" + mMicNo);

        List<LiveInfo> liveInfos = LiveInfoListHolder.getInstance().getLiveInfoList();
        // Example with mMicNo=1 over streams on mics 1 and 2: only the mic 1 player is started. If
        // several streams share mic 1, all of them start.
        for (LiveInfo liveInfo : liveInfos) {

            LivePlayer livePlayer = LivePlayerFactory.getInstance().getOrCreateLivePlayer(liveInfo);

            if (liveInfo.micNo == mMicNo) {
                // Playback always starts with PlayOption.Audio.
                livePlayer.startPlay(ILivePlayer.PlayOption.Audio);
            }
        }
    }


    @Override
    public String toString() {
        return "PlayByMicNoId{" +
                "mMicNo=" + mMicNo +
                '}';
    }

}

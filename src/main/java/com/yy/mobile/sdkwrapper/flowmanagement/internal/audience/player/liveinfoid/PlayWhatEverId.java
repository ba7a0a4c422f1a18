/*
 * Starts audio playback on the player of every live stream currently in LiveInfoListHolder, with
 * no filter and no logging.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoListHolder;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.LivePlayerFactory;
import com.yy.yylivekit.ILivePlayer;
import com.yy.yylivekit.audience.LivePlayer;
import com.yy.yylivekit.model.LiveInfo;

import java.util.List;

public class PlayWhatEverId extends AbsStartLiveId {

    @Override
    public String getTag() {
        return "PlayWhatEverId";
    }

    @Override
    public void onStartPlay() {

        List<LiveInfo> liveInfos = LiveInfoListHolder.getInstance().getLiveInfoList();

        for (LiveInfo liveInfo : liveInfos) {
            // Each player is obtained through getOrCreateLivePlayer, so calling this also creates
            // players for streams that did not have one yet.
            LivePlayer livePlayer = LivePlayerFactory.getInstance().getOrCreateLivePlayer(liveInfo);
            livePlayer.startPlay(ILivePlayer.PlayOption.Audio);
        }
    }

    @Override
    public String toString() {
        return "PlayWhatEverId";
    }

}

/*
 * Applies one video on/off value, isEnable(), to the player of every stream currently in
 * LiveInfoListHolder, with no filtering by mic or uid.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoListHolder;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.LivePlayerFactory;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.audience.LivePlayer;
import com.yy.yylivekit.model.LiveInfo;

import java.util.List;

/**
 * 开启或关闭liveinfo视频功能
 */
public class EnableVideoWhatEverId extends AbsEnableVideoLiveId {

    public EnableVideoWhatEverId(boolean enable) {
        super(enable);
    }

    @Override
    public String getTag() {
        return "EnableVideoWhatEverId";
    }

    @Override
    public void onEnableVideo() {

        MLog.info(getTag(), "onDisableVideo: mEnable=" + isEnable());


        // An empty holder list means nothing is changed.
        List<LiveInfo> liveInfos = LiveInfoListHolder.getInstance().getLiveInfoList();

        for (LiveInfo liveInfo : liveInfos) {
            // Players are taken from LivePlayerFactory.getOrCreateLivePlayer, so any stream
            // without a player gets one here before the flag is set.
            LivePlayer livePlayer = LivePlayerFactory.getInstance().getOrCreateLivePlayer(liveInfo);
            livePlayer.setVideoEnabled(isEnable());
        }
    }


    @Override
    public String toString() {
        return "EnableVideoWhatEverId{" + "mEnable=" + isEnable() +
                '+' +
                '}';
    }

}

/*
 * Switches video on or off for the live streams held by LiveInfoListHolder, according to their mic
 * number. onEnableVideo walks the holder's current LiveInfo list and gets each stream's LivePlayer
 * from LivePlayerFactory. Streams on the chosen mic get isEnable() and all the others get its
 * opposite.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoListHolder;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.LivePlayerFactory;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.audience.LivePlayer;
import com.yy.yylivekit.model.LiveInfo;

import java.util.List;

/**
 * 通过micno来控制liveinfo是否开启视频功能
 */
public class EnableVideoByMicNoId extends AbsEnableVideoLiveId {

    /**
     * The -1 initializer is always replaced by the constructor argument.
     */
    private int mMicNo = -1;

    public EnableVideoByMicNoId(boolean enable, int micNo) {
        super(enable);
        mMicNo = micNo;
    }

    @Override
    public String getTag() {
        return "EnableVideoByMicNoId";
    }

    /**
     * Example with enable=true and mMicNo=2 over streams on mics 1, 2 and 3: mic 2 gets video on,
     * and mics 1 and 3 get it off. A player is fetched or created for every stream, including
     * those that do not match.
     */
    @Override
    public void onEnableVideo() {
        MLog.info(getTag(), "onDisableVideo: mEnable=" + isEnable() + ", mMicNo=" + mMicNo);

        List<LiveInfo> liveInfos = LiveInfoListHolder.getInstance().getLiveInfoList();
        for (LiveInfo liveInfo : liveInfos) {
            LivePlayer livePlayer = LivePlayerFactory.getInstance().getOrCreateLivePlayer(liveInfo);

            // Non-matching streams are not left as they were; they are set to the opposite value.
            if (liveInfo.micNo == mMicNo) {
                livePlayer.setVideoEnabled(isEnable());
            } else {
                livePlayer.setVideoEnabled(!isEnable());
            }
        }
    }

    @Override
    public String toString() {
        return "EnableVideoByMicNoId{" + "mEnable=" + isEnable() +
                "mMicNo=" + mMicNo +
                '}';
    }


}

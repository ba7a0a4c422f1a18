/*
 * Applies stop and video-enable to each player LivePlayerFactory currently holds, and reports
 * whether all of them have video on. It keeps no players of its own, so a player created
 * afterwards is affected only by later calls.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player;

import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.player.ILivePlayerManager;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.audience.LivePlayer;

/**
 * Acts on every player that LivePlayerFactory holds.
 */
public class LivePlayerManagerImpl implements ILivePlayerManager {

    @Override
    public void stopPlayers() {
        MLog.info("LivePlayerManagerImpl", "stopPlayers");
        // Stops every player the factory holds, including any bound to a video view.
        for (LivePlayer player : LivePlayerFactory.getInstance().getLivePlayers()) {
            player.stopPlay();
        }
    }

    @Override
    public boolean isAllPlayersVideoEnabled() {
        // Returns false at the first player with video off. With no players at all, the result is
        // true.
        for (LivePlayer player : LivePlayerFactory.getInstance().getLivePlayers()) {
            if (!player.isVideoEnabled()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setPlayersVideoEnable(boolean enableVideo) {
        MLog.info("LivePlayerManagerImpl", "setPlayersVideoEnable: " + enableVideo);
        // Only players already in the factory change.
        for (LivePlayer player : LivePlayerFactory.getInstance().getLivePlayers()) {
            player.setVideoEnabled(enableVideo);
        }
    }

    /**
     * There is one shared instance, created on the first call.
     */
    public static LivePlayerManagerImpl getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final LivePlayerManagerImpl INSTANCE = new LivePlayerManagerImpl();
    }

    private LivePlayerManagerImpl() {
    }
}

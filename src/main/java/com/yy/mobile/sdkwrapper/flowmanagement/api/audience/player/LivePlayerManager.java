/*
 * Singleton facade that passes stopping all players, the all-players video check and the video
 * enable switch straight to the LivePlayerManagerImpl instance.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.player;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.LivePlayerManagerImpl;

public class LivePlayerManager implements ILivePlayerManager {

    /**
     * Bound once, when the singleton is built, to the implementation's own instance.
     */
    private ILivePlayerManager manager = LivePlayerManagerImpl.getInstance();

    @Override
    public void stopPlayers() {
        manager.stopPlayers();
    }

    @Override
    public boolean isAllPlayersVideoEnabled() {
        return manager.isAllPlayersVideoEnabled();
    }

    @Override
    public void setPlayersVideoEnable(boolean enableVideo) {
        manager.setPlayersVideoEnable(enableVideo);
    }

    private LivePlayerManager(){

    }

    /**
     * Returned as the interface, so callers only see the three forwarded operations.
     */
    public static ILivePlayerManager getInstance(){
        return Holder.INSTANCE;
    }

    private static class Holder{
        public static LivePlayerManager INSTANCE = new LivePlayerManager();
    }
}

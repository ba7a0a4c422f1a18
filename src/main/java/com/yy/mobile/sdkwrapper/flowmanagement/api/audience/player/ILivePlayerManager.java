/*
 * Operations that act on all live players at once.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.player;

public interface ILivePlayerManager {

    void stopPlayers();

    boolean isAllPlayersVideoEnabled();

    void setPlayersVideoEnable(boolean enableVideo);
}

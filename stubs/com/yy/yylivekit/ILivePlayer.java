package com.yy.yylivekit;

/**
 * Stand-in for the live engine SDK's player interface.
 */
public interface ILivePlayer {

    enum PlayOption {
        Audio,
        AudioAndVideo
    }

    void startPlay(PlayOption option);

    void stopPlay();

    void setVideoEnabled(boolean enabled);
}

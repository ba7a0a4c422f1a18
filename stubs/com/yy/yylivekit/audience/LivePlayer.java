package com.yy.yylivekit.audience;

import com.yy.yylivekit.ILivePlayer;
import com.yy.yylivekit.model.LiveInfo;
import com.yy.yylivekit.render.RenderView;

/**
 * Stand-in for the live engine SDK's player of one stream: it keeps the state its calls leave and
 * draws into the render view it is given.
 */
public class LivePlayer implements ILivePlayer {
    private final LiveInfo mLiveInfo;
    private PlayOption mPlayOption;
    private boolean mVideoEnabled = true;
    private boolean mAudioEnabled = true;
    private RenderView.ScaleMode mScaleMode = RenderView.ScaleMode.AspectFit;
    private RenderView mRenderView;

    public LivePlayer(LiveInfo liveInfo) {
        mLiveInfo = liveInfo;
    }

    public LiveInfo getLiveInfo() {
        return mLiveInfo;
    }

    @Override
    public synchronized void startPlay(PlayOption option) {
        mPlayOption = option;
        render();
    }

    @Override
    public synchronized void stopPlay() {
        mPlayOption = null;
        render();
    }

    public synchronized boolean isPlaying() {
        return mPlayOption != null;
    }

    public synchronized PlayOption getPlayOption() {
        return mPlayOption;
    }

    @Override
    public synchronized void setVideoEnabled(boolean enabled) {
        mVideoEnabled = enabled;
        render();
    }

    public synchronized boolean isVideoEnabled() {
        return mVideoEnabled;
    }

    public synchronized void setAudioEnabled(boolean enabled) {
        mAudioEnabled = enabled;
    }

    public synchronized boolean isAudioEnabled() {
        return mAudioEnabled;
    }

    public synchronized void setScaleMode(RenderView.ScaleMode scaleMode) {
        mScaleMode = scaleMode;
        render();
    }

    public synchronized RenderView.ScaleMode getScaleMode() {
        return mScaleMode;
    }

    public synchronized void setRenderView(RenderView renderView) {
        if (mRenderView != null && mRenderView != renderView) {
            mRenderView.showFrame(false, mScaleMode);
        }
        mRenderView = renderView;
        render();
    }

    private void render() {
        if (mRenderView != null) {
            mRenderView.showFrame(mPlayOption == PlayOption.AudioAndVideo && mVideoEnabled, mScaleMode);
        }
    }
}

/*
 * Wraps one engine RenderView placed in a host ViewGroup and bound to at most one LivePlayer at a
 * time. start resolves the stream through the AbsVideoId, takes the shared player from
 * LivePlayerFactory, moves the render view to it and plays audio and video. release unbinds the
 * player and removes the view from the host. Player settings reach only the current player and do
 * nothing before start or after release, while z-order, visibility and screenshots act on the
 * render view.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.IAudienceVideoView;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.LivePlayerFactory;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoid.AbsVideoId;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.ILivePlayer;
import com.yy.yylivekit.audience.LivePlayer;
import com.yy.yylivekit.model.LiveInfo;
import com.yy.yylivekit.render.RenderView;

/**
 * Shows a stream's LivePlayer inside the host view, through the engine's render view.
 */
public class AudienceVideoViewImpl implements IAudienceVideoView {

    private final ViewGroup mHost;
    private final RenderView mRenderView;
    /**
     * This is null before a successful start and after release. The player is shared through
     * LivePlayerFactory, so stop and the enable setters also affect any other user of the same
     * stream.
     */
    private LivePlayer mPlayer;

    public AudienceVideoViewImpl(ViewGroup host) {
        mHost = host;
        // The render view is created once and reused across starts and releases.
        mRenderView = new RenderView(host.getContext());
    }

    @Override
    public void start(AbsVideoId videoId) {
        LiveInfo liveInfo = videoId.getLiveInfo();
        MLog.info("AudienceVideoViewImpl", "start: videoId=" + videoId + ", liveInfo=" + liveInfo);
        // With no matching reported stream, the view is left as it was, including any earlier
        // player.
        if (liveInfo == null) {
            return;
        }
        LivePlayer player = LivePlayerFactory.getInstance().getOrCreateLivePlayer(liveInfo);
        // The old player is unbound only when the stream changes, so starting the same stream
        // again keeps its render view.
        if (mPlayer != null && mPlayer != player) {
            mPlayer.setRenderView(null);
        }
        mPlayer = player;
        // The render view is added only once, even when start is called again.
        if (mRenderView.getParent() == null) {
            mHost.addView(mRenderView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        player.setRenderView(mRenderView);
        player.startPlay(ILivePlayer.PlayOption.AudioAndVideo);
    }

    @Override
    public void stop() {
        if (mPlayer != null) {
            mPlayer.stopPlay();
        }
    }

    @Override
    public void setVideoEnable(boolean enable) {
        if (mPlayer != null) {
            mPlayer.setVideoEnabled(enable);
        }
    }

    @Override
    public void setAudioEnable(boolean enable) {
        if (mPlayer != null) {
            mPlayer.setAudioEnabled(enable);
        }
    }

    @Override
    public void release() {
        if (mPlayer != null) {
            // Only the render view is unbound; the player is not stopped here and may keep
            // playing.
            mPlayer.setRenderView(null);
            mPlayer = null;
        }
        // removeView on a view that is not a child leaves the host unchanged, so release before
        // start, or a second release, does nothing more.
        mHost.removeView(mRenderView);
    }

    @Override
    public void setScaleMode(VideoScaleMode scaleMode) {
        if (mPlayer != null) {
            mPlayer.setScaleMode(scaleMode.getRenderMode());
        }
    }

    @Override
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        mRenderView.setZOrderMediaOverlay(isMediaOverlay);
    }

    @Override
    public void setZOrderOnTop(boolean onTop) {
        mRenderView.setZOrderOnTop(onTop);
    }

    @Override
    public void setVideoViewVisible(boolean isVisible) {
        // INVISIBLE rather than GONE, so the render view keeps its place in the host's layout.
        mRenderView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public Bitmap getVideoScreenshot() {
        // The frame comes from the render view, not from the player.
        return mRenderView.getFrame();
    }
}

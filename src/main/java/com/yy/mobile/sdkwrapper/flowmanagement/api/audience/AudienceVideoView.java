/*
 * A FrameLayout that can be declared in XML or built in code and passes every IAudienceVideoView
 * call to a delegate made by LiveKitFactory for this layout. All three constructors end in init,
 * so the delegate exists before any of these methods can be called. The layout and its children
 * are kept out of focus handling.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.IAudienceVideoView;
import com.yy.mobile.sdkwrapper.flowmanagement.base.common.LiveKitFactory;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoid.AbsVideoId;

public class AudienceVideoView extends FrameLayout implements IAudienceVideoView {

    /**
     * Set once in init; every override below forwards to it unchanged and returns its result as
     * is.
     */
    private IAudienceVideoView mAudienceVideoView;

    public AudienceVideoView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AudienceVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AudienceVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The factory is given this layout as the host for the delegate.
        mAudienceVideoView = LiveKitFactory.createAudienceVideoView(this);
        setFocusable(false);
        // FOCUS_BLOCK_DESCENDANTS stops any child the delegate adds from taking focus, so focus
        // moves past the video area.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    @Override
    public void start(AbsVideoId videoId) {
        mAudienceVideoView.start(videoId);
    }

    @Override
    public void stop() {
        mAudienceVideoView.stop();
    }

    @Override
    public void setVideoEnable(boolean enable) {
        mAudienceVideoView.setVideoEnable(enable);
    }

    @Override
    public void setAudioEnable(boolean enable) {
        mAudienceVideoView.setAudioEnable(enable);
    }

    @Override
    public void release() {
        mAudienceVideoView.release();
    }

    @Override
    public void setScaleMode(VideoScaleMode scaleMode) {
        mAudienceVideoView.setScaleMode(scaleMode);
    }

    @Override
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        mAudienceVideoView.setZOrderMediaOverlay(isMediaOverlay);
    }

    @Override
    public void setZOrderOnTop(boolean onTop) {
        mAudienceVideoView.setZOrderOnTop(onTop);
    }

    @Override
    public void setVideoViewVisible(boolean isVisible) {
        mAudienceVideoView.setVideoViewVisible(isVisible);
    }

    @Override
    public Bitmap getVideoScreenshot() {
        // Returns whatever the delegate produces, with no copy or check here.
        return mAudienceVideoView.getVideoScreenshot();
    }
}

/*
 * Contract for a view that renders one stream's video. start binds the view to the stream an
 * AbsVideoId selects, the setters tune playback and rendering, and release detaches the view.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.audience;

import android.graphics.Bitmap;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoid.AbsVideoId;

public interface IAudienceVideoView {

    void start(AbsVideoId videoId);

    void stop();

    void setVideoEnable(boolean enable);

    void setAudioEnable(boolean enable);

    void release();

    void setScaleMode(VideoScaleMode scaleMode);

    void setZOrderMediaOverlay(boolean isMediaOverlay);

    void setZOrderOnTop(boolean onTop);

    void setVideoViewVisible(boolean isVisible);

    Bitmap getVideoScreenshot();
}

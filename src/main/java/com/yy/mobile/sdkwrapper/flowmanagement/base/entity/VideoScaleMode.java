/*
 * Maps each of the module's scale modes onto one engine RenderView.ScaleMode, so callers choose a
 * mode without handling engine types.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.entity;

import com.yy.yylivekit.render.RenderView;

/**
 * The scale modes the renderer offers.
 */
public enum VideoScaleMode {
    FILL_PARENT(RenderView.ScaleMode.FillParent),
    ASPECT_FIT(RenderView.ScaleMode.AspectFit),
    CLIP_TO_BOUNDS(RenderView.ScaleMode.ClipToBounds);

    private final RenderView.ScaleMode mRenderMode;

    VideoScaleMode(RenderView.ScaleMode renderMode) {
        mRenderMode = renderMode;
    }

    /**
     * Gives the engine value for AudienceVideoViewImpl.setScaleMode to pass on.
     */
    public RenderView.ScaleMode getRenderMode() {
        return mRenderMode;
    }
}

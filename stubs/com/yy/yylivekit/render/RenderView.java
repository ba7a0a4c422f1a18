package com.yy.yylivekit.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.SurfaceView;

/**
 * Stand-in for the live engine SDK's video renderer: a SurfaceView that a LivePlayer draws into.
 * No video is decoded; while a stream's video shows, its frame is a plain dark picture of the
 * view's size.
 */
public class RenderView extends SurfaceView {

    public enum ScaleMode {
        FillParent,
        AspectFit,
        ClipToBounds
    }

    private boolean mShowingVideo;
    private ScaleMode mScaleMode = ScaleMode.AspectFit;

    public RenderView(Context context) {
        super(context);
    }

    /** Called by the player whenever what it shows changes. */
    public void showFrame(boolean showingVideo, ScaleMode scaleMode) {
        mShowingVideo = showingVideo;
        mScaleMode = scaleMode;
    }

    public ScaleMode getScaleMode() {
        return mScaleMode;
    }

    /** The current frame, or null while no video shows. */
    public Bitmap getFrame() {
        if (!mShowingVideo) {
            return null;
        }
        Bitmap frame = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        return frame;
    }
}

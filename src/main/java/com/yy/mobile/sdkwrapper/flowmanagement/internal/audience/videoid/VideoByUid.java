/*
 * Matches a LiveInfo exactly when its uid equals the uid fixed at construction; toString shows
 * that uid.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoid;

import com.yy.yylivekit.model.LiveInfo;

/**
 * Shows the video of the stream of one uid.
 */
public class VideoByUid extends AbsVideoId {

    private final long mUid;

    public VideoByUid(long uid) {
        mUid = uid;
    }

    @Override
    protected boolean matches(LiveInfo liveInfo) {
        return liveInfo.uid == mUid;
    }

    @Override
    public String toString() {
        return "VideoByUid: mUid=" + mUid;
    }
}

/*
 * Callback told, through hasVideo, whether video is present.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.videostatus;

public interface IVideoStatusListener {

    void onVideoStatusChange(boolean hasVideo);
}

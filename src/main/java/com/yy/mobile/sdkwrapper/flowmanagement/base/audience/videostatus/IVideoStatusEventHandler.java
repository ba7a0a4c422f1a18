/*
 * Registry of listeners told whether video is present, added and removed by instance.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.videostatus;

public interface IVideoStatusEventHandler {

    void addVideoStatusListener(IVideoStatusListener videoStatusListener);

    void removeVideoStatusListener(IVideoStatusListener videoStatusListener);
}

package com.yy.mobile.sdkwrapper.flowmanagement.internal;

public interface ILivekitInitWrapperCore {

    /**
     * Sets the engine's app id and scene id.
     *
     * @return 0 when done
     */
    int setAppIds(int appId, int sceneId);
}

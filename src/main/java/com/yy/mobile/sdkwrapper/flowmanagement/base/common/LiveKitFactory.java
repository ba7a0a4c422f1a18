/*
 * Static factory that hands out AudienceVideoViewImpl as IAudienceVideoView; its private
 * constructor prevents instances.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.common;

import android.view.ViewGroup;

import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.IAudienceVideoView;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.AudienceVideoViewImpl;

public final class LiveKitFactory {

    private LiveKitFactory() {
    }

    /**
     * Creates the video view that shows video inside host.
     */
    public static IAudienceVideoView createAudienceVideoView(ViewGroup host) {
        // Each call makes a new view with its own render view.
        return new AudienceVideoViewImpl(host);
    }
}

/*
 * Singleton that connects the live kit's Audience to the wrapper's audience event handler and
 * starts the player factory, stream-compat and radio-player singletons. init must run before
 * release or getAudience. Until then mAudience is null, so release throws NullPointerException and
 * getAudience returns null. The handler is fetched once, when the singleton is constructed, so
 * init and release add and remove the same object.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience;

import com.yy.mobile.LiveKitWrapper;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.LivePlayerFactory;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.radioplayer.RadioPlayerManagerImpl;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.streamcompat.VideoStreamCompatImpl;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.audience.Audience;
import com.yy.yylivekit.audience.AudienceEventHandler;

public class AudienceManagerInternal {
    private Audience mAudience;

    private AudienceEventHandler mAudienceEventHandler = LiveKitWrapper.INSTANCE.getWrapper().getAudienceEventHandler();

    public void init() {
        mAudience = Audience.instance();
        mAudience.addEventHandler(mAudienceEventHandler);

        LivePlayerFactory.getInstance().init();
        VideoStreamCompatImpl.getInstance().init();
        RadioPlayerManagerImpl.getInstance().init();
    }

    public void release() {
        mAudience.removeEventHandler(mAudienceEventHandler);
    }

    /**
     * 取消快速接入
     */
    public void cancelFastAccess() {
        MLog.info("AudienceManager", "cancelFastAccess called");
        // Calls Audience.instance() directly instead of using mAudience, so this call does not
        // depend on init having run.
        Audience.instance().cancelEnableFastAccess();
    }


    public void setEnableVideoFastAccess(boolean enableVideoFastAccess) {
        // This method only logs the requested flag; unlike setEnableVideoLowLatency, it passes
        // nothing to Audience.
        MLog.info("AudienceManager", "setEnableVideoFastAccess called with: enableVideoFastAccess = [" + enableVideoFastAccess + "]");
    }

    public void setEnableVideoLowLatency(boolean enableVideoLowLatency) {
        MLog.info("AudienceManager", "setEnableVideoLowLatency called with: enableVideoLowLatency = [" + enableVideoLowLatency + "]");
        Audience.instance().enableLowLatency(enableVideoLowLatency);
    }

    public Audience getAudience() {
        return mAudience;
    }

    private static class Holder {
        private final static AudienceManagerInternal INSTANCE = new AudienceManagerInternal();
    }

    public static AudienceManagerInternal getInstance() {
        return Holder.INSTANCE;
    }

    private AudienceManagerInternal() {
    }
}

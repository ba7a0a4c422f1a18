package com.yy.yylivekit.audience;

import com.yy.yylivekit.model.LiveInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the live engine SDK's audience: it keeps its event handlers and flags, and hands
 * the live infos that the engine reports to each handler.
 */
public class Audience {
    private static final Audience INSTANCE = new Audience();

    private final List<AudienceEventHandler> mHandlers = new CopyOnWriteArrayList<>();
    private volatile boolean mFastAccessEnabled = true;
    private volatile boolean mLowLatency;

    public static Audience instance() {
        return INSTANCE;
    }

    public void addEventHandler(AudienceEventHandler handler) {
        if (handler != null && !mHandlers.contains(handler)) {
            mHandlers.add(handler);
        }
    }

    public void removeEventHandler(AudienceEventHandler handler) {
        mHandlers.remove(handler);
    }

    public void cancelEnableFastAccess() {
        mFastAccessEnabled = false;
    }

    public boolean isFastAccessEnabled() {
        return mFastAccessEnabled;
    }

    public void enableLowLatency(boolean enable) {
        mLowLatency = enable;
    }

    public boolean isLowLatency() {
        return mLowLatency;
    }

    /** The engine's report of streams that appeared in the channel. */
    public void reportLiveInfosAdded(List<LiveInfo> liveInfos) {
        for (AudienceEventHandler handler : mHandlers) {
            handler.onLiveInfoAdded(liveInfos);
        }
    }

    /** The engine's report of streams that left the channel. */
    public void reportLiveInfosRemoved(List<LiveInfo> liveInfos) {
        for (AudienceEventHandler handler : mHandlers) {
            handler.onLiveInfoRemoved(liveInfos);
        }
    }
}

package com.yy.yylivekit.audience;

import com.yy.yylivekit.model.LiveInfo;

import java.util.List;

/**
 * Stand-in for the live engine SDK's audience callbacks: what the engine calls when streams
 * appear in the channel and when they go.
 */
public interface AudienceEventHandler {

    void onLiveInfoAdded(List<LiveInfo> liveInfos);

    void onLiveInfoRemoved(List<LiveInfo> liveInfos);
}

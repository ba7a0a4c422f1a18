/*
 * Process-wide map from LiveInfo to its LivePlayer, so callers asking for equal live infos share
 * one player. LivePlayerManagerImpl iterates the players held here.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player;

import com.yy.yylivekit.audience.LivePlayer;
import com.yy.yylivekit.model.LiveInfo;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One LivePlayer for each live info, made on first use.
 */
public class LivePlayerFactory {

    /**
     * A map swapped in by init is visible to all threads.
     */
    private volatile Map<LiveInfo, LivePlayer> mPlayers = new ConcurrentHashMap<>();

    /**
     * Starts a fresh set of players.
     */
    public void init() {
        // Old players leave the map without being stopped.
        mPlayers = new ConcurrentHashMap<>();
    }

    public LivePlayer getOrCreateLivePlayer(LiveInfo liveInfo) {
        // ConcurrentHashMap.computeIfAbsent creates at most one player per key, even under
        // concurrent calls.
        return mPlayers.computeIfAbsent(liveInfo, LivePlayer::new);
    }

    public Collection<LivePlayer> getLivePlayers() {
        // A live view of the map's values, not a copy.
        return mPlayers.values();
    }

    public static LivePlayerFactory getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final LivePlayerFactory INSTANCE = new LivePlayerFactory();
    }

    private LivePlayerFactory() {
    }
}

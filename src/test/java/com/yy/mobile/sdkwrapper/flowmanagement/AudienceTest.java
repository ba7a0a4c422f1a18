/*
 * Tests the audience flow on shared singletons: live infos reported to Audience reach
 * LiveInfoListHolder and the change listeners, and the id classes start, stop and enable the
 * players that LivePlayerFactory keeps per live info. setUp calls init; tearDown removes the three
 * reported infos and releases the manager, so the holder starts empty for the next test. Each
 * LiveInfo is built with the same number twice, so an id by uid or by mic number with that number
 * selects the same info.
 */
package com.yy.mobile.sdkwrapper.flowmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.LiveInfoChangeEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.player.LivePlayerManager;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.LiveInfoChangeListener;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.AudienceManagerInternal;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoListHolder;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.LivePlayerFactory;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid.EnableVideoByMicNoId;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid.EnableVideoByUid;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid.EnableVideoWhatEverId;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid.PlayByMicNoId;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid.PlayByUid;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid.PlayWhatEverId;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid.StopByMicNoId;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid.StopByUid;
import com.yy.yylivekit.ILivePlayer;
import com.yy.yylivekit.audience.Audience;
import com.yy.yylivekit.audience.LivePlayer;
import com.yy.yylivekit.model.LiveInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AudienceTest {

    private final LiveInfo first = new LiveInfo(1L, 1);
    private final LiveInfo second = new LiveInfo(2L, 2);
    private final LiveInfo third = new LiveInfo(3L, 3);
    private final List<LiveInfo> reported = Arrays.asList(first, second, third);

    /**
     * Listener that keeps every info it receives, in order, and reports a fixed priority for
     * sortListener.
     */
    private static class Recorder implements LiveInfoChangeListener {
        final List<LiveInfo> received = new ArrayList<>();
        final int priority;

        Recorder(int priority) {
            this.priority = priority;
        }

        @Override
        public void onAddLiveInfos(List<LiveInfo> liveInfos) {
            received.addAll(liveInfos);
        }

        @Override
        public int priority() {
            return priority;
        }
    }

    @Before
    public void setUp() {
        AudienceManagerInternal.getInstance().init();
    }

    @After
    public void tearDown() {
        LiveInfoListHolder.getInstance().removeLiveInfos(reported);
        AudienceManagerInternal.getInstance().release();
    }

    private LivePlayer player(LiveInfo liveInfo) {
        return LivePlayerFactory.getInstance().getOrCreateLivePlayer(liveInfo);
    }

    @Test
    public void initRegistersTheHandlerAndReleaseRemovesIt() {
        // The manager's settings are expected to reach the Audience singleton: low latency on and
        // fast access cancelled.
        AudienceManagerInternal.getInstance().setEnableVideoLowLatency(true);
        assertTrue(Audience.instance().isLowLatency());
        AudienceManagerInternal.getInstance().cancelFastAccess();
        assertFalse(Audience.instance().isFastAccessEnabled());

        // Only this report happens while the handler is registered; the report after release must
        // not reach the holder, which keeps just first.
        Audience.instance().reportLiveInfosAdded(Collections.singletonList(first));
        AudienceManagerInternal.getInstance().release();
        Audience.instance().reportLiveInfosAdded(reported);
        assertEquals(Collections.singletonList(first), LiveInfoListHolder.getInstance().getLiveInfoList());
    }

    @Test
    public void reportedLiveInfosReachHolderAndListenersAndAreReplayedToLateOnes() {
        // Registered before any report, so it gets the infos as they arrive.
        Recorder early = new Recorder(2);
        LiveInfoChangeEventHandler handler = LiveInfoChangeEventHandler.getInstance();
        handler.addLiveInfoChangeListener(early);

        Audience.instance().reportLiveInfosAdded(reported);
        assertEquals(reported, LiveInfoListHolder.getInstance().getLiveInfoList());
        assertEquals(reported, early.received);

        // Added after the report with the one-argument call, so the infos already held are
        // replayed to it at once; passing false skips that replay.
        Recorder late = new Recorder(1);
        handler.addLiveInfoChangeListener(late);
        assertEquals(reported, late.received);
        Recorder unreplayed = new Recorder(3);
        handler.addLiveInfoChangeListener(unreplayed, false);
        assertTrue(unreplayed.received.isEmpty());
        Recorder tied = new Recorder(2);
        handler.addLiveInfoChangeListener(tied, false);

        // Sorting is by ascending priority and stable: late 1, then early and tied at 2 in the
        // order they were added, then unreplayed 3.
        handler.sortListener();
        assertEquals("equal priorities keep their order", Arrays.asList(late, early, tied, unreplayed), handler.getListeners());

        handler.removeLiveInfoChangeListener(early);
        handler.removeLiveInfoChangeListener(late);
        handler.removeLiveInfoChangeListener(unreplayed);
        handler.removeLiveInfoChangeListener(tied);
        // With no listeners left, the removal still updates the holder, which keeps first and
        // third in order.
        Audience.instance().reportLiveInfosRemoved(Collections.singletonList(second));
        assertEquals(Arrays.asList(first, third), LiveInfoListHolder.getInstance().getLiveInfoList());
        assertTrue(handler.getListeners().isEmpty());
    }

    @Test
    public void liveInfoIdsStartAndStopThePlayersTheyName() {
        Audience.instance().reportLiveInfosAdded(reported);

        // The first named uid is expected to get the Audio play option, and uid 2, not named,
        // stays stopped.
        new PlayByUid(Arrays.asList(1L, 3L)).onStartPlay();
        assertSame(ILivePlayer.PlayOption.Audio, player(first).getPlayOption());
        assertFalse(player(second).isPlaying());
        assertTrue(player(third).isPlaying());

        new PlayByMicNoId(2).onStartPlay();
        assertTrue(player(second).isPlaying());

        new StopByUid(Collections.singletonList(1L)).onStopPlay();
        assertFalse(player(first).isPlaying());
        assertTrue(player(second).isPlaying());

        new StopByMicNoId(3).onStopPlay();
        assertFalse(player(third).isPlaying());
        assertTrue(player(second).isPlaying());

        // An empty uid list stops nothing, so second keeps playing.
        new StopByUid(Collections.<Long>emptyList()).onStopPlay();
        assertTrue(player(second).isPlaying());

        // Plays every held info, restarting first and third, which were stopped above.
        new PlayWhatEverId().onStartPlay();
        assertTrue(player(first).isPlaying() && player(third).isPlaying());
    }

    @Test
    public void enableVideoIdsSwitchTheNamedStreamsAndTheOthersOpposite() {
        Audience.instance().reportLiveInfosAdded(reported);

        // The id sets the named streams to its flag and every other stream to the opposite, so
        // disabling uid 2 enables first and third.
        new EnableVideoByUid(false, Collections.singletonList(2L)).onEnableVideo();
        assertTrue(player(first).isVideoEnabled());
        assertFalse(player(second).isVideoEnabled());
        assertTrue(player(third).isVideoEnabled());

        new EnableVideoByMicNoId(true, 3).onEnableVideo();
        assertFalse(player(first).isVideoEnabled());
        assertFalse(player(second).isVideoEnabled());
        assertTrue(player(third).isVideoEnabled());

        // A null uid list names no stream, so every stream gets the opposite of true and third is
        // turned off too.
        new EnableVideoByUid(true, null).onEnableVideo();
        assertFalse(player(third).isVideoEnabled());

        // The catch-all id enables all, which the manager then reports as every player enabled.
        new EnableVideoWhatEverId(true).onEnableVideo();
        assertTrue(LivePlayerManager.getInstance().isAllPlayersVideoEnabled());
    }

    @Test
    public void playerManagerActsOnEveryPlayer() {
        Audience.instance().reportLiveInfosAdded(reported);
        new PlayWhatEverId().onStartPlay();

        // After video is off for all, enabling one player is not enough: isAllPlayersVideoEnabled
        // needs every player.
        LivePlayerManager.getInstance().setPlayersVideoEnable(false);
        assertFalse(player(first).isVideoEnabled() || player(second).isVideoEnabled() || player(third).isVideoEnabled());
        player(second).setVideoEnabled(true);
        assertFalse(LivePlayerManager.getInstance().isAllPlayersVideoEnabled());

        // stopPlayers is expected to clear the play option as well as stop playback.
        LivePlayerManager.getInstance().stopPlayers();
        assertNull(player(first).getPlayOption());
        assertFalse(player(second).isPlaying() || player(third).isPlaying());
    }
}

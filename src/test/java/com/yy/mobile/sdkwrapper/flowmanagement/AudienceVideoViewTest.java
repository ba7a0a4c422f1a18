/*
 * Robolectric tests that an AudienceVideoView started with a video id adds one RenderView child
 * and plays the matching stream with audio and video, and that its setters reach the player or the
 * render view. setUp reports a single live info for uid 900, so a VideoByUid for 900 matches it
 * and one for 901 matches nothing.
 */
package com.yy.mobile.sdkwrapper.flowmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceVideoView;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.AudienceManagerInternal;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoListHolder;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.LivePlayerFactory;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoid.VideoByUid;
import com.yy.yylivekit.ILivePlayer;
import com.yy.yylivekit.audience.Audience;
import com.yy.yylivekit.audience.LivePlayer;
import com.yy.yylivekit.model.LiveInfo;
import com.yy.yylivekit.render.RenderView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudienceVideoViewTest {

    private final List<LiveInfo> reported = Collections.singletonList(new LiveInfo(900L, 1));

    @Before
    public void setUp() {
        AudienceManagerInternal.getInstance().init();
        Audience.instance().reportLiveInfosAdded(reported);
    }

    @After
    public void tearDown() {
        LiveInfoListHolder.getInstance().removeLiveInfos(reported);
        AudienceManagerInternal.getInstance().release();
    }

    @Test
    public void startedViewShowsTheStreamOfItsUidAndPassesEachCallOn() {
        AudienceVideoView view = new AudienceVideoView(RuntimeEnvironment.getApplication());

        // The uid matches the reported info, so the view adds its render view and starts that
        // info's player.
        view.start(new VideoByUid(900L));

        assertEquals(1, view.getChildCount());
        RenderView renderView = (RenderView) view.getChildAt(0);
        LivePlayer player = LivePlayerFactory.getInstance().getOrCreateLivePlayer(reported.get(0));
        assertSame(ILivePlayer.PlayOption.AudioAndVideo, player.getPlayOption());
        assertNotNull(view.getVideoScreenshot());

        // Turning video off disables the player and leaves no screenshot to take.
        view.setVideoEnable(false);
        assertFalse(player.isVideoEnabled());
        assertNull(view.getVideoScreenshot());
        view.setAudioEnable(false);
        assertFalse(player.isAudioEnabled());
        view.setScaleMode(VideoScaleMode.CLIP_TO_BOUNDS);
        assertSame(RenderView.ScaleMode.ClipToBounds, renderView.getScaleMode());
        view.setVideoViewVisible(false);
        assertEquals(View.INVISIBLE, renderView.getVisibility());
        // On top and media overlay exclude each other: setting the overlay after on top leaves the
        // render view not on top.
        view.setZOrderOnTop(true);
        assertTrue(renderView.isZOrderedOnTop());
        view.setZOrderMediaOverlay(true);
        assertFalse(renderView.isZOrderedOnTop());

        // stop halts the player; only release removes the render view child.
        view.stop();
        assertFalse(player.isPlaying());
        view.release();
        assertEquals(0, view.getChildCount());
    }

    @Test
    public void startOnAnUnreportedUidShowsNothing() {
        AudienceVideoView view = new AudienceVideoView(RuntimeEnvironment.getApplication());

        // No reported info has uid 901, so start adds no child and there is nothing to capture.
        view.start(new VideoByUid(901L));

        assertEquals(0, view.getChildCount());
        assertNull(view.getVideoScreenshot());
    }
}

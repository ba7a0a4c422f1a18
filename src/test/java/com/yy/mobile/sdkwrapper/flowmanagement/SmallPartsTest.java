/*
 * Unit tests of small singletons and value types of the flow layer: the global video switch,
 * listener and observer lists, the trans config holder, video quality conversion, the business
 * info map, the shared Rx bus and the wrapped media keys. The singletons are shared across tests,
 * so most tests remove what they register before they end.
 */
package com.yy.mobile.sdkwrapper.flowmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.medialib.video.MediaVideoMsg;
import com.yy.mobile.sdkwrapper.flowmanagement.api.anchor.compat.AnchorTransConfigHolder;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoenable.AudienceVideoEnableManager;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.videostatus.IVideoStatusListener;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.videostatus.VideoStatusEventHandlerImpl;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelState;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelStatusObservable;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.AudienceVideoQuality;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.BuzInfo;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.TransConfig;
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.Observable;
import com.yy.mobile.sdkwrapper.flowmanagement.event.rxbus.FlowRxBus;
import com.yy.mobile.sdkwrapper.yylive.media.MediaVideoMsgWrapper;
import com.yy.yylivekit.model.VideoGearInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SmallPartsTest {

    @Test
    public void globalVideoSwitchStoresTheChoiceAndResetsToAllowed() {
        AudienceVideoEnableManager manager = AudienceVideoEnableManager.getInstance();
        manager.setVideoEnable(false);
        assertFalse(manager.isVideoEnable());
        manager.reset();
        assertTrue(manager.isVideoEnable());
    }

    @Test
    public void videoStatusListenersAreCalledOnceEachUntilRemoved() {
        List<Boolean> calls = new ArrayList<>();
        // The same method reference added twice must still give a single call per notification.
        IVideoStatusListener listener = calls::add;
        VideoStatusEventHandlerImpl handler = VideoStatusEventHandlerImpl.getInstance();
        handler.addVideoStatusListener(listener);
        handler.addVideoStatusListener(listener);

        handler.notifyVideoStatusChange(true);
        handler.removeVideoStatusListener(listener);
        // After removal the false notification reaches nobody, so only true is recorded.
        handler.notifyVideoStatusChange(false);

        assertEquals(Collections.singletonList(true), calls);
    }

    @Test
    public void channelObserversHearOnlyRealStateChanges() {
        List<FlowChannelState> seen = new ArrayList<>();
        FlowChannelStatusObservable channel = FlowChannelStatusObservable.getInstance();
        // The observer reads the new state from the observable passed to it.
        Observable.Observer observer = o -> seen.add(((FlowChannelStatusObservable) o).getState());
        channel.addObserver(observer);

        channel.updateState(FlowChannelState.JOINING);
        // Repeating JOINING and passing null are not treated as changes, so neither reaches the
        // observer.
        channel.updateState(FlowChannelState.JOINING);
        channel.updateState(null);
        channel.updateState(FlowChannelState.JOINED);
        channel.removeObserver(observer);
        channel.updateState(FlowChannelState.LEFT);

        assertEquals(Arrays.asList(FlowChannelState.JOINING, FlowChannelState.JOINED), seen);
        // The state still updates after the observer is removed; only the notification stops.
        assertSame(FlowChannelState.LEFT, channel.getState());
    }

    @Test
    public void transConfigUpdatesReplaceTheSetAndSkipEmptyOnes() {
        List<Set<TransConfig>> updates = new ArrayList<>();
        AnchorTransConfigHolder holder = AnchorTransConfigHolder.getInstance();
        AnchorTransConfigHolder.TransConfigUpdateListener listener = updates::add;
        holder.addTransConfigUpdateListener(listener);

        Set<TransConfig> configs = new HashSet<>(Arrays.asList(
                new TransConfig(720, 30, 1500), new TransConfig(720, 30, 1500), new TransConfig(1080, 30, 3000)));
        holder.updateTransConfig(configs);
        // An empty update is skipped: the listener is not called and the held set stays as it was.
        holder.updateTransConfig(Collections.<TransConfig>emptySet());
        // The test expects the holder's set to survive this clear of the returned set.
        holder.getTransConfigSet().clear();
        holder.removeTransConfigUpdateListener(listener);

        assertEquals(2, configs.size());
        assertEquals(Collections.singletonList(configs), updates);
        assertEquals(configs, holder.getTransConfigSet());
    }

    @Test
    public void videoQualitiesConvertAndCompareByValue() {
        VideoGearInfo gear = new VideoGearInfo(2, "高清720", 5, 1500);
        AudienceVideoQuality quality = AudienceVideoQuality.fromList(Collections.singletonList(gear)).get(0);

        VideoGearInfo back = quality.toGearInfo();
        assertEquals(Arrays.asList(2, 5, 1500), Arrays.asList(back.gear, back.seq, back.codeRate));
        // The quality name drops the trailing 720 of the gear name, and the quality equals
        // DEFAULT_HD by value.
        assertEquals("高清", quality.getName());
        assertEquals(AudienceVideoQuality.DEFAULT_HD, quality);
        assertNotEquals(AudienceVideoQuality.DEFAULT_SUPER, quality);
    }

    @Test
    public void buzInfoMapHoldsOnlyWhatIsSet() {
        BuzInfo info = new BuzInfo(1, 3);
        // The id string 12 comes out as the number 12 inside a JSON string under busiAuthContext.
        info.setBizAuthCtxId("12");
        Map<String, Object> map = info.generateBuzInfoMap();
        assertEquals("{\"pluginId\":12}", map.get("busiAuthContext"));
        assertEquals(3, map.get("seat"));

        // After reset the map still holds two keys, so those two are written even when unset, the
        // rest only when set.
        info.reset();
        Map<String, Object> cleared = info.generateBuzInfoMap();
        assertEquals(new HashSet<>(Arrays.asList("clientType", "lianmaiType")), cleared.keySet());
        assertEquals(0, cleared.get("lianmaiType"));
    }

    @Test
    public void flowRxBusIsOneBusThatDeliversWhatIsPosted() {
        List<String> received = new ArrayList<>();
        assertSame(FlowRxBus.getInstance(), FlowRxBus.getInstance());
        // The disposed subscription receives nothing; the second takes one String and then ends.
        FlowRxBus.getInstance().register(String.class).subscribe(received::add).dispose();
        FlowRxBus.getInstance().register(String.class).take(1).subscribe(received::add);

        // An Integer reaches no String subscriber, so only the string arrives.
        FlowRxBus.getInstance().post(7);
        FlowRxBus.getInstance().post("joined");

        assertEquals(Collections.singletonList("joined"), received);
    }

    @Test
    public void mediaKeyWrappersHoldTheMediaSdkKeys() {
        // Each wrapper key must equal the media SDK constant of the same name.
        assertEquals(MediaVideoMsg.ViewerStreamKey.MST_VIDEO_TOTAL_DELAY,
                MediaVideoMsgWrapper.ViewerStreamKeyWrapper.MST_VIDEO_TOTAL_DELAY);
        assertEquals(MediaVideoMsg.ChannelMetaDataKey.MST_TRANS_CODE_RATE,
                MediaVideoMsgWrapper.ChannelMetaDataKeyWrapper.MST_TRANS_CODE_RATE);
        assertEquals(MediaVideoMsg.ServerRecordMode.SRM_OLD, MediaVideoMsgWrapper.ServerRecordModeWrapper.SRM_OLD);
    }
}

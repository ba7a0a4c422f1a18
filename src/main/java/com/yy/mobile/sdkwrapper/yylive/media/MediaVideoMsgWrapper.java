/*
 * Re-exports integer key and value codes from the media library's MediaVideoMsg, letting callers
 * refer to them through this wrapper package instead of the library class. Each populated nested
 * class copies the fields of the MediaVideoMsg nested class whose name matches it minus the
 * Wrapper suffix, keeping the field names unchanged. The copies are plain static ints assigned
 * when each nested class is first initialized. One nested class instead holds two fixed literal
 * codes, and several declare no members at all.
 */
package com.yy.mobile.sdkwrapper.yylive.media;

import com.medialib.video.MediaVideoMsg;

public class MediaVideoMsgWrapper {

    /**
     * Unlike the other nested classes, these two codes are final literals, so they are
     * compile-time constants inlined into each caller at compile time; changing a value here
     * reaches already compiled callers only after they are rebuilt.
     */
    public static class MediaConfigKeyWrapper {
        @Deprecated
        public static final int CCK_PREFER_BITRATE = 301;   // 码率
        @Deprecated
        public static final int CCK_PREFER_CROP_VIDEO = 334;   // 视屏截录
    }


    /**
     * Declares no members, so it adds a type name but supplies no codes.
     */
    public static class EncodeTypeWrapper {
    }

    /**
     * These fields are not final, so each is a runtime copy assigned during this class's static
     * initialization rather than a constant expression; they therefore cannot be used as switch
     * case labels, and comparisons against them need if/else or a lookup map.
     */
    public static class ViewerStreamKeyWrapper {
        public static int MST_VIDEO_DECODE_RESOLUTION = MediaVideoMsg.ViewerStreamKey.MST_VIDEO_DECODE_RESOLUTION;
        public static int MST_VIDEO_DECODE_FRAMERATE = MediaVideoMsg.ViewerStreamKey.MST_VIDEO_DECODE_FRAMERATE;
        public static int MST_VIDEO_TOTAL_DELAY = MediaVideoMsg.ViewerStreamKey.MST_VIDEO_TOTAL_DELAY;
        public static int MST_VIDEO_RECV_FRAME_COUNT = MediaVideoMsg.ViewerStreamKey.MST_VIDEO_RECV_FRAME_COUNT;
        public static int MST_VIDEO_WATCH_DELAY = MediaVideoMsg.ViewerStreamKey.MST_VIDEO_WATCH_DELAY;
        public static int MST_VIDEO_PLAY_LOSS_COUNT = MediaVideoMsg.ViewerStreamKey.MST_VIDEO_PLAY_LOSS_COUNT;
        public static int MST_VIDEO_DISCARD_COUNT = MediaVideoMsg.ViewerStreamKey.MST_VIDEO_DISCARD_COUNT;
        public static int MST_RECV_BIT_RATE = MediaVideoMsg.ViewerStreamKey.MST_RECV_BIT_RATE;
        public static int MST_VIDEO_DECODE_BITRATE = MediaVideoMsg.ViewerStreamKey.MST_VIDEO_DECODE_BITRATE;
        public static int MST_VIDEO_RENDER_DISCARD_COUNT = MediaVideoMsg.ViewerStreamKey.MST_VIDEO_RENDER_DISCARD_COUNT;
    }

    /**
     * The values equal the library's own, so a code received from MediaVideoMsg can be compared
     * directly against these fields with ==.
     */
    public static class VideoViewerStatKeyWrapper {
        public static int MST_ALL_RECV_PACKET_FLOW = MediaVideoMsg.VideoViewerStatKey.MST_ALL_RECV_PACKET_FLOW;
        public static int MST_STAY_TIME_IN_20S_CYCLE = MediaVideoMsg.VideoViewerStatKey.MST_STAY_TIME_IN_20S_CYCLE;
        public static int MST_VIDEO_DOWNLINK_LOSSRATE = MediaVideoMsg.VideoViewerStatKey.MST_VIDEO_DOWNLINK_LOSSRATE;
        public static int MST_VIEWER_LINK_RTT = MediaVideoMsg.VideoViewerStatKey.MST_VIEWER_LINK_RTT;
        public static int MST_USE_VIDEO_CONVERSATION = MediaVideoMsg.VideoViewerStatKey.MST_USE_VIDEO_CONVERSATION;
        public static int MST_VIDEO_BAD_QUALITY_COUNT = MediaVideoMsg.VideoViewerStatKey.MST_VIDEO_BAD_QUALITY_COUNT;
        public static int MST_VIEWER_VP_IP = MediaVideoMsg.VideoViewerStatKey.MST_VIEWER_VP_IP;
        public static int MST_FROM_SERVER_PACKET_FLOW = MediaVideoMsg.VideoViewerStatKey.MST_FROM_SERVER_PACKET_FLOW;
    }


    public static class VideoChannelTypeWrapper {
    }

    public static class VideoMetaDataKeyWrapper {
        public static int MST_VIDEO_ENCODE_TYPE = MediaVideoMsg.VideoMetaDataKey.MST_VIDEO_ENCODE_TYPE;
        public static int MST_PUBLISHER_RESERVE_META6 = MediaVideoMsg.VideoMetaDataKey.MST_PUBLISHER_RESERVE_META6;
    }

    public static class ViewerLossNotifyKeyWrapper {
        public static int LNK_VIEWER_LOSS_NOTIFY = MediaVideoMsg.ViewerLossNotifyKey.LNK_VIEWER_LOSS_NOTIFY;
    }

    /**
     * Field names are copied verbatim from MediaVideoMsg.ViewerLossNotifyValue, spelling included,
     * so searching either class by a name finds the matching field in the other.
     */
    public static class ViewerLossNotifyValueWrapper {
        public static int LNV_VIEWER_NET_LOSS = MediaVideoMsg.ViewerLossNotifyValue.LNV_VIEWER_NET_LOSS;
        public static int LNV_VIEWER_NO_LOSS = MediaVideoMsg.ViewerLossNotifyValue.LNV_VIEWER_NO_LOSS;
        public static int LNV_VIEW_OTHER_LOSS = MediaVideoMsg.ViewerLossNotifyValue.LNV_VIEW_OTHER_LOSS;
        public static int LNV_PUBLISHER_LOSS = MediaVideoMsg.ViewerLossNotifyValue.LNV_PUBLISHER_LOSS;
        public static int LNV_VIWER_DECODE_LOSS = MediaVideoMsg.ViewerLossNotifyValue.LNV_VIWER_DECODE_LOSS;
    }

    /**
     * Reading any field here initializes only this nested class; the outer class and the other
     * nested classes are initialized separately, on their own first use.
     */
    public static class PublisherStreamKeyWrapper {
        public static int MST_VIDEO_ENCODE_DYN_BIT_RATE = MediaVideoMsg.PublisherStreamKey.MST_VIDEO_ENCODE_DYN_BIT_RATE;
        public static int MST_VIDEO_ENCODE_EXP_BIT_RATE = MediaVideoMsg.PublisherStreamKey.MST_VIDEO_ENCODE_EXP_BIT_RATE;
        public static int MST_VIDEO_ENCODE_REAL_FRAME_RATE = MediaVideoMsg.PublisherStreamKey.MST_VIDEO_ENCODE_REAL_FRAME_RATE;
        public static int MST_VIDEO_ORI_FRAME_RATE = MediaVideoMsg.PublisherStreamKey.MST_VIDEO_ORI_FRAME_RATE;
        public static int MST_VIDEO_ENCODE_EXP_RESOLUTION = MediaVideoMsg.PublisherStreamKey.MST_VIDEO_ENCODE_EXP_RESOLUTION;
        public static int MST_VIDEO_ENCODE_REAL_BIT_RATE = MediaVideoMsg.PublisherStreamKey.MST_VIDEO_ENCODE_REAL_BIT_RATE;
        public static int MST_VIDEO_ENCODE_EXP_FRAME_RATE = MediaVideoMsg.PublisherStreamKey.MST_VIDEO_ENCODE_EXP_FRAME_RATE;
        public static int MST_VIDEO_ORI_RESOLUTION = MediaVideoMsg.PublisherStreamKey.MST_VIDEO_ORI_RESOLUTION;
        public static int MST_VIDEO_ENCODE_REAL_RESOLUTION = MediaVideoMsg.PublisherStreamKey.MST_VIDEO_ENCODE_REAL_RESOLUTION;
        public static int MST_VIDEO_SEND_BIT_RATE = MediaVideoMsg.PublisherStreamKey.MST_VIDEO_SEND_BIT_RATE;
    }

    public static class VideoEncodecTypeWrapper {
    }

    public static class VideoPublisherStatKeyWrapper {
        public static int MST_PUBLISH_RATE = MediaVideoMsg.VideoPublisherStatKey.MST_PUBLISH_RATE;
        public static int MST_PUBLISHER_LINK_RTT = MediaVideoMsg.VideoPublisherStatKey.MST_PUBLISHER_LINK_RTT;
        public static int MST_VIDEO_UPLINK_LOSSRATE = MediaVideoMsg.VideoPublisherStatKey.MST_VIDEO_UPLINK_LOSSRATE;
        public static int MST_PUBLISHER_LOSS_NOTIFY = MediaVideoMsg.VideoPublisherStatKey.MST_PUBLISHER_LOSS_NOTIFY;
        public static int MST_UPLINK_FLOW = MediaVideoMsg.VideoPublisherStatKey.MST_UPLINK_FLOW;
        public static int MST_APPID = MediaVideoMsg.VideoPublisherStatKey.MST_APPID;
        public static int MST_PUBLISHER_VP_IP = MediaVideoMsg.VideoPublisherStatKey.MST_PUBLISHER_VP_IP;
    }

    public static class FrameTypeWrapper {
    }

    public static class ApplicationsTypeWrapper {
    }

    public static class VideoEncoderTypeWrapper {
    }

    public static class PublisherClientTypeWrapper {
    }

    public static class ChannelMetaDataKeyWrapper {
        public static int MST_TRANS_RESOLUTION = MediaVideoMsg.ChannelMetaDataKey.MST_TRANS_RESOLUTION;
        public static int MST_COPY_STREAM_FROM_CHANNEL = MediaVideoMsg.ChannelMetaDataKey.MST_COPY_STREAM_FROM_CHANNEL;
        public static int MST_TRANS_CROP = MediaVideoMsg.ChannelMetaDataKey.MST_TRANS_CROP;
        public static int MST_TRANS_FRAME_RATE = MediaVideoMsg.ChannelMetaDataKey.MST_TRANS_FRAME_RATE;
        public static int MST_TRANS_CODE_RATE = MediaVideoMsg.ChannelMetaDataKey.MST_TRANS_CODE_RATE;
    }

    /**
     * Copies the three mode codes of MediaVideoMsg.ServerRecordMode; an int outside these three
     * has no named counterpart in this wrapper.
     */
    public static class ServerRecordModeWrapper {
        public static int SRM_SPEAKER = MediaVideoMsg.ServerRecordMode.SRM_SPEAKER;
        public static int SRM_CHANNEL = MediaVideoMsg.ServerRecordMode.SRM_CHANNEL;
        public static int SRM_OLD = MediaVideoMsg.ServerRecordMode.SRM_OLD;
    }

    /**
     * This and the next two classes declare no members, so they add type names but no codes.
     */
    public static class MonthlyPaymentTypeWrapper {
    }

    public static class AnchorBroadcastDataKeyWrapper {
    }

    public static class MetaDataInfoIdWrapper {
    }

}

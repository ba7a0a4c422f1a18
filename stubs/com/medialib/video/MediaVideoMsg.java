package com.medialib.video;

/**
 * Stand-in for the media SDK's key constants: each group's keys, distinct within the group.
 */
public final class MediaVideoMsg {

    public static final class ViewerStreamKey {
        public static final int MST_VIDEO_DECODE_RESOLUTION = 1;
        public static final int MST_VIDEO_DECODE_FRAMERATE = 2;
        public static final int MST_VIDEO_TOTAL_DELAY = 3;
        public static final int MST_VIDEO_RECV_FRAME_COUNT = 4;
        public static final int MST_VIDEO_WATCH_DELAY = 5;
        public static final int MST_VIDEO_PLAY_LOSS_COUNT = 6;
        public static final int MST_VIDEO_DISCARD_COUNT = 7;
        public static final int MST_RECV_BIT_RATE = 8;
        public static final int MST_VIDEO_DECODE_BITRATE = 9;
        public static final int MST_VIDEO_RENDER_DISCARD_COUNT = 10;
    }

    public static final class VideoViewerStatKey {
        public static final int MST_ALL_RECV_PACKET_FLOW = 1;
        public static final int MST_STAY_TIME_IN_20S_CYCLE = 2;
        public static final int MST_VIDEO_DOWNLINK_LOSSRATE = 3;
        public static final int MST_VIEWER_LINK_RTT = 4;
        public static final int MST_USE_VIDEO_CONVERSATION = 5;
        public static final int MST_VIDEO_BAD_QUALITY_COUNT = 6;
        public static final int MST_VIEWER_VP_IP = 7;
        public static final int MST_FROM_SERVER_PACKET_FLOW = 8;
    }

    public static final class VideoMetaDataKey {
        public static final int MST_VIDEO_ENCODE_TYPE = 1;
        public static final int MST_PUBLISHER_RESERVE_META6 = 2;
    }

    public static final class ViewerLossNotifyKey {
        public static final int LNK_VIEWER_LOSS_NOTIFY = 1;
    }

    public static final class ViewerLossNotifyValue {
        public static final int LNV_VIEWER_NET_LOSS = 1;
        public static final int LNV_VIEWER_NO_LOSS = 2;
        public static final int LNV_VIEW_OTHER_LOSS = 3;
        public static final int LNV_PUBLISHER_LOSS = 4;
        public static final int LNV_VIWER_DECODE_LOSS = 5;
    }

    public static final class PublisherStreamKey {
        public static final int MST_VIDEO_ENCODE_DYN_BIT_RATE = 1;
        public static final int MST_VIDEO_ENCODE_EXP_BIT_RATE = 2;
        public static final int MST_VIDEO_ENCODE_REAL_FRAME_RATE = 3;
        public static final int MST_VIDEO_ORI_FRAME_RATE = 4;
        public static final int MST_VIDEO_ENCODE_EXP_RESOLUTION = 5;
        public static final int MST_VIDEO_ENCODE_REAL_BIT_RATE = 6;
        public static final int MST_VIDEO_ENCODE_EXP_FRAME_RATE = 7;
        public static final int MST_VIDEO_ORI_RESOLUTION = 8;
        public static final int MST_VIDEO_ENCODE_REAL_RESOLUTION = 9;
        public static final int MST_VIDEO_SEND_BIT_RATE = 10;
    }

    public static final class VideoPublisherStatKey {
        public static final int MST_PUBLISH_RATE = 1;
        public static final int MST_PUBLISHER_LINK_RTT = 2;
        public static final int MST_VIDEO_UPLINK_LOSSRATE = 3;
        public static final int MST_PUBLISHER_LOSS_NOTIFY = 4;
        public static final int MST_UPLINK_FLOW = 5;
        public static final int MST_APPID = 6;
        public static final int MST_PUBLISHER_VP_IP = 7;
    }

    public static final class ChannelMetaDataKey {
        public static final int MST_TRANS_RESOLUTION = 1;
        public static final int MST_COPY_STREAM_FROM_CHANNEL = 2;
        public static final int MST_TRANS_CROP = 3;
        public static final int MST_TRANS_FRAME_RATE = 4;
        public static final int MST_TRANS_CODE_RATE = 5;
    }

    public static final class ServerRecordMode {
        public static final int SRM_SPEAKER = 1;
        public static final int SRM_CHANNEL = 2;
        public static final int SRM_OLD = 3;
    }
}

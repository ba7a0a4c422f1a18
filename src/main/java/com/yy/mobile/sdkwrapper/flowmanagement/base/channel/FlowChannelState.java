package com.yy.mobile.sdkwrapper.flowmanagement.base.channel;

/**
 * The state of the channel.
 */
public enum FlowChannelState {
    JOINING,
    JOINED,
    LEFT
}

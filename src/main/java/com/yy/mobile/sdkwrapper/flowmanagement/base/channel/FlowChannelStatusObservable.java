/*
 * Holds the latest flow channel state in a singleton and tells observers through the inherited
 * notifyChange when a new state arrives.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.channel;

import com.yy.mobile.sdkwrapper.flowmanagement.base.util.Observable;

public class FlowChannelStatusObservable extends Observable {

    private FlowChannelState mState;

    private static class Holder {
        private final static FlowChannelStatusObservable INSTANCE = new FlowChannelStatusObservable();
    }

    public static FlowChannelStatusObservable getInstance() {
        return Holder.INSTANCE;
    }

    private FlowChannelStatusObservable() {
    }

    public void updateState(FlowChannelState state) {
        // A null state is ignored, and a state that equals the stored one is not re-broadcast, so
        // repeated identical updates notify observers once. getState returns null until the first
        // accepted update.
        if (state != null && !state.equals(mState)) {
            mState = state;
            notifyChange();
        }
    }

    @Override
    protected String getTag() {
        return "FlowChannelStatusObservable";
    }

    public FlowChannelState getState() {
        return mState;
    }
}

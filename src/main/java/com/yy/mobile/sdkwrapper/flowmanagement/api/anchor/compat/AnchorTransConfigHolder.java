/*
 * Process-wide singleton that holds the current set of TransConfig values and pushes each new set
 * to registered listeners. updateTransConfig replaces the whole stored set and then calls every
 * listener in turn. Input that FP.empty rejects is ignored, so the previous set stays in place.
 * Readers and listeners only ever get copies of the stored set.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.anchor.compat;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.TransConfig;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AnchorTransConfigHolder {

    public static interface TransConfigUpdateListener {

        /**
         * Called once per update, with a fresh copy of the stored set.
         */
        void onTransConfigUpdate(Set<TransConfig> transConfigSet);

    }

    private Set<TransConfig> mTransConfigSet = new HashSet<>();
    /**
     * A set, so a listener that is added twice is still notified only once per update.
     */
    private Set<TransConfigUpdateListener> mTransConfigUpdateListenerSet = new HashSet<>();

    private static class Holder {
        private static final AnchorTransConfigHolder INSTANCE = new AnchorTransConfigHolder();
    }

    private AnchorTransConfigHolder() {

    }

    public static AnchorTransConfigHolder getInstance() {
        return Holder.INSTANCE;
    }

    public void addTransConfigUpdateListener(TransConfigUpdateListener transConfigUpdateListener) {
        if (transConfigUpdateListener != null) {
            mTransConfigUpdateListenerSet.add(transConfigUpdateListener);
        }
    }

    public void removeTransConfigUpdateListener(TransConfigUpdateListener transConfigUpdateListener) {
        if (transConfigUpdateListener != null) {
            mTransConfigUpdateListenerSet.remove(transConfigUpdateListener);
        }
    }

    public void updateTransConfig(Set<TransConfig> transConfigSet) {
        MLog.info("AnchorTransConfigHolder","updateTransConfig() called with: transConfigs = [" + transConfigSet + "]");
        // Empty input neither clears the stored configs nor notifies listeners.
        if (FP.empty(transConfigSet)) {
            return;
        }
        mTransConfigSet.clear();
        mTransConfigSet.addAll(transConfigSet);
        notifyTransConfigUpdate();
    }

    public Set<TransConfig> getTransConfigSet() {
        // A copy, so callers cannot change the held set.
        return new HashSet<>(mTransConfigSet);
    }

    private void notifyTransConfigUpdate() {
        if (FP.empty(mTransConfigUpdateListenerSet)) {
            return;
        }
        // Iterating a snapshot lets a listener add or remove listeners during its callback without
        // breaking the loop over the HashSet.
        List<TransConfigUpdateListener> listeners = new ArrayList<>(mTransConfigUpdateListenerSet);
        for (TransConfigUpdateListener listener : listeners) {
            // Each listener gets its own copy, so changes one listener makes do not reach the
            // next.
            listener.onTransConfigUpdate(getTransConfigSet());
        }
    }

}

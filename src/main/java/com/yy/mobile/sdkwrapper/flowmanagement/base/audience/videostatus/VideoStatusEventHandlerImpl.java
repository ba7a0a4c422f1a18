/*
 * Keeps one process-wide list of video status listeners and broadcasts a has-video flag to them. A
 * listener is added only if the list does not already contain it, and removed by equality.
 * notifyVideoStatusChange calls each listener in the order it was added. Because the list is a
 * CopyOnWriteArrayList, a listener may add or remove listeners during a broadcast, and the loop
 * keeps iterating over its starting snapshot.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.videostatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoStatusEventHandlerImpl implements IVideoStatusEventHandler {

    private List<IVideoStatusListener> statusListeners = new CopyOnWriteArrayList<>();

    @Override
    public void addVideoStatusListener(IVideoStatusListener videoStatusListener) {
        if (statusListeners != null && !statusListeners.contains(videoStatusListener)) {
            statusListeners.add(videoStatusListener);
        }
    }

    @Override
    public void removeVideoStatusListener(IVideoStatusListener videoStatusListener) {
        if (statusListeners != null && statusListeners.contains(videoStatusListener)) {
            statusListeners.remove(videoStatusListener);
        }
    }

    public void notifyVideoStatusChange(boolean hasVideo) {
        if (statusListeners != null && statusListeners.size() > 0) {
            for (IVideoStatusListener listener : statusListeners) {
                listener.onVideoStatusChange(hasVideo);
            }
        }
    }

    private VideoStatusEventHandlerImpl() {

    }

    public static VideoStatusEventHandlerImpl getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        /**
         * The instance is built on the first getInstance call, when Holder is initialised, and the
         * JVM makes that construction thread-safe.
         */
        private static VideoStatusEventHandlerImpl INSTANCE = new VideoStatusEventHandlerImpl();
    }
}

/*
 * Singleton registry of LiveInfoChangeListener objects, kept in a CopyOnWriteArrayList so callers
 * iterating getListeners see a stable snapshot while others add or remove. A new listener can be
 * fed the live info list already held by LiveInfoListHolder at once, so late subscribers still
 * learn of known streams. sortListener reorders the registry by each listener's priority.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo;

import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.LiveInfoChangeListener;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoListHolder;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.model.LiveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * livekitX模块，用来管理liveInfoChangeListener的状态，并处理add事件。
 */
public class LiveInfoChangeEventHandler {
    private List<LiveInfoChangeListener> mListeners = new CopyOnWriteArrayList<>();

    public void addLiveInfoChangeListener(LiveInfoChangeListener listener) {
        MLog.info("LiveInfoChangeEventHandler", "addLiveInfoChangeListener");
        // Defaults needInit to true, so the current list is replayed.
        addLiveInfoChangeListener(listener, true);
    }

    public void addLiveInfoChangeListener(LiveInfoChangeListener listener, boolean needInit) {
        MLog.info("LiveInfoChangeEventHandler","addLiveInfoChangeListener called with: listener = [" + listener
                + "], needInit = [" + needInit + "]");
        if (listener == null) {
            return;
        }

        // A duplicate is not added twice, but it still gets the replay below when needInit is
        // true.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }


        if (needInit) {
            List<LiveInfo> liveInfoList = LiveInfoListHolder.getInstance().getLiveInfoList();
            // Nothing is replayed when the held list is empty.
            if (!FP.empty(liveInfoList)) {
                listener.onAddLiveInfos(liveInfoList);
            }
        }
    }

    /**
     * Sorts ascending by priority, so lower values come first: priorities 3, 1, 2 become 1, 2, 3.
     * Collections.sort is stable, so listeners with equal priority keep their relative order.
     */
    public void sortListener(){
        // Sorted in a copy, then written back over the registry.
        List<LiveInfoChangeListener> temp = new ArrayList<>(mListeners);
        Collections.sort(
                temp, new Comparator<LiveInfoChangeListener>(){
                    @Override
                    public int compare(LiveInfoChangeListener o1, LiveInfoChangeListener o2) {
                        return Integer.compare(o1.priority(), o2.priority());
                    }
                });
        mListeners.clear();
        mListeners.addAll(temp);
    }

    public void removeLiveInfoChangeListener(LiveInfoChangeListener listener) {
        MLog.info("LiveInfoChangeEventHandler","removeLiveInfoChangeListener called with: listener = [" + listener + "]");
        if (listener != null) {
            mListeners.remove(listener);
        }
    }

    public List<LiveInfoChangeListener> getListeners() {
        // The live registry itself, not a copy; changes through it alter the registered listeners.
        return mListeners;
    }

    public static LiveInfoChangeEventHandler getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final LiveInfoChangeEventHandler INSTANCE = new LiveInfoChangeEventHandler();
    }

    private LiveInfoChangeEventHandler() {
    }
}

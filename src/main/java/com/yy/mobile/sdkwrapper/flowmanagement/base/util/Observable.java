/*
 * Base for objects that tell registered observers when they change. Subclasses call notifyChange
 * and supply the log tag.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.util;

import com.yy.mobile.util.log.MLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Observable {

    public interface Observer {
        void onChange(Observable observable);
    }

    /**
     * The copy-on-write list lets observers add or remove themselves during notifyChange; the loop
     * sees the list as it was when it began.
     */
    private final List<Observer> mObservers = new CopyOnWriteArrayList<>();

    public void addObserver(Observer observer) {
        // Null and duplicate observers are ignored, so each observer is notified once per change.
        if (observer != null && !mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void removeObserver(Observer observer) {
        mObservers.remove(observer);
    }

    protected void notifyChange() {
        MLog.info(getTag(), "notifyChange: observers=" + mObservers.size());
        for (Observer observer : mObservers) {
            observer.onChange(this);
        }
    }

    protected abstract String getTag();
}

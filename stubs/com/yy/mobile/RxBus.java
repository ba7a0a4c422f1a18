package com.yy.mobile;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Stand-in for the app's event bus: events are posted onto an RxJava processor, and a caller
 * receives those of one type, buffered up to the bus's capacity.
 */
public class RxBus {
    private static final RxBus DEFAULT = create(256, "Default");

    private final FlowableProcessor<Object> mProcessor = PublishProcessor.create().toSerialized();
    private final int mCapacity;
    private final String mName;

    private RxBus(int capacity, String name) {
        mCapacity = capacity;
        mName = name;
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public static RxBus create(int capacity, String name) {
        return new RxBus(capacity, name);
    }

    public void post(Object event) {
        mProcessor.onNext(event);
    }

    public <T> Flowable<T> register(Class<T> eventType) {
        return mProcessor.ofType(eventType).onBackpressureBuffer(mCapacity);
    }

    @Override
    public String toString() {
        return "RxBus{" + mName + '}';
    }
}

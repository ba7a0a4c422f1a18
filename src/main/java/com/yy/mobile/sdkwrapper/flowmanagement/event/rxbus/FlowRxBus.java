/*
 * On the first call, creates one shared RxBus named FlowRxBus for flow events, then returns that
 * same bus on every later call.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.event.rxbus;

import com.yy.mobile.RxBus;

public class FlowRxBus {

    private static RxBus sRxBus;

    public static RxBus getInstance() {
        if (sRxBus == null) {
            sRxBus = RxBus.create(128, "FlowRxBus");
        }
        return sRxBus;
    }

}

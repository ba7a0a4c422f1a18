package com.yy.mobile.uniondif;

/**
 * Stand-in for the app's signal AP config: the AP string configured for the test environment,
 * from the system property "signal.ap.string"; empty when unset.
 */
public final class SignalAPConfigManager {
    private SignalAPConfigManager() {
    }

    public static String getAPString() {
        return System.getProperty("signal.ap.string", "");
    }
}

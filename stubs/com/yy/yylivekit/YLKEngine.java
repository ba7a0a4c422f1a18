package com.yy.yylivekit;

/**
 * Stand-in for the live engine SDK's entry point: it keeps the app id and scene id that the
 * module sets.
 */
public final class YLKEngine {
    private static int sAppId;
    private static int sSceneId;

    private YLKEngine() {
    }

    public static synchronized int getCurAppId() {
        return sAppId;
    }

    public static synchronized int getSceneId() {
        return sSceneId;
    }

    /**
     * Sets both ids; answers 0 when they were taken, -1 for a negative id.
     */
    public static synchronized int setAppIds(int appId, int sceneId) {
        if (appId < 0 || sceneId < 0) {
            return -1;
        }
        sAppId = appId;
        sSceneId = sceneId;
        return 0;
    }
}

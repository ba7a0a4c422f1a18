/*
 * Changes the live SDK's app id and scene id through an init wrapper that is fetched once and then
 * cached, logging each attempt. switchAppid sets both ids at once unless they already match.
 * switchSceneId and restoreSceneId work as a pair over shared static state: the app id read at
 * switch time, the scene id in force before the switch, and a counter. That counter lets only one
 * scene switch be outstanding, and restoreSceneId can succeed only after a successful
 * switchSceneId.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api;

import android.support.annotation.NonNull;

import com.yy.mobile.LiveKitWrapper;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.ILivekitInitWrapperCore;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.YLKEngine;

public final class FlowEnv {
    private static ILivekitInitWrapperCore api;

    @NonNull
    private static ILivekitInitWrapperCore api() {
        // The wrapper is looked up on first use and reused for every later call.
        if (api == null) {
            api = LiveKitWrapper.INSTANCE.getInitWrapper();
        }

        return api;
    }

    /**
     * 切换到指定SceneId/AppId
     *
     * @param appid   App Id
     * @param sceneId Scene Id
     * @return 是否成功
     */
    public static boolean switchAppid(int appid, int sceneId) {
        int oldAppId = YLKEngine.getCurAppId();
        int oldSceneId = YLKEngine.getSceneId();
        MLog.info("FlowEnv", "switchAppid: oldAppId:"+oldAppId+", oldSceneId:"+oldSceneId+ ", appid: " + appid + ", sceneId:" + sceneId);
        // When both ids already match, no SDK call is made and false is returned.
        if (oldAppId == appid && oldSceneId == sceneId) {
            return false;
        }

        // Success means setAppIds returned 0.
        return api().setAppIds(appid, sceneId) == 0;
    }

    private static int mAppId;
    private static int mOrigSceneId;
    /**
     * Outstanding scene switches: switchSceneId acts only at 0 and restoreSceneId only at 1, so
     * through these two methods it stays 0 or 1.
     */
    private static int mSwitchCount;

    /**
     * 切换到指定SceneId，操作后注意保持对称使用restoreSceneId
     *
     * @param sceneId Scene Id
     * @return 是否成功
     */
    public static boolean switchSceneId(int sceneId) {
        mAppId = YLKEngine.getCurAppId();
        int sceneIdTemp = YLKEngine.getSceneId();
        // res starts at 1 so a skipped call reports failure: app id 0, target scene 0, or a switch
        // already pending. With the count at 1, switchSceneId(5) returns false without touching
        // the SDK.
        int res = 1;
        if (mAppId != 0 && sceneId != 0 && mSwitchCount == 0) {
            res = api().setAppIds(mAppId, sceneId);
        }
        boolean success = res == 0;
        if (success) {
            mSwitchCount++;
            // The scene id read before the switch is the one restoreSceneId reapplies later.
            mOrigSceneId = sceneIdTemp;
        }
        MLog.info("FlowEnv", "switchSceneId: appId:%d, sceneId:%d, mOrigSceneId:%d, mSwitchCount:%d, success:%b", mAppId, sceneId, mOrigSceneId, mSwitchCount, success);
        return success;
    }

    /**
     * 恢复到调用switchSceneId之前的SceneId
     *
     * @return 是否成功
     */
    public static boolean restoreSceneId() {
        // -1 marks failure when the guard skips the call: no pending switch, or a recorded
        // original scene of 0.
        int res = -1;
        if (mAppId != 0 && mOrigSceneId != 0 && mSwitchCount == 1) {
            res = api().setAppIds(mAppId, mOrigSceneId);
        }
        // Only 0 from setAppIds counts as success, as in switchSceneId.
        boolean success = res == 0;
        if (success) {
            // Back to 0, so the next switchSceneId is allowed to act again.
            mSwitchCount--;
        }
        MLog.info("FlowEnv", "restoreSceneId: appId:%d, sceneId:%d, mSwitchCount:%d, success:%b", mAppId, mOrigSceneId, mSwitchCount, success);
        return success;
    }
}

/*
 * Tests that FlowEnv sets the engine's app and scene ids, returns false when nothing changes, and
 * allows one scene switch that restoreSceneId undoes once. The engine values read here are static,
 * so each step depends on the ones before it.
 */
package com.yy.mobile.sdkwrapper.flowmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yy.mobile.sdkwrapper.flowmanagement.api.FlowEnv;
import com.yy.yylivekit.YLKEngine;

import org.junit.Test;

public class FlowEnvTest {

    @Test
    public void switchesAppAndSceneAndRestoresTheSceneOnce() {
        assertTrue(FlowEnv.switchAppid(10, 20));
        assertEquals(10, YLKEngine.getCurAppId());
        assertEquals(20, YLKEngine.getSceneId());
        assertFalse("the pair is already current", FlowEnv.switchAppid(10, 20));

        assertFalse("scene 0 is refused", FlowEnv.switchSceneId(0));
        assertTrue(FlowEnv.switchSceneId(30));
        assertEquals(30, YLKEngine.getSceneId());
        // Only one saved scene is kept, so 40 is refused while 30 awaits restore.
        assertFalse("a second switch before restore fails", FlowEnv.switchSceneId(40));
        assertEquals(30, YLKEngine.getSceneId());

        assertTrue(FlowEnv.restoreSceneId());
        assertEquals(20, YLKEngine.getSceneId());
        assertFalse("nothing left to restore", FlowEnv.restoreSceneId());
    }
}

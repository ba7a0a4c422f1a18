/*
 * Connects module interfaces to the live engine. initWrapper forwards app and scene ids to
 * YLKEngine.setAppIds, and wrapper holds one AudienceEventHandlerImpl built with the object.
 */
package com.yy.mobile

import com.yy.mobile.sdkwrapper.flowmanagement.internal.ILivekitInitWrapperCore
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.AudienceEventHandlerImpl
import com.yy.yylivekit.YLKEngine
import com.yy.yylivekit.audience.AudienceEventHandler

/**
 * Holds the module's links to the live engine.
 */
object LiveKitWrapper {

    /**
     * The result is whatever YLKEngine.setAppIds returns, documented as 0 when done.
     */
    val initWrapper: ILivekitInitWrapperCore = ILivekitInitWrapperCore { appId, sceneId ->
        YLKEngine.setAppIds(appId, sceneId)
    }

    val wrapper = Wrapper()

    class Wrapper {
        val audienceEventHandler: AudienceEventHandler = AudienceEventHandlerImpl()
    }
}

/*
 * Runs the module end to end in one Robolectric JUnit test, printing each result through show. It
 * first sets the host app's context and system properties, then starts the audience side and
 * registers a live-info listener. It then reports three streams and drives the shared players
 * through the start, stop and video-enable id objects and the player manager. A video view on one
 * stream, app and scene switching, token refresh and the union login follow. The order matters:
 * the token service address must be set before the first token call.
 */
package com.yy.mobile.example

import android.os.Looper
import com.teldafen.mobile.spdt.SpdtProxy
import com.yy.mobile.bizmodel.accesstoken.ThirdPartyTokenManager
import com.yy.mobile.bizmodel.login.union.UnionLoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.sdkwrapper.flowmanagement.api.FlowEnv
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceVideoView
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.LiveInfoChangeEventHandler
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.player.LivePlayerManager
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.LiveInfoChangeListener
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.AudienceManagerInternal
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.LivePlayerFactory
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid.EnableVideoByMicNoId
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid.PlayByMicNoId
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid.PlayByUid
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.liveinfoid.StopByUid
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoid.VideoByUid
import com.yy.mobile.tokenservice.TokenServiceStandIn
import com.yy.yylivekit.YLKEngine
import com.yy.yylivekit.audience.Audience
import com.yy.yylivekit.model.LiveInfo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The module used as an app uses it, under Robolectric: the host's part first, then the module's
 * public calls, each result printed.
 */
@RunWith(RobolectricTestRunner::class)
class Example {

    /**
     * Prefixes each line with ">>>" so the test's own output stands out from the module's log
     * lines.
     */
    private fun show(what: String, result: Any?) = println(">>> $what: $result")

    @Test
    fun run() {
        // The host app's start-up: its context, its flavor, the phone's HeyTap account and the
        // token service's address.
        val app = RuntimeEnvironment.getApplication()
        // LocalTokenRepository reads its preferences, and appPackageName reads its package name,
        // through this context, so it must be set first.
        BasicConfig.getInstance().setAppContext(app)
        System.setProperty("spdt.flavor", "HEYTAP")
        System.setProperty("heytap.account", "example-user")
        // The service's address goes into "thirdparty.token.url", the property
        // RemoteTokenRepository reads outside the test environment. Without it, a refresh fails
        // with IllegalStateException.
        val tokenService = TokenServiceStandIn.start()
        System.setProperty("thirdparty.token.url", tokenService.url)

        // Audience start, and a live-info listener.
        AudienceManagerInternal.getInstance().init()
        // Audience setup happens before any stream is reported or any player is made.
        AudienceManagerInternal.getInstance().setEnableVideoLowLatency(true)
        LiveInfoChangeEventHandler.getInstance().addLiveInfoChangeListener(object : LiveInfoChangeListener {
            override fun onAddLiveInfos(liveInfos: List<LiveInfo>) = show("listener got live infos", liveInfos)
            // Priority 0; listeners are ordered by ascending priority.
            override fun priority() = 0
        })

        // The engine's part: three streams appear in the channel.
        val streams = listOf(LiveInfo(1001, 1), LiveInfo(1002, 2), LiveInfo(1003, 3))
        Audience.instance().reportLiveInfosAdded(streams)
        // getOrCreateLivePlayer uses computeIfAbsent, so these are the same player instances that
        // the id objects and the player manager act on later. states reads them directly.
        val players = streams.map { LivePlayerFactory.getInstance().getOrCreateLivePlayer(it) }
        // Each entry reads as "uid=playOption/video enabled", for example "1001=<option>/video
        // true".
        fun states() = players.joinToString { "${it.liveInfo.uid}=${it.playOption}/video ${it.isVideoEnabled}" }

        PlayByUid(listOf(1001L)).onStartPlay()
        PlayByMicNoId(2).onStartPlay()
        show("after PlayByUid(1001) and PlayByMicNoId(2)", states())
        StopByUid(listOf(1001L)).onStopPlay()
        EnableVideoByMicNoId(false, 2).onEnableVideo()
        show("after StopByUid(1001) and EnableVideoByMicNoId(false, 2)", states())
        // This is false as soon as any player the factory holds has video off, so it reflects the
        // EnableVideoByMicNoId(false, 2) call above.
        show("all players' video enabled", LivePlayerManager.getInstance().isAllPlayersVideoEnabled)
        LivePlayerManager.getInstance().setPlayersVideoEnable(true)
        show("after setPlayersVideoEnable(true), all enabled", LivePlayerManager.getInstance().isAllPlayersVideoEnabled)

        // A video view on uid 1003.
        val view = AudienceVideoView(app)
        view.start(VideoByUid(1003))
        show("video view children", view.childCount)
        // A null screenshot prints as null instead of throwing.
        show("video view screenshot", view.videoScreenshot?.let { "${it.width}x${it.height}" })
        view.release()
        // release only unbinds the render view, so the players are stopped separately here.
        LivePlayerManager.getInstance().stopPlayers()
        show("after release and stopPlayers", states())

        // App and scene switching.
        show("switchAppid(1, 100)", FlowEnv.switchAppid(1, 100))
        // The engine's own scene id is printed next to each result so the two can be compared.
        show("switchSceneId(200)", "${FlowEnv.switchSceneId(200)}, engine scene ${YLKEngine.getSceneId()}")
        show("restoreSceneId()", "${FlowEnv.restoreSceneId()}, engine scene ${YLKEngine.getSceneId()}")

        // Third-party tokens: an expired token is refreshed at the token service.
        ThirdPartyTokenManager.markLogin(1001L, "open-1001", "access-old", "refresh-old", System.currentTimeMillis() - 1)
        show("getAccessToken", ThirdPartyTokenManager.getAccessToken().blockingGet())
        ThirdPartyTokenManager.markLogout()
        // Under RxJava 2, ignoreElement().blockingGet() returns the error, or null, instead of
        // throwing. A failure after logout is printed, not raised.
        show("getAccessToken after markLogout", ThirdPartyTokenManager.getAccessToken().ignoreElement().blockingGet())

        // The union login of the flavor.
        val unionLogin by SpdtProxy(UnionLoginUtil::class.java)
        show("union login", unionLogin.javaClass.simpleName)
        show("isThirdPartyLogin", unionLogin.isThirdPartyLogin())
        unionLogin.loginThirdParty(0, 2) { show("loginThirdParty", "failed") }
        // Runs the work posted to the main looper so the login attempt and its callbacks finish
        // before the next line.
        shadowOf(Looper.getMainLooper()).idle()
        show("getUnionToken", unionLogin.getUnionToken().blockingGet())
        // An empty open id is used when the flavor has none.
        unionLogin.pushBindThirdParty(unionLogin.getUnionOpenId() ?: "", 1001L)
        // With 0 below 2, UnionLoginUtil's base handling calls loginThirdParty again rather than
        // onLoginFail.
        unionLogin.onLoginFailForSpecialReason(0, 2, { show("onLoginFailForSpecialReason", "gave up") }, "账号冻结")

        // Stops the token service after every request has been made.
        tokenService.stop()
    }
}

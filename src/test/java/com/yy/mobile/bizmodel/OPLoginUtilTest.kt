/*
 * Robolectric tests of the login utility that the proxy gives for the flavor set in setUp. Tests
 * that expect asynchronous steps call idle to run work queued on the main looper before asserting.
 * JUnit builds a new instance per test, so the failure count and the recorded retries start empty
 * each time.
 */
package com.yy.mobile.bizmodel

import android.os.Looper
import com.teldafen.mobile.heytap.api.HeyTapLoginPlugin
import com.teldafen.mobile.heytap.api.YY2OPLoginAction
import com.teldafen.mobile.magnet.southpole.Magnet
import com.teldafen.mobile.spdt.SpdtProxy
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.accesstoken.OauthToken
import com.yy.mobile.bizmodel.login.ThirdType
import com.yy.mobile.bizmodel.login.union.OPLoginUtil
import com.yy.mobile.bizmodel.login.union.UnionCodeLoginObserver
import com.yy.mobile.bizmodel.login.union.UnionLoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginFail_EventArgs
import com.yy.mobile.replugin.ApiBridge
import com.yymobile.core.CoreError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OPLoginUtilTest {

    /**
     * Each access runs the SpdtProxy delegate, which happens only after setUp has set the flavor.
     */
    private val util by SpdtProxy(UnionLoginUtil::class.java)
    private var failures = 0
    private val onLoginFail = { failures++; Unit }
    private val tries = mutableListOf<Int>()

    /**
     * Records each retry index before the real call; retries the base class makes on this object
     * also pass through here, which is how tries gets the whole sequence.
     */
    private val counting = object : OPLoginUtil() {
        override fun loginThirdParty(currentRetryTime: Int, maxRetryTime: Int, onLoginFail: () -> Unit) {
            tries += currentRetryTime
            super.loginThirdParty(currentRetryTime, maxRetryTime, onLoginFail)
        }
    }

    @Before
    fun setUp() {
        System.setProperty("spdt.flavor", "HEYTAP")
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        System.clearProperty("spdt.flavor")
        System.clearProperty("heytap.account")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun loginWithAUnionCodeGivesTheUnionTokenAndBindsThroughTheAction() {
        assertTrue(util is OPLoginUtil)
        assertNull(util.getUnionOpenId())
        assertEquals(OauthToken("", ""), util.getUnionToken().blockingGet())
        assertFalse(util.isThirdPartyLogin())
        System.setProperty("heytap.account", "phone-user")
        assertTrue(util.isThirdPartyLogin())

        // Retry 0 of at most 2; the account property set above is what made isThirdPartyLogin
        // true.
        util.loginThirdParty(0, 2, onLoginFail)
        idle()

        val openId = util.getUnionOpenId()!!
        assertTrue(openId.isNotEmpty())
        assertEquals(openId, util.getUnionToken().blockingGet().openId)
        assertTrue(util.getUnionToken().blockingGet().accessToken.isNotEmpty())
        assertEquals(0, failures)

        util.pushBindThirdParty(openId, 42L)
        // ApiBridge gives the plugin registered for the action interface, which keeps the uid and
        // web token it was asked to bind.
        val plugin = ApiBridge.getApi(YY2OPLoginAction::class.java) as HeyTapLoginPlugin
        assertEquals(42L, plugin.boundUid)
        assertEquals(Magnet.getWebToken(), plugin.boundWebToken)
    }

    @Test
    fun withoutAUnionCodeItRetriesUpToTheMaximumThenFails() {
        counting.loginThirdParty(0, 2, onLoginFail)
        idle()

        // With maximum 2, index 2 still runs, so three attempts come before the single failure
        // callback.
        assertEquals(listOf(0, 1, 2), tries)
        assertEquals(1, failures)
    }

    @Test
    fun specialReasonPostsTheAuthErrorAndOtherReasonsGoToTheBaseHandling() {
        val events = mutableListOf<IAuthClient_onLoginFail_EventArgs>()
        val subscription = RxBus.getDefault().register(IAuthClient_onLoginFail_EventArgs::class.java).subscribe { events += it }

        // A non-null reason ends the flow: no retry is recorded, and the failure is both counted
        // and posted on the bus.
        counting.onLoginFailForSpecialReason(0, 3, onLoginFail, "账号存在风险")
        assertEquals(1, failures)
        assertEquals(1, events.size)
        assertEquals(CoreError.Domain.Auth, events[0].error.domain)
        assertEquals(2123, events[0].error.code)
        assertEquals(ThirdType.None, events[0].thirdType)
        assertTrue(tries.isEmpty())

        // A null reason goes to the base handling, which retries with index 3 after idle; like
        // index 2 above, that attempt runs at the maximum and then fails.
        counting.onLoginFailForSpecialReason(2, 3, onLoginFail, null)
        idle()
        assertEquals(listOf(3), tries)
        assertEquals(2, failures)
        assertEquals(1, events.size)
        subscription.dispose()
    }

    @Test
    fun failedMagnetLoginGoesToTheSpecialReasonHandling() {
        // onSuccess with an empty string counts as a failed login and takes the special reason
        // path, so it fails without retrying.
        UnionCodeLoginObserver(counting, 1, 1, onLoginFail).onSuccess("")

        assertEquals(1, failures)
        assertTrue(tries.isEmpty())
    }
}

/*
 * Tests the token manager against a token service started per test, whose url is passed through a
 * system property. The manager is reached without an instance, so its state is shared; setUp logs
 * out first so no token carries over between tests.
 */
package com.yy.mobile.bizmodel

import com.yy.mobile.bizmodel.accesstoken.OauthToken
import com.yy.mobile.bizmodel.accesstoken.ThirdPartyTokenManager
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.tokenservice.TokenServiceStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThirdPartyTokenManagerTest {

    private lateinit var service: TokenServiceStandIn
    /**
     * One hour, 3,600,000 ms, after the test instance is built, so tokens given with it count as
     * unexpired.
     */
    private val later = System.currentTimeMillis() + 3_600_000

    @Before
    fun setUp() {
        service = TokenServiceStandIn.start()
        System.setProperty("thirdparty.token.url", service.url)
        System.setProperty("spdt.flavor", "HEYTAP")
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication())
        ThirdPartyTokenManager.markLogout()
    }

    @After
    fun tearDown() {
        service.stop()
        System.clearProperty("thirdparty.token.url")
        System.clearProperty("spdt.flavor")
    }

    private fun accessToken(): OauthToken = ThirdPartyTokenManager.getAccessToken().blockingGet()

    /**
     * ignoreElement turns the Single into a Completable whose blockingGet gives the error, or null
     * on success.
     */
    private fun accessTokenError(): Throwable? = ThirdPartyTokenManager.getAccessToken().ignoreElement().blockingGet()

    @Test
    fun tokenGivenAtLoginIsServedUntilLogout() {
        assertNotEquals(null, accessTokenError())
        ThirdPartyTokenManager.markLogin(1L, "open-1", "access-1", "refresh-1", later)

        assertEquals(OauthToken("open-1", "access-1"), accessToken())
        ThirdPartyTokenManager.markLogout()
        assertNotEquals(null, accessTokenError())
        assertNull(ThirdPartyTokenManager.getOpenId())
    }

    @Test
    fun partialLoginTakesTheStoredTokenOfThatUidOrKeepsTheEarlierState() {
        ThirdPartyTokenManager.markLogin(2L, "open-2", "access-2", "refresh-2", later)
        // Uid 3 brings no access token, so the token of uid 2 stays in effect.
        ThirdPartyTokenManager.markLogin(3L, "open-3", null, "refresh-3", later)
        assertEquals(OauthToken("open-2", "access-2"), accessToken())

        ThirdPartyTokenManager.markLogout()
        // After logout, an all-null login for uid 2 is expected to serve the token stored for that
        // uid at its first login.
        ThirdPartyTokenManager.markLogin(2L, null, null, null, null)
        assertEquals(OauthToken("open-2", "access-2"), accessToken())
    }

    @Test
    fun expiredTokenComesBackRefreshedAndRefreshTokenReplacesIt() {
        ThirdPartyTokenManager.markLogin(4L, "open-4", "access-4", "refresh-4", System.currentTimeMillis() - 1)

        val refreshed = accessToken()
        assertEquals("open-4", refreshed.openId)
        assertNotEquals("access-4", refreshed.accessToken)
        // The refreshed token is expected to be served again on the next read, without another
        // refresh.
        assertEquals(refreshed, accessToken())

        ThirdPartyTokenManager.refreshToken()
        val deadline = System.currentTimeMillis() + 5_000
        // Polls every 20 ms, for at most 5 s, until the served token differs, since refreshToken
        // may finish after it returns.
        while (accessToken() == refreshed && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        val replaced = accessToken()
        assertNotEquals(refreshed, replaced)
        ThirdPartyTokenManager.markLogin(4L, null, null, null, null)
        assertEquals("the refreshed token is stored", replaced, accessToken())
    }

    @Test
    fun refreshThatTheServiceRefusesEndsInAnError() {
        // With an empty open id the service refuses the refresh of this expired token, so
        // getAccessToken ends in an error.
        ThirdPartyTokenManager.markLogin(5L, "", "access-5", "refresh-5", System.currentTimeMillis() - 1)

        assertNotEquals(null, accessTokenError())
    }
}

/*
 * Tests that the factory picks a login info class from the spdt.flavor system property, and that a
 * proxy for UnionLoginInfo gives the class for that flavor. Both tests set system properties, and
 * tearDown clears them so later tests see no leftover flavor or ap string.
 */
package com.yy.mobile.bizmodel

import com.teldafen.mobile.spdt.SpdtProxy
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.factory.Sdkwrapper983781198SpdtFactory
import com.yy.mobile.bizmodel.accesstoken.AnchorLoginInfo
import com.yy.mobile.bizmodel.accesstoken.MeiPaiLoginInfo
import com.yy.mobile.bizmodel.accesstoken.OPLoginInfo
import com.yy.mobile.bizmodel.accesstoken.UnionLoginInfo
import com.yy.mobile.bizmodel.accesstoken.VIVOLoginInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginInfoTest {

    /**
     * Its class name serves as an unknown flavor: the factory gives null for it even though it
     * extends a known flavor class.
     */
    open class HeytapLite : HEYTAP()

    @After
    fun tearDown() {
        System.clearProperty("spdt.flavor")
        System.clearProperty("signal.ap.string")
    }

    @Test
    fun factoryGivesEachFlavorsLoginInfoAndNullForAnyOther() {
        val expected = mapOf(
            "HEYTAP" to OPLoginInfo::class, "VIVO" to VIVOLoginInfo::class, "ANCHORVIVO" to AnchorLoginInfo::class,
            "ANCHORHEYTAP" to AnchorLoginInfo::class, "MEIPAI" to MeiPaiLoginInfo::class
        )
        for ((flavor, infoClass) in expected) {
            System.setProperty("spdt.flavor", flavor)
            // The flavor is the assertion message, so a failure names it; create may give null,
            // hence the safe call.
            assertEquals(flavor, infoClass, Sdkwrapper983781198SpdtFactory().create()?.let { it::class })
        }
        System.setProperty("spdt.flavor", HeytapLite::class.java.name)
        assertNull(Sdkwrapper983781198SpdtFactory().create())
    }

    @Test
    fun proxyGivesTheFlavorsInfoWhoseTestEnvFollowsTheApString() {
        System.setProperty("spdt.flavor", "HEYTAP")
        val info by SpdtProxy(UnionLoginInfo::class.java)

        assertTrue(info is OPLoginInfo)
        assertFalse(info.isTestEnv())
        // A blank ap string still counts as not a test environment.
        System.setProperty("signal.ap.string", "  ")
        assertFalse(info.isTestEnv())
        System.setProperty("signal.ap.string", "ap-test-1")
        assertTrue(info.isTestEnv())
    }
}

/*
 * Base for each flavor's login info, with one empty subclass per flavor set. SpdtActual binds each
 * subclass to its flavors, and all of them share isTestEnv.
 */
package com.yy.mobile.bizmodel.accesstoken

import com.teldafen.mobile.spdt.annotation.ANCHORHEYTAP
import com.teldafen.mobile.spdt.annotation.ANCHORVIVO
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.SpdtActual
import com.teldafen.mobile.spdt.annotation.VIVO

/**
 * The flavor's login info; its implementation comes from SpdtProxy.
 */
abstract class UnionLoginInfo {
    fun isTestEnv(): Boolean = TestEnvApStringCheck()
}

@SpdtActual(HEYTAP::class)
class OPLoginInfo : UnionLoginInfo()

@SpdtActual(VIVO::class)
class VIVOLoginInfo : UnionLoginInfo()

/**
 * One class serves both anchor flavors.
 */
@SpdtActual(ANCHORVIVO::class, ANCHORHEYTAP::class)
class AnchorLoginInfo : UnionLoginInfo()

@SpdtActual(MEIPAI::class)
class MeiPaiLoginInfo : UnionLoginInfo()

/*
 * Supplies the concrete UnionLoginInfo for the running build flavor by matching the class of
 * Spdt.currentFlavor() and creating the matching type. Both anchor flavors share AnchorLoginInfo,
 * and any other flavor yields null, so callers must handle a missing implementation.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.ANCHORHEYTAP
import com.teldafen.mobile.spdt.annotation.ANCHORVIVO
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.VIVO
import com.yy.mobile.bizmodel.accesstoken.AnchorLoginInfo
import com.yy.mobile.bizmodel.accesstoken.MeiPaiLoginInfo
import com.yy.mobile.bizmodel.accesstoken.OPLoginInfo
import com.yy.mobile.bizmodel.accesstoken.UnionLoginInfo
import com.yy.mobile.bizmodel.accesstoken.VIVOLoginInfo

@SpdtIndex(clsName = "com.yy.mobile.bizmodel.accesstoken.UnionLoginInfo")
class Sdkwrapper983781198SpdtFactory : SpdtExpectToActualFactory<UnionLoginInfo> {
    override fun create(): UnionLoginInfo? {
        // Matching compares exact runtime classes, so a subclass of a listed flavor falls to the
        // null branch.
        return when (Spdt.currentFlavor()::class) {
            HEYTAP::class -> OPLoginInfo()
            VIVO::class -> VIVOLoginInfo()
            ANCHORVIVO::class -> AnchorLoginInfo()
            ANCHORHEYTAP::class -> AnchorLoginInfo()
            MEIPAI::class -> MeiPaiLoginInfo()
            else -> null
        }
    }
}

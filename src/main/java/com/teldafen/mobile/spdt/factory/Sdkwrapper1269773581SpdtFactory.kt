/*
 * Creates the flavor's UnionLoginUtil by matching the current flavor's class. Callers of create
 * must handle null for flavors other than HEYTAP.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.bizmodel.login.union.OPLoginUtil
import com.yy.mobile.bizmodel.login.union.UnionLoginUtil

/**
 * Picks the UnionLoginUtil for the current flavor: OPLoginUtil under HEYTAP, null otherwise.
 */
@SpdtIndex(clsName = "com.yy.mobile.bizmodel.login.union.UnionLoginUtil")
class Sdkwrapper1269773581SpdtFactory : SpdtExpectToActualFactory<UnionLoginUtil> {
    /**
     * Each call builds a new instance; nothing is cached here.
     */
    override fun create(): UnionLoginUtil? {
        return when (Spdt.currentFlavor()::class) {
            HEYTAP::class -> OPLoginUtil()
            else -> null
        }
    }
}

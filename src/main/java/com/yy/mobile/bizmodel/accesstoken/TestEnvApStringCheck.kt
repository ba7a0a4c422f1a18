package com.yy.mobile.bizmodel.accesstoken

import com.yy.mobile.uniondif.SignalAPConfigManager

// A configured AP string marks the test environment.
internal object TestEnvApStringCheck : () -> Boolean {
    /**
     * Whitespace-only AP strings count as unset, so not test environment.
     */
    override fun invoke(): Boolean = !SignalAPConfigManager.getAPString().isBlank()
}

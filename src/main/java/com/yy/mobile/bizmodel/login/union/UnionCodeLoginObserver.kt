package com.yy.mobile.bizmodel.login.union

import com.teldafen.mobile.magnet.core.state.LoginState
import com.teldafen.mobile.magnet.southpole.Magnet
import com.yy.mobile.util.log.MLog
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Logs in through Magnet with the union code; a failed login goes to
 * onLoginFailForSpecialReason, and a missing code is retried up to maxRetryTime.
 */
class UnionCodeLoginObserver(
    private val util: UnionLoginUtil,
    private val currentRetryTime: Int,
    private val maxRetryTime: Int,
    private val onLoginFail: () -> Unit
) : SingleObserver<String> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(code: String) {
        Magnet.loginByUnionCode(code, object : Magnet.LoginCallback {
            override fun onSuccess(state: LoginState) {
                MLog.info(util.TAG, "loginThirdParty: logged in as %d", state.uid)
            }

            override fun onFail(reason: String?) {
                MLog.info(util.TAG, "loginThirdParty: failed, %s", reason)
                util.onLoginFailForSpecialReason(currentRetryTime, maxRetryTime, onLoginFail, reason)
            }
        })
    }

    override fun onError(e: Throwable) {
        MLog.info(util.TAG, "loginThirdParty: no union code, try %d of %d: %s", currentRetryTime, maxRetryTime, e)
        // With no reason, this is the base handling: retry while tries are left.
        util.onLoginFailForSpecialReason(currentRetryTime, maxRetryTime, onLoginFail, null)
    }
}

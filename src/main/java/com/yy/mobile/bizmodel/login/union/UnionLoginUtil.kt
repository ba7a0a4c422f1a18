package com.yy.mobile.bizmodel.login.union

import com.yy.mobile.baseapi.YY2UnionLoginAction
import com.yy.mobile.bizmodel.accesstoken.OauthToken
import io.reactivex.Single

/**
 * The union login of a flavor; its implementation comes from SpdtProxy.
 */
abstract class UnionLoginUtil {

    val TAG = "UnionLoginUtil"

    abstract val action: YY2UnionLoginAction?

    abstract fun getUnionToken(): Single<OauthToken>

    abstract fun getSynchronizedInterval(): Long

    abstract fun getUnionOpenId(): String?

    abstract fun isThirdPartyLogin(): Boolean

    abstract fun pushBindThirdParty(openId: String, uid: Long)

    abstract fun loginThirdParty(currentRetryTime: Int, maxRetryTime: Int, onLoginFail: () -> Unit)

    /**
     * Tries the login again while retries are left, else gives up through onLoginFail.
     */
    open fun onLoginFailForSpecialReason(currentRetryTime: Int, maxRetryTime: Int, onLoginFail: () -> Unit, reason: String?) {
        if (currentRetryTime < maxRetryTime) {
            loginThirdParty(currentRetryTime + 1, maxRetryTime, onLoginFail)
        } else {
            onLoginFail()
        }
    }
}

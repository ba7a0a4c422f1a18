/*
 * Implements the HEYTAP flavor of UnionLoginUtil on top of a YY2OPLoginAction fetched from
 * ApiBridge. Tokens and openId are read from the current Magnet LoginState rather than requested.
 * loginThirdParty asks for a union code through UnionCodeOnSubscribe, delivers it on the main
 * thread and hands it to UnionCodeLoginObserver with the retry counters. Failures whose reason
 * contains a listed keyword post an auth error instead of using the base handling.
 */
package com.yy.mobile.bizmodel.login.union

import android.annotation.SuppressLint
import com.teldafen.mobile.heytap.api.YY2OPLoginAction
import com.teldafen.mobile.magnet.core.state.LoginState
import com.teldafen.mobile.magnet.southpole.Magnet
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.SpdtActual
import com.yy.mobile.RxBus
import com.yy.mobile.baseapi.YY2UnionLoginAction
import com.yy.mobile.bizmodel.accesstoken.OauthToken
import com.yy.mobile.bizmodel.login.ThirdType
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginFail_EventArgs
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.util.activity.YYActivityManager
import com.yy.mobile.util.log.MLog
import com.yymobile.core.CoreError
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

@SpdtActual(HEYTAP::class)
open class OPLoginUtil : UnionLoginUtil() {

    companion object

    /**
     * Substrings looked for in a failure reason; any single match is enough.
     */
    private val keywords = listOf("封禁", "违规", "规范", "违反", "安全", "风险", "冻结")

    private val LOCK = Object()
    @Volatile
    private var actual: YY2OPLoginAction? = null
        get() {
            // Double-checked lookup: the volatile field plus a second check under LOCK keeps
            // concurrent first readers from fetching twice. A null result is retried on the next
            // read.
            if (field == null) {
                synchronized(LOCK) {
                    if (field == null) {
                        field = ApiBridge.getApi(YY2OPLoginAction::class.java)
                    }
                }
            }
            return field
        }

    override val action: YY2UnionLoginAction?
        get() = actual

    override fun getUnionToken(): Single<OauthToken> {
        return Single.just(getOauthToken())
    }

    private fun getUnionCode(): Single<String> {
        val conf = actual
        return if (conf != null) {
            // Uses the current activity if there is one, else the application, as the context for
            // the request.
            Single.create<String>(UnionCodeOnSubscribe(this, conf, YYActivityManager.INSTANCE.currentActivity ?: YYActivityManager.INSTANCE.application))
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            MLog.info(TAG, "No implement for YY2OPLoginAction")
            Single.error(IllegalArgumentException("No implement for YY2OPLoginAction"))
        }
    }

    override fun getSynchronizedInterval(): Long {
        return 300
    }

    override fun getUnionOpenId(): String? {
        val state = Magnet.getCurrentState()
        return if (state is LoginState) {
            state.thirdPartyInfo?.openId
        } else null
    }

    private fun getOauthToken(): OauthToken {
        val state = Magnet.getCurrentState()
        // A missing openId or accessToken becomes an empty string, so a LoginState without
        // third-party info gives OauthToken("", "").
        val openId = getUnionOpenId() ?: ""
        return if (state is LoginState) {
            OauthToken(openId, state.thirdPartyInfo?.accessToken ?: "")
        } else {
            OauthToken("", "")
        }
    }

    override fun isThirdPartyLogin(): Boolean {
        return actual?.isOppoLogined() ?: false
    }

    override fun pushBindThirdParty(openId: String, uid: Long) {
        actual?.run {
            bindAfterLogin(uid, Magnet.getWebToken())
        }
    }

    @SuppressLint("CheckResult")
    override fun loginThirdParty(currentRetryTime: Int, maxRetryTime: Int, onLoginFail: () -> Unit) {
        getUnionCode()
            .subscribe(UnionCodeLoginObserver(this, currentRetryTime, maxRetryTime, onLoginFail))
    }

    override fun onLoginFailForSpecialReason(currentRetryTime: Int, maxRetryTime: Int, onLoginFail: () -> Unit, reason: String?) {
        // A null reason or one with no keyword goes to super. A match posts the auth error and
        // calls onLoginFail directly.
        if (reason?.let { keywords.firstOrNull { keyword -> reason.contains(keyword) } } != null) {
            RxBus.getDefault().post(
                IAuthClient_onLoginFail_EventArgs(
                    CoreError(CoreError.Domain.Auth, 2123)
            , ThirdType.None)
            )
            onLoginFail()
        } else {
            super.onLoginFailForSpecialReason(currentRetryTime, maxRetryTime, onLoginFail, reason)
        }
    }
}

/*
 * Keeps the third-party login session and hands out OAuth tokens for it. markLogin builds a
 * TokenRepository from given or locally cached credentials, markLogout clears it, and
 * getAccessToken reads through it. These calls share openId and repo under the object's monitor,
 * and getAccessToken fails until markLogin has set both.
 */
package com.yy.mobile.bizmodel.accesstoken

import com.teldafen.mobile.spdt.SpdtProxy
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.log.MLog
import io.reactivex.Single

object ThirdPartyTokenManager {

    private val loginInfo by SpdtProxy(UnionLoginInfo::class.java)

    val appId: () -> String = ::appPackageName
    private val logger = object : TokenLogger {
        private val TAG = "YvesLoginTokenManager"

        // Logged only in debuggable builds, so sensitive values stay out of release logs.
        override fun secret(str: String) {
            if (BasicConfig.getInstance().isDebuggable) {
                MLog.info(TAG, str)
            }
        }

        override fun info(str: String) {
            MLog.info(TAG, str)
        }

        override fun error(str: String) {
            MLog.error(TAG, str)
        }
    }

    /**
     * Created once and shared by every repository that markLogin builds. The environment flag is
     * read here a single time.
     */
    private val remoteRepo =
        RemoteTokenRepository(loginInfo.isTestEnv(), appId, logger)
    private var repo: TokenRepository? = null
    private var openId: String? = null


    /**
     * 用户进行三方登陆的时候调用。
     */
    @JvmStatic
    fun markLogin(
        uid: Long,
        openId: String?,
        accessToken: String?,
        refreshToken: String?,
        expireTime: Long?
    ): Unit = synchronized(this) {
        val localRepo = LocalTokenRepository(loginInfo.isTestEnv(), uid, logger)

        // If any credential is missing, the token stored for this uid is used. When none is
        // stored, repo and openId keep their previous values.
        if (openId == null || accessToken == null || refreshToken == null || expireTime == null) {
            localRepo.fetchToken()?.let {
                ThirdPartyTokenManager.openId = it.openId
                repo = TokenRepository(remoteRepo, localRepo, logger, it)
            }

        } else {
            ThirdPartyTokenManager.openId = openId
            repo = TokenRepository(
                remoteRepo,
                localRepo,
                logger,
                TokenInfo(openId, accessToken, refreshToken, expireTime)
            )
        }


    }

    /**
     * 用户退出登陆的时候调用。
     */
    @JvmStatic
    fun markLogout() = synchronized(this) {
        openId = null
        repo = null
    }

    /**
     * 获取已认证的token，包含（openId/accessToken）
     */
    @JvmStatic
    fun getAccessToken(): Single<OauthToken> = synchronized(this) {
        // Copied to a local so the later !! sees the same non-null value that takeIf checked.
        val openId = this.openId
        repo?.takeIf { openId != null }?.fetchToken()
            ?.map { OauthToken(openId!!, it.accessToken) }
            ?: Single.error(RuntimeException("Not yet invoke 'markLogin()' or no third party info!"))
    }

    /**
     * 刷新token
     */
    @JvmStatic
    fun refreshToken() {
        repo?.refreshToken()
    }

    /**
     * 获取OPenID
     */
    @Deprecated(message = "use [getAccessToken]")
    @JvmStatic
    fun getOpenId(): String? = openId
}

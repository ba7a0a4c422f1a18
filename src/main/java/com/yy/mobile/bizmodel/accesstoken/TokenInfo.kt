package com.yy.mobile.bizmodel.accesstoken

data class OauthToken(val openId: String, val accessToken: String)

/**
 * [expireTime] is the time, in milliseconds since the epoch, at which [accessToken] expires.
 */
data class TokenInfo(
    val openId: String,
    val accessToken: String,
    val refreshToken: String,
    val expireTime: Long
)

interface TokenLogger {
    /** Logs a line that holds token values. */
    fun secret(str: String)

    fun info(str: String)

    fun error(str: String)
}

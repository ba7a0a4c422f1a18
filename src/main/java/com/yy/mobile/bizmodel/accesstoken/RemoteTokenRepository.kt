/*
 * Exchanges a refresh token for a new token over HTTP. It POSTs a JSON body with appId, openId and
 * refreshToken to the address in a system property, then parses the JSON answer. The work is
 * deferred to subscription and runs on RxJava's io scheduler; any failure reaches the subscriber
 * as an error.
 */
package com.yy.mobile.bizmodel.accesstoken

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Refreshes tokens at the token service. Its address is a setting: the system property
 * "thirdparty.token.url.test" in the test environment, "thirdparty.token.url" in production.
 */
class RemoteTokenRepository(
    private val isTestEnv: Boolean,
    private val appId: () -> String,
    private val logger: TokenLogger
) {

    /**
     * fromCallable defers the work, so each subscription sends a new request.
     */
    fun refreshToken(token: TokenInfo): Single<TokenInfo> = Single.fromCallable {
        val property = if (isTestEnv) "thirdparty.token.url.test" else "thirdparty.token.url"
        // The property is read on every call, so it may be set after construction but must exist
        // before subscribing.
        val url = System.getProperty(property)
            ?: throw IllegalStateException("No token service address in $property")
        val request = JSONObject()
            .put("appId", appId())
            .put("openId", token.openId)
            .put("refreshToken", token.refreshToken)
        logger.secret("refresh request: $request")
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(request.toString().toByteArray()) }
            // Any status other than 200 becomes an IOException, and the body is not read.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("token service answered ${connection.responseCode}")
            }
            val answer = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            // The openId is carried over from the old token; only the other three fields come from
            // the answer.
            TokenInfo(
                token.openId,
                answer.getString("accessToken"),
                answer.getString("refreshToken"),
                answer.getLong("expireTime")
            )
        } finally {
            // Runs even when writing, the status check or parsing throws.
            connection.disconnect()
        }
    }.subscribeOn(Schedulers.io())
}

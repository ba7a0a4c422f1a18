/*
 * Stores one token as a JSON string in the private preferences file "third_party_token" and reads
 * it back. saveToken and fetchToken must use the same four field names.
 */
package com.yy.mobile.bizmodel.accesstoken

import android.content.Context
import com.yy.mobile.config.BasicConfig
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps one uid's token in the app's SharedPreferences, apart for each environment.
 */
class LocalTokenRepository(isTestEnv: Boolean, uid: Long, private val logger: TokenLogger) {

    /**
     * For example, uid 1001 gives "product_1001" in production and "test_1001" in the test
     * environment, so the two environments never overwrite each other.
     */
    private val key = "${if (isTestEnv) "test" else "product"}_$uid"

    /**
     * The preferences are looked up on every access, so BasicConfig's context must be set before
     * first use.
     */
    private val prefs
        get() = BasicConfig.getInstance().appContext
            .getSharedPreferences("third_party_token", Context.MODE_PRIVATE)

    fun fetchToken(): TokenInfo? {
        // Nothing stored under this key yields null.
        val stored = prefs.getString(key, null) ?: return null
        return try {
            val json = JSONObject(stored)
            TokenInfo(
                json.getString("openId"),
                json.getString("accessToken"),
                json.getString("refreshToken"),
                json.getLong("expireTime")
            )
        } catch (e: JSONException) {
            // A malformed entry, or one missing a field, is logged and treated as absent instead
            // of thrown.
            logger.error("stored token of $key is unreadable")
            null
        }
    }

    fun saveToken(token: TokenInfo) {
        val json = JSONObject()
            .put("openId", token.openId)
            .put("accessToken", token.accessToken)
            .put("refreshToken", token.refreshToken)
            .put("expireTime", token.expireTime)
        // apply writes to disk in the background, but the in-memory value is updated at once, so a
        // following fetchToken sees it.
        prefs.edit().putString(key, json.toString()).apply()
        logger.secret("saved token of $key: $token")
    }
}

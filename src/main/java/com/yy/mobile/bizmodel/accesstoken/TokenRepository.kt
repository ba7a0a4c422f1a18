/*
 * Keeps one TokenInfo in memory and writes it to LocalTokenRepository at construction and after
 * each successful refresh. fetchToken returns it while unexpired and otherwise refreshes it
 * through RemoteTokenRepository.
 */
package com.yy.mobile.bizmodel.accesstoken

import io.reactivex.Single

/**
 * Holds one login's token: it is saved locally, given while unexpired, and refreshed at the
 * token service otherwise.
 */
class TokenRepository(
    private val remote: RemoteTokenRepository,
    private val local: LocalTokenRepository,
    private val logger: TokenLogger,
    token: TokenInfo
) {
    /**
     * A token set by a refresh on the io thread is visible to callers on other threads.
     */
    @Volatile
    private var token: TokenInfo = token

    init {
        local.saveToken(token)
    }

    fun fetchToken(): Single<TokenInfo> {
        val current = token
        return if (current.expireTime > System.currentTimeMillis()) {
            Single.just(current)
        } else {
            logger.info("token of ${current.openId} expired, refreshing")
            refresh(current)
        }
    }

    fun refreshToken() {
        // The refresh runs without waiting for it. A failure is only logged, and the old token
        // stays.
        refresh(token).subscribe({}, { logger.error("refresh failed: $it") })
    }

    private fun refresh(current: TokenInfo): Single<TokenInfo> =
        remote.refreshToken(current).doOnSuccess {
            logger.secret("refreshed token: $it")
            token = it
            local.saveToken(it)
        }
}

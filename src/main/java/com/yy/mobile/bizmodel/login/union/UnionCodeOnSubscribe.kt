package com.yy.mobile.bizmodel.login.union

import android.content.Context
import com.teldafen.mobile.heytap.api.YY2OPLoginAction
import com.yy.mobile.util.log.MLog
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Asks the HeyTap action for a union code and emits it, or an error when none comes.
 */
class UnionCodeOnSubscribe(
    private val util: UnionLoginUtil,
    private val action: YY2OPLoginAction,
    private val context: Context
) : SingleOnSubscribe<String> {

    override fun subscribe(emitter: SingleEmitter<String>) {
        action.requestUnionCode(context) { code ->
            if (code.isNullOrEmpty()) {
                MLog.info(util.TAG, "getUnionCode: no code")
                emitter.onError(IllegalStateException("No union code from YY2OPLoginAction"))
            } else {
                emitter.onSuccess(code)
            }
        }
    }
}

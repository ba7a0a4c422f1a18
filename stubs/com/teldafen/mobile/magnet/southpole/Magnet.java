package com.teldafen.mobile.magnet.southpole;

import com.teldafen.mobile.magnet.core.state.LoginState;
import com.teldafen.mobile.magnet.core.state.State;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the login SDK (a sign-in service): a union code signs in once, giving a session
 * with a uid, a web token and the third-party account's openId and access token; a blank or used
 * code fails with a reason.
 */
public final class Magnet {

    public interface LoginCallback {
        void onSuccess(LoginState state);

        void onFail(String reason);
    }

    private static final Set<String> sUsedCodes = new HashSet<>();
    private static State sState = State.LOGGED_OUT;
    private static String sWebToken;
    private static long sNextUid = 10000;

    private Magnet() {
    }

    public static synchronized State getCurrentState() {
        return sState;
    }

    public static synchronized String getWebToken() {
        return sWebToken;
    }

    public static void loginByUnionCode(String code, LoginCallback callback) {
        LoginState state;
        synchronized (Magnet.class) {
            if (code == null || code.trim().isEmpty() || !sUsedCodes.add(code)) {
                state = null;
            } else {
                state = new LoginState(sNextUid++,
                        new LoginState.ThirdPartyInfo("openid_" + code, UUID.randomUUID().toString()));
                sState = state;
                sWebToken = UUID.randomUUID().toString();
            }
        }
        if (state == null) {
            callback.onFail("union code is invalid or already used: " + code);
        } else {
            callback.onSuccess(state);
        }
    }
}

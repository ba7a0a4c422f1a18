package com.yy.mobile.plugin.main.events;

import com.yy.mobile.bizmodel.login.ThirdType;
import com.yymobile.core.CoreError;

/**
 * Stand-in for the app's login-failure event, posted on the RxBus.
 */
public class IAuthClient_onLoginFail_EventArgs {
    private final CoreError mError;
    private final ThirdType mThirdType;

    public IAuthClient_onLoginFail_EventArgs(CoreError error, ThirdType thirdType) {
        mError = error;
        mThirdType = thirdType;
    }

    public CoreError getError() {
        return mError;
    }

    public ThirdType getThirdType() {
        return mThirdType;
    }
}

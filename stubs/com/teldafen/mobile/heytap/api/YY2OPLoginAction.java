package com.teldafen.mobile.heytap.api;

import android.content.Context;

import com.yy.mobile.baseapi.YY2UnionLoginAction;

/**
 * Stand-in for the HeyTap login plug-in's action.
 */
public interface YY2OPLoginAction extends YY2UnionLoginAction {

    interface UnionCodeCallback {
        /** Gets the union code, or null when none could be had. */
        void onUnionCode(String code);
    }

    boolean isOppoLogined();

    void bindAfterLogin(long uid, String webToken);

    void requestUnionCode(Context context, UnionCodeCallback callback);
}

package com.teldafen.mobile.heytap.api;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the HeyTap login plug-in (a sign-in service). The HeyTap account signed in on the
 * device is the system property "heytap.account"; without one there is no union code.
 */
public class HeyTapLoginPlugin implements YY2OPLoginAction {
    private long mBoundUid;
    private String mBoundWebToken;

    @Override
    public boolean isOppoLogined() {
        String account = System.getProperty("heytap.account");
        return account != null && !account.trim().isEmpty();
    }

    @Override
    public synchronized void bindAfterLogin(long uid, String webToken) {
        mBoundUid = uid;
        mBoundWebToken = webToken;
    }

    public synchronized long getBoundUid() {
        return mBoundUid;
    }

    public synchronized String getBoundWebToken() {
        return mBoundWebToken;
    }

    @Override
    public void requestUnionCode(Context context, UnionCodeCallback callback) {
        callback.onUnionCode(isOppoLogined() ? UUID.randomUUID().toString() : null);
    }
}

package com.teldafen.mobile.magnet.core.state;

/**
 * Stand-in for the login SDK's signed-in state, with the third-party account it signed in with.
 */
public class LoginState extends State {

    public static class ThirdPartyInfo {
        private final String mOpenId;
        private final String mAccessToken;

        public ThirdPartyInfo(String openId, String accessToken) {
            mOpenId = openId;
            mAccessToken = accessToken;
        }

        public String getOpenId() {
            return mOpenId;
        }

        public String getAccessToken() {
            return mAccessToken;
        }
    }

    private final long mUid;
    private final ThirdPartyInfo mThirdPartyInfo;

    public LoginState(long uid, ThirdPartyInfo thirdPartyInfo) {
        mUid = uid;
        mThirdPartyInfo = thirdPartyInfo;
    }

    public long getUid() {
        return mUid;
    }

    public ThirdPartyInfo getThirdPartyInfo() {
        return mThirdPartyInfo;
    }
}

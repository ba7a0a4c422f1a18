package com.yy.mobile.sdkwrapper;

public final class BuildConfig {
}

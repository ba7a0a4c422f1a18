package com.yy.mobile.bizmodel.accesstoken

import com.yy.mobile.config.BasicConfig

/**
 * The app id that the token service knows the app by: the app's package name.
 */
fun appPackageName(): String = BasicConfig.getInstance().appContext.packageName

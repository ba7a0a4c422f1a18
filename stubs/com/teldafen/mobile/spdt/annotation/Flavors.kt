// Stand-in for the flavor framework's flavor classes: the builds the app is made as.
package com.teldafen.mobile.spdt.annotation

open class HEYTAP

open class VIVO

open class ANCHORVIVO

open class ANCHORHEYTAP

open class MEIPAI

package com.yy.mobile.replugin;

import com.teldafen.mobile.heytap.api.HeyTapLoginPlugin;
import com.teldafen.mobile.heytap.api.YY2OPLoginAction;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the plug-in bridge: hands out the implementation registered for an API type, here
 * the HeyTap login plug-in's stand-in.
 */
public final class ApiBridge {
    private static final Map<Class<?>, Object> sApis = new HashMap<>();

    static {
        sApis.put(YY2OPLoginAction.class, new HeyTapLoginPlugin());
    }

    private ApiBridge() {
    }

    public static synchronized <T> T getApi(Class<T> cls) {
        return cls.cast(sApis.get(cls));
    }
}

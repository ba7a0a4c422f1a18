/*
 * Collects business parameters for a lianmai request and flattens them into a string-keyed map.
 * clientType is always 2 and lianmaiType is always present. seat, lianmaiParams and
 * busiAuthContext are added only when set. reset returns every field to its initial state so the
 * object can be reused.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.entity;

import com.yyproto.utils.FP;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BuzInfo {
    private int lianmaiType = 0;
    private Integer seat = null;// 座位号

    private JSONObject lianmaiParams = null;
    private String busiAuthContext;

    public BuzInfo() {
    }

    public BuzInfo(int lianmaiType) {
        this.lianmaiType = lianmaiType;
    }

    public BuzInfo(int lianmaiType, Integer seat) {
        this.lianmaiType = lianmaiType;
        this.seat = seat;
    }

    public void setSeat(Integer seat) {
        this.seat = seat;
    }

    public void setBizAuthCtxId(String pluginId) {
        // The id is inserted as given, with no quotes or escaping; for pluginId "12" the stored
        // context is {"pluginId":12}.
        busiAuthContext = "{\"pluginId\":" + pluginId + "}";
    }

    public Map<String, Object> generateBuzInfoMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("clientType", 2);
        map.put("lianmaiType", lianmaiType);

        // A null seat is left out of the map rather than stored as a null value.
        if (seat != null) {
            map.put("seat", seat);
        }
        if (lianmaiParams != null) {
            map.put("lianmaiParams", lianmaiParams);
        }
        if (!FP.empty(busiAuthContext)) {
            map.put("busiAuthContext", busiAuthContext);
        }

        return map;
    }


    public void reset() {
        lianmaiType = 0;
        seat = null;
        lianmaiParams = null;
        busiAuthContext = null;
    }

    @Override
    public String toString() {
        return "BuzInfo{" +
                "lianmaiType=" + lianmaiType +
                ", seat=" + seat +
                ", lianmaiParams=" + lianmaiParams +
                ", busiAuthContext=" + busiAuthContext +
                '}';
    }
}

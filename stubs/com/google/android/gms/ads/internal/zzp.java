// Stand-in for an internal type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package com.google.android.gms.ads.internal;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** The SDK's utilities, reached through {@link #zzkr()}. */
public final class zzp {
    private static final zzp INSTANCE = new zzp();

    public static zzp zzkr() {
        return INSTANCE;
    }

    public JSONObject bundleToJson(Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            json.put(key, value instanceof Bundle ? bundleToJson((Bundle) value) : JSONObject.wrap(value));
        }
        return json;
    }

    public JSONObject E(Map<String, ?> map) throws JSONException {
        return new JSONObject(map);
    }
}

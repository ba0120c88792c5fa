// Stand-in for MobTools' com.mob.tools.utils.Hashon (MobSDK is not served): JSON object text to HashMap and back.
package com.mob.tools.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Hashon {

    /** Parses a JSON object; text that is not one gives an empty map. */
    public <T> HashMap<String, T> fromJson(String json) {
        HashMap<String, T> map = new HashMap<>();
        if (json == null || json.trim().isEmpty()) {
            return map;
        }
        try {
            fill(new JSONObject(json), map);
        } catch (JSONException e) {
            return new HashMap<>();
        }
        return map;
    }

    public String fromHashMap(HashMap<String, ?> map) {
        return new JSONObject(map).toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> void fill(JSONObject object, Map<String, T> out) throws JSONException {
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            out.put(key, (T) convert(object.get(key)));
        }
    }

    private static Object convert(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            HashMap<String, Object> map = new HashMap<>();
            fill((JSONObject) value, map);
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(convert(array.get(i)));
            return list;
        }
        if (value == JSONObject.NULL) {
            return null;
        }
        return value;
    }
}

// Stand-in for the vendor Ali IoT SDK's com.fd.aliiot.core.entity.Id2ReplyPack (not published): the Alink reply to a downlink message.
package com.fd.aliiot.core.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class Id2ReplyPack {

    private static final Id2ReplyPack INSTANCE = new Id2ReplyPack();

    private String id;
    private int code = 200;

    public static Id2ReplyPack getInstance() {
        return INSTANCE;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The reply JSON for the pack's id with the given data (a JSON text) and code 200. */
    public static String addData(Id2ReplyPack pack, String data) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", pack.id);
            json.put("code", pack.code);
            Object parsed;
            try {
                parsed = new JSONObject(data);
            } catch (JSONException e) {
                parsed = data;
            }
            json.put("data", parsed);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}

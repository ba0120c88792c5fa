/*
 * Builds a DuMixRes from a JSON string, copying only whichever of the arType, supportFrontCamera
 * and containMusic keys are present, so absent keys keep the object's defaults.
 */
package com.baidu.ar;

import android.text.TextUtils;

import com.baidu.ar.bean.DuMixRes;

import org.json.JSONObject;

public final class DuMixResParser {
    public static DuMixRes parseDuMixRes(String jsonString) {
        // Null or empty input returns null without parsing.
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        DuMixRes nftRes = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // Created only after the text parses, so malformed JSON yields null, while a wrong
            // value type like "arType": "x" yields a partly filled object.
            nftRes = new DuMixRes();
            if (jsonObject.has("arType")) {
                nftRes.setArType(jsonObject.getInt("arType"));
            }
            if (jsonObject.has("supportFrontCamera")) {
                nftRes.setSupportFrontCamera(jsonObject.getBoolean("supportFrontCamera"));
            }
            if (jsonObject.has("containMusic")) {
                nftRes.setContainMusic(jsonObject.getBoolean("containMusic"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nftRes;
    }
}

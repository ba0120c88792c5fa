package com.pritezo.melritec.pro.shared.data.bean;

import Ff.Intrinsics;

import selection.DeviceState;

import com.pritezo.melritec.pro.shared.utils.JsHandleAction;

import json.AnswerStore;
import json.BoxStore;
import json.JsonWriter;
import json.LocationListener2;

import jsonutil.StoreFlags;

import java.io.IOException;

import org.bouncycastle.jcajce.provider.symmetric.a_2;

import collections.Util;

/**
 * JSON adapter for {@link JsHandleDataBean}.
 */
public final class JsHandleDataBeanJsonAdapter extends AnswerStore<JsHandleDataBean> {

    public final DeviceState options;

    public final AnswerStore<JsHandleAction> actionAdapter;

    public final AnswerStore<Object> dataAdapter;

    public JsHandleDataBeanJsonAdapter(BoxStore moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "action" and 1 is "data"; the switch depends on this order.
        options = DeviceState.of("action", "data");

        AnswerStore<JsHandleAction> adapter = moshi.adapter(JsHandleAction.class, Util.NO_ANNOTATIONS, "action");
        this.actionAdapter = adapter;

        // data is read as an untyped Object, so its shape is whatever the JSON holds (map, list,
        // string, number, boolean or null).
        AnswerStore<Object> adapter1 = moshi.adapter(Object.class, Util.NO_ANNOTATIONS, "data");
        this.dataAdapter = adapter1;

    }

    @Override
    public JsHandleDataBean fromJson(LocationListener2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        JsHandleAction action = null;
        Object data = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0 -> {
                    action = actionAdapter.fromJson(reader);
                    // action is required and non-null; an explicit null fails here, a missing key
                    // fails after the loop.
                    if (action == null) {
                        throw StoreFlags.unexpectedNull("action", "action", reader);
                    }
                }

                case 1 -> {
                    // data may be absent or null without error.
                    data = dataAdapter.fromJson(reader);
                }

                case -1 -> {
// Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        if (action == null) {
            throw StoreFlags.missingProperty("action", "action", reader);
        }
        return new JsHandleDataBean(action, data);
    }

    @Override
    public void toJson(JsonWriter writer, JsHandleDataBean value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("action");
        actionAdapter.toJson(writer, value_.getAction());
        writer.name("data");
        // data is always written, as JSON null when absent.
        dataAdapter.toJson(writer, value_.getData());
        writer.endObject();
    }

    @Override
    public String toString() {
        return a_2.g(38, "GeneratedJsonAdapter(JsHandleDataBean)", "toString(...)");
    }
}

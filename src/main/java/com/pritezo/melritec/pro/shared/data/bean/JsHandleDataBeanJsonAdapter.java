/*
 * Converts between a JSON object and JsHandleDataBean, which holds a required action and an
 * optional data payload of any JSON shape. Reading passes action through the adapter Moshi
 * supplies for JsHandleAction and data through the generic Object adapter. An absent or null
 * action fails, while data may be missing or null. Writing emits both keys in order.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.pritezo.melritec.pro.shared.utils.JsHandleAction;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import java.io.IOException;



import com.squareup.moshi.internal.Util;

/**
 * JSON adapter for {@link JsHandleDataBean}.
 */
public final class JsHandleDataBeanJsonAdapter extends JsonAdapter<JsHandleDataBean> {

    public final Options options;

    public final JsonAdapter<JsHandleAction> actionAdapter;

    /**
     * The Object adapter reads data as plain Java values: objects become Map, arrays become List,
     * numbers become Double, and strings, booleans and null stay as they are.
     */
    public final JsonAdapter<Object> dataAdapter;

    public JsHandleDataBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = Options.of("action", "data");

        JsonAdapter<JsHandleAction> adapter = moshi.adapter(JsHandleAction.class, Util.NO_ANNOTATIONS, "action");
        this.actionAdapter = adapter;

        JsonAdapter<Object> adapter1 = moshi.adapter(Object.class, Util.NO_ANNOTATIONS, "data");
        this.dataAdapter = adapter1;

    }

    @Override
    public JsHandleDataBean fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        JsHandleAction action = null;
        Object data = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0 -> {
                    action = actionAdapter.fromJson(reader);
                    // A present but null action fails here and an absent one fails after the loop,
                    // so every bean built has a non-null action.
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader);
                    }
                }

                case 1 -> {
                    // Any value is accepted here, including null; if the key repeats, the last
                    // value is kept.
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
            throw Util.missingProperty("action", "action", reader);
        }
        // data is null when its key was absent or held JSON null.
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
        // When writing, the Object adapter chooses an adapter from the runtime class of the
        // payload.
        dataAdapter.toJson(writer, value_.getData());
        writer.endObject();
    }

    @Override
    public String toString() {
        return new StringBuilder(38).append("GeneratedJsonAdapter(JsHandleDataBean)").toString();
    }
}

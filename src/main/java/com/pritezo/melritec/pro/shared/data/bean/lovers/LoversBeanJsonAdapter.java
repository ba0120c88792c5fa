/*
 * Moshi adapter that reads a JSON object into a LoversBean and writes one back under the same
 * eight snake_case keys. fromJson accepts keys in any order, skips unknown ones, and uses a bit
 * mask to track which of the six string fields appeared. If all six appeared, it calls the
 * eight-argument constructor directly; otherwise it looks up and caches Kotlin's synthetic
 * defaults constructor and passes it the mask. bind is the only key whose absence is an error, and
 * toJson writes all eight keys in a fixed order.
 */
package com.pritezo.melritec.pro.shared.data.bean.lovers;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;



import com.squareup.moshi.internal.Util;

public final class LoversBeanJsonAdapter extends JsonAdapter {
    
    public final Options options;
    
    public final JsonAdapter intAdapter;
    
    public final JsonAdapter nullableIntAdapter;
    
    public final JsonAdapter nullableStringAdapter;
    
    /**
     * Lazily filled cache of the reflective defaults constructor. It is volatile so that a value
     * stored by one thread is visible to others on later parses.
     */
    public volatile Constructor constructorRef;
    
    public LoversBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option indices 0 to 7 follow this key order and are the case labels in the fromJson
        // switch.
        this.options = Options.of("bind", "lover_uid", "lover_identity_id", "lover_username", "lover_nickname", "lover_date", "lover_avatar", "create_date");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "bind");
        this.nullableIntAdapter = moshi.adapter(Integer.class, Util.NO_ANNOTATIONS, "lover_uid");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "lover_identity_id");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // All bits start set. Reading index n, for n from 2 to 7, clears bit n; bits 0 and 1
            // are never cleared.
            int mask = -1;
            Integer bind = null;
            Integer loverUid = null;
            String loverIdentityId = null;
            String loverUsername = null;
            String loverNickname = null;
            String loverDate = null;
            String loverAvatar = null;
            String createDate = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1: {
                        // A key that is not in options is dropped together with its value, so
                        // parsing resumes at the next key.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 7: {
                        createDate = (String)this.nullableStringAdapter.fromJson(reader);
                        mask &= 0xFFFFFF7F;
                        break;
                    }
                    case 6: {
                        loverAvatar = (String)this.nullableStringAdapter.fromJson(reader);
                        mask &= 0xFFFFFFBF;
                        break;
                    }
                    case 5: {
                        loverDate = (String)this.nullableStringAdapter.fromJson(reader);
                        mask &= 0xFFFFFFDF;
                        break;
                    }
                    case 4: {
                        loverNickname = (String)this.nullableStringAdapter.fromJson(reader);
                        mask &= 0xFFFFFFEF;
                        break;
                    }
                    case 3: {
                        loverUsername = (String)this.nullableStringAdapter.fromJson(reader);
                        mask &= 0xFFFFFFF7;
                        break;
                    }
                    case 2: {
                        loverIdentityId = (String)this.nullableStringAdapter.fromJson(reader);
                        mask &= 0xFFFFFFFB;
                        break;
                    }
                    case 1: {
                        loverUid = (Integer)this.nullableIntAdapter.fromJson(reader);
                        break;
                    }
                    case 0: {
                        bind = (Integer)this.intAdapter.fromJson(reader);
                        // bind feeds a primitive int, so a null result is rejected immediately
                        // with an error naming the key.
                        if (bind == null) throw Util.unexpectedNull("bind", "bind", reader);
                    }
                }
            }
            reader.endObject();
            // every defaulted property was read, so the primary constructor can be used
            if (mask == -253) {
                // -253 is 0xFFFFFF03, which means bits 2 through 7 were all cleared. bind is still
                // checked here because the mask does not track it and the key may be absent.
                if (bind == null) throw Util.missingProperty("bind", "bind", reader);
                return new LoversBean(bind.intValue(), loverUid, loverIdentityId, loverUsername, loverNickname, loverDate, loverAvatar, createDate);
            }
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the eight field types followed by the int mask and the
                // marker type. This matches the two extra arguments passed to newInstance below.
                constructor = LoversBean.class.getDeclaredConstructor(new Class[]{Integer.TYPE, Integer.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "LoversBean::class.java.g\u2026his.constructorRef = it }");
            }
            // Without this check, a null would reach the primitive int parameter and newInstance
            // would fail with a reflection error instead of a Moshi one.
            if (bind == null) throw Util.missingProperty("bind", "bind", reader);
            Object bean = constructor.newInstance(new Object[]{bind, loverUid, loverIdentityId, loverUsername, loverNickname, loverDate, loverAvatar, createDate, mask, null});
            Intrinsics.checkNotNullExpressionValue(bean, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (LoversBean)bean;
        } catch (Throwable throwable) {
            // Every throwable, including checked reflection exceptions, leaves unchanged and
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        LoversBean bean = (LoversBean)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The bean itself is never written as a JSON null; callers that need a JSON null wrap this
        // adapter with nullSafe().
        if (bean == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("bind");
        this.intAdapter.toJson(writer, bean.getBind());
        writer.name("lover_uid");
        this.nullableIntAdapter.toJson(writer, bean.getLover_uid());
        writer.name("lover_identity_id");
        this.nullableStringAdapter.toJson(writer, bean.getLover_identity_id());
        writer.name("lover_username");
        this.nullableStringAdapter.toJson(writer, bean.getLover_username());
        writer.name("lover_nickname");
        this.nullableStringAdapter.toJson(writer, bean.getLover_nickname());
        writer.name("lover_date");
        this.nullableStringAdapter.toJson(writer, bean.getLover_date());
        writer.name("lover_avatar");
        this.nullableStringAdapter.toJson(writer, bean.getLover_avatar());
        writer.name("create_date");
        this.nullableStringAdapter.toJson(writer, bean.getCreate_date());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The capacity of 32 is exactly the length of the label.
        return new StringBuilder(32).append("GeneratedJsonAdapter(LoversBean)").toString();
    }

    // rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable is thrown as is. The
        // RuntimeException return type only exists so that callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

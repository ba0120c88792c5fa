/*
 * Moshi adapter that maps a JSON object to LoversSearchBean and back under six snake_case keys.
 * lover_uid and lover_identity_id are required: a JSON null for either fails during reading, and
 * an absent one fails after the object closes. The other four strings are optional, and a bit mask
 * records which of them appeared. If all four appeared, the six-argument constructor is called
 * directly; otherwise a cached reflective defaults constructor receives the mask. toJson writes
 * all six keys in a fixed order.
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

public final class LoversSearchBeanJsonAdapter extends JsonAdapter {
    
    public final Options options;
    
    public final JsonAdapter intAdapter;
    
    public final JsonAdapter nullableStringAdapter;
    
    /**
     * Both String adapters are requested for the same type. Whether a field is required comes from
     * the explicit null checks in fromJson, not from which adapter is used.
     */
    public final JsonAdapter stringAdapter;
    
    /**
     * Lazily cached reflective constructor; volatile so a lookup stored by one thread is seen by
     * later parses on other threads.
     */
    public volatile Constructor constructorRef;
    
    public LoversSearchBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("lover_uid", "lover_username", "lover_nickname", "lover_date", "lover_identity_id", "lover_avatar");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "lover_uid");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "lover_username");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "lover_identity_id");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Reading lover_username, lover_nickname, lover_date or lover_avatar clears bit 1, 2,
            // 3 or 5 respectively. The bits belonging to the two required keys stay set.
            int mask = -1;
            Integer loverUid = null;
            String loverUsername = null;
            String loverNickname = null;
            String loverDate = null;
            String loverIdentityId = null;
            String loverAvatar = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 5: {
                        loverAvatar = (String)this.nullableStringAdapter.fromJson(reader);
                        mask &= 0xFFFFFFDF;
                        break;
                    }
                    case 4: {
                        loverIdentityId = (String)this.stringAdapter.fromJson(reader);
                        // A lover_identity_id that is present but null fails here with
                        // unexpectedNull, which is separate from the missingProperty error raised
                        // for an absent key.
                        if (loverIdentityId == null) throw Util.unexpectedNull("lover_identity_id", "lover_identity_id", reader);
                        break;
                    }
                    case 3: {
                        loverDate = (String)this.nullableStringAdapter.fromJson(reader);
                        mask &= 0xFFFFFFF7;
                        break;
                    }
                    case 2: {
                        loverNickname = (String)this.nullableStringAdapter.fromJson(reader);
                        mask &= 0xFFFFFFFB;
                        break;
                    }
                    case 1: {
                        loverUsername = (String)this.nullableStringAdapter.fromJson(reader);
                        mask &= 0xFFFFFFFD;
                        break;
                    }
                    case 0: {
                        loverUid = (Integer)this.intAdapter.fromJson(reader);
                        // The same rule applies to lover_uid, whose value feeds a primitive int.
                        if (loverUid == null) throw Util.unexpectedNull("lover_uid", "lover_uid", reader);
                    }
                }
            }
            reader.endObject();
            // every defaulted property was read, so the primary constructor can be used
            if (mask == -47) {
                // -47 is 0xFFFFFFD1, which means bits 1, 2, 3 and 5 are cleared. The required
                // fields are checked separately because the mask does not track them.
                if (loverUid == null) throw Util.missingProperty("lover_uid", "lover_uid", reader);
                int uid = loverUid.intValue();
                if (loverIdentityId == null) throw Util.missingProperty("lover_identity_id", "lover_identity_id", reader);
                return new LoversSearchBean(uid, loverUsername, loverNickname, loverDate, loverIdentityId, loverAvatar);
            }
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The lookup uses the six field types, then the int mask, then the marker class,
                // matching the argument array passed to newInstance.
                constructor = LoversSearchBean.class.getDeclaredConstructor(new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "LoversSearchBean::class.\u2026his.constructorRef = it }");
            }
            // Both required values are checked before newInstance, so a null never reaches the
            // primitive int slot or the required string.
            if (loverUid == null) throw Util.missingProperty("lover_uid", "lover_uid", reader);
            if (loverIdentityId == null) throw Util.missingProperty("lover_identity_id", "lover_identity_id", reader);
            Object bean = constructor.newInstance(new Object[]{loverUid, loverUsername, loverNickname, loverDate, loverIdentityId, loverAvatar, mask, null});
            Intrinsics.checkNotNullExpressionValue(bean, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (LoversSearchBean)bean;
        } catch (Throwable throwable) {
            // Errors propagate unchanged and unwrapped through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        LoversSearchBean bean = (LoversSearchBean)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null beans are refused; callers that want a JSON null wrap this adapter with nullSafe().
        if (bean == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("lover_uid");
        this.intAdapter.toJson(writer, bean.getLover_uid());
        writer.name("lover_username");
        this.nullableStringAdapter.toJson(writer, bean.getLover_username());
        writer.name("lover_nickname");
        this.nullableStringAdapter.toJson(writer, bean.getLover_nickname());
        writer.name("lover_date");
        this.nullableStringAdapter.toJson(writer, bean.getLover_date());
        writer.name("lover_identity_id");
        // The non-null rule for lover_identity_id is enforced only in fromJson; here the value is
        // simply passed to the String adapter.
        this.stringAdapter.toJson(writer, bean.getLover_identity_id());
        writer.name("lover_avatar");
        this.nullableStringAdapter.toJson(writer, bean.getLover_avatar());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The capacity of 38 matches the length of the label.
        return new StringBuilder(38).append("GeneratedJsonAdapter(LoversSearchBean)").toString();
    }

    // rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable escape unchanged, while callers can still
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Converts SportSkin values to and from JSON objects with five named properties, handing each
 * value to a per-property adapter obtained from Moshi in the constructor. Reading matches names by
 * index and skips unknown ones. skinNum and binUrl are required and must be non-null. A bit mask
 * records which of binSize, imgUrl and existLocally arrived. If all three arrived it calls the
 * plain constructor; otherwise it calls a reflective constructor that also receives the mask.
 * Writing always emits all five properties in a fixed order.
 */
package com.pritezo.melritec.pro.model.sport.push;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class SportSkinJsonAdapter extends JsonAdapter<SportSkin> {
    public final Options options;
    public final JsonAdapter<Integer> skinNumAdapter;
    public final JsonAdapter<String> binUrlAdapter;
    public final JsonAdapter<Long> binSizeAdapter;
    public final JsonAdapter<String> imgUrlAdapter;
    public final JsonAdapter<Boolean> existLocallyAdapter;
    /**
     * Looked up lazily by the first read that lacks an optional property; volatile so other
     * threads see the cached value, and a race only repeats the lookup.
     */
    public volatile Constructor<SportSkin> constructorRef;

    public SportSkinJsonAdapter(Moshi moshi) {
        // The option order fixes the indexes fromJson branches on: 0 skinNum, 1 binUrl, 2 binSize,
        // 3 imgUrl, 4 existLocally.
        Options names = Options.of("skinNum", "binUrl", "binSize", "imgUrl", "existLocally");
        this.options = names;
        EmptySet emptySet = EmptySet.INSTANCE;
        // Integer.TYPE asks for the primitive int type, and the empty set means the property
        // carries no qualifier annotations.
        JsonAdapter<Integer> skinNum = moshi.adapter(Integer.TYPE, emptySet, "skinNum");
        this.skinNumAdapter = skinNum;
        JsonAdapter<String> binUrl = moshi.adapter(String.class, emptySet, "binUrl");
        this.binUrlAdapter = binUrl;
        JsonAdapter<Long> binSize = moshi.adapter(Long.TYPE, emptySet, "binSize");
        this.binSizeAdapter = binSize;
        JsonAdapter<String> imgUrl = moshi.adapter(String.class, emptySet, "imgUrl");
        this.imgUrlAdapter = imgUrl;
        JsonAdapter<Boolean> existLocally = moshi.adapter(Boolean.TYPE, emptySet, "existLocally");
        this.existLocallyAdapter = existLocally;
    }

    @Override
    public final SportSkin fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Bits stay set for optional properties that were not read, so defaults apply.
        int mask = -1;
        Integer skinNum = null;
        String binUrl = null;
        // binSize and existLocally start non-null so the reflective path never passes null to a
        // primitive constructor parameter when they are absent.
        Long binSize = 0L;
        String imgUrl = null;
        Boolean existLocally = Boolean.FALSE;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An unmatched name is skipped together with its value, so unknown properties are
            // ignored.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                skinNum = this.skinNumAdapter.fromJson(reader);
                if (skinNum == null) {
                    throw Util.unexpectedNull("skinNum", "skinNum", reader);
                }
            } else if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index == 4) {
                            existLocally = this.existLocallyAdapter.fromJson(reader);
                            if (existLocally == null) {
                                throw Util.unexpectedNull("existLocally", "existLocally", reader);
                            }
                            // Clears bit value 16; binSize clears 4 and imgUrl clears 8.
                            mask &= -17;
                        } else {
                            continue;
                        }
                    } else {
                        // Unlike the other properties there is no null check, so an explicit JSON
                        // null is accepted and still clears its bit.
                        imgUrl = this.imgUrlAdapter.fromJson(reader);
                        mask &= -9;
                    }
                } else {
                    binSize = this.binSizeAdapter.fromJson(reader);
                    if (binSize == null) {
                        throw Util.unexpectedNull("binSize", "binSize", reader);
                    }
                    mask &= -5;
                }
            } else {
                binUrl = this.binUrlAdapter.fromJson(reader);
                if (binUrl == null) {
                    throw Util.unexpectedNull("binUrl", "binUrl", reader);
                }
            }
        }
        reader.endObject();
        // Starting from -1 and clearing 4, 8 and 16 gives -1 - 28 = -29, so this path runs only
        // when every optional property was read.
        if (mask == -29) {
            if (skinNum == null) {
                throw Util.missingProperty("skinNum", "skinNum", reader);
            }
            int intValue = skinNum.intValue();
            if (binUrl != null) {
                long longValue = binSize.longValue();
                boolean booleanValue = existLocally.booleanValue();
                return new SportSkin(intValue, binUrl, longValue, imgUrl, booleanValue);
            }
            throw Util.missingProperty("binUrl", "binUrl", reader);
        }
        Constructor<SportSkin> constructor = this.constructorRef;
        try {
            if (constructor == null) {
                // The parameters are the five properties, then an int mask and a marker type; the
                // marker argument passed below is null.
                constructor = SportSkin.class.getDeclaredConstructor(Integer.TYPE, String.class, Long.TYPE, String.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            if (skinNum == null) {
                throw Util.missingProperty("skinNum", "skinNum", reader);
            } else if (binUrl != null) {
                // For example, with only skinNum and binUrl present, the mask stays -1 and every
                // optional bit remains set.
                SportSkin newInstance = constructor.newInstance(skinNum, binUrl, binSize, imgUrl, existLocally, Integer.valueOf(mask), null);
                return newInstance;
            } else {
                throw Util.missingProperty("binUrl", "binUrl", reader);
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown as they are, without wrapping them in another
            // exception.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, SportSkin sportSkin) throws IOException {
        if (sportSkin != null) {
            writer.beginObject();
            writer.name("skinNum");
            this.skinNumAdapter.toJson(writer, Integer.valueOf(sportSkin.getSkinNum()));
            writer.name("binUrl");
            this.binUrlAdapter.toJson(writer, sportSkin.getBinUrl());
            writer.name("binSize");
            this.binSizeAdapter.toJson(writer, Long.valueOf(sportSkin.getBinSize()));
            writer.name("imgUrl");
            this.imgUrlAdapter.toJson(writer, sportSkin.getImgUrl());
            writer.name("existLocally");
            this.existLocallyAdapter.toJson(writer, Boolean.valueOf(sportSkin.getExistLocally()));
            writer.endObject();
            return;
        }
        // A null value is rejected here rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The capacity is 31 because "GeneratedJsonAdapter(" (21 chars) plus "SportSkin" (9) plus
        // ")" (1) makes 31.
        StringBuilder sb = new StringBuilder(31);
        sb.append("GeneratedJsonAdapter(");
        sb.append("SportSkin");
        sb.append(')');
        String result = sb.toString();
        return result;
    }

    // Rethrows checked reflection exceptions unwrapped.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the checked exception propagates without
        // the caller declaring it.
        throw (T) thrown;
    }
}

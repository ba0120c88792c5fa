/*
 * Converts TokenInfo to and from JSON with one String adapter and one Int adapter. It uses the
 * mask scheme: each field read clears its bit, and a partial object goes through the cached
 * synthetic default-argument constructor.
 */
package com.pritezo.melritec.pro.shared.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TokenInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("context", "expiresTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "context")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "expiresTime")

    @Volatile
    private var constructorRef: Constructor<TokenInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TokenInfo)"

    override fun fromJson(reader: JsonReader): TokenInfo {
        // Starts at 0, not null, because newInstance unboxes it into a primitive int parameter and
        // null would fail there; when the key is absent, bit 1 stays set and 172800 replaces the
        // 0.
        var expiresTimeValue: Int? = 0
        reader.beginObject()
        var contextValue: String? = null
        // Bit 0 is context and bit 1 is expiresTime; -1 with both cleared is 0xfffffffc.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contextValue = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("context", "context", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    expiresTimeValue = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("expiresTime", "expiresTime", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()

        if (mask0 == 0xfffffffc.toInt()) {
            return TokenInfo(
                context = contextValue as String,
                expiresTime = expiresTimeValue!!
            )
        } else {
            // Parameters are context, expiresTime, mask and marker, matching Kotlin's
            // default-argument constructor.
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?:
            TokenInfo::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Example: {"context":"a"} leaves mask0 at 0xfffffffd, so the result is TokenInfo("a",
            // 172800).
            return constructor.newInstance(
                contextValue,
                expiresTimeValue,
                mask0,
                null
            )
        }
    }

    /**
     * Both keys are always written, including a default expiresTime.
     */
    override fun toJson(writer: JsonWriter, value: TokenInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("context")
        stringAdapter.toJson(writer, value.context)

        writer.name("expiresTime")
        intAdapter.toJson(writer, value.expiresTime)

        writer.endObject()
    }
}

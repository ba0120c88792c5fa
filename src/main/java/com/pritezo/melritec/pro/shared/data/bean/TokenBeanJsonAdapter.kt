/*
 * Reads a token answer from the server into a TokenBean and writes one back, mapping the
 * snake_case JSON names onto camelCase properties. access_token, expires_in and refresh_token are
 * required, and endpoint may be missing. A missing required field throws once the object has been
 * read, and a JSON null for one throws at once. Unknown names are skipped with their values.
 */
package com.pritezo.melritec.pro.shared.data.bean

import com.pritezo.melritec.pro.shared.data.net.json.StringNotBlank
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import kotlin.collections.setOf

class TokenBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenBean>() {

    /**
     * Order matters: selectName returns the index in this list, so the when branches below rely on
     * it. issueTime and expireTime are not in the JSON: the constructor sets them.
     */
    private val options: Options =
        Options.of("access_token", "expires_in", "refresh_token", "endpoint")

    /**
     * access_token and refresh_token are @StringNotBlank: a null or blank token fails the read.
     */
    private val stringNotBlankAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(StringNotBlank()), "accessToken")

    /**
     * expires_in is read as a whole number.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "expiresIn")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "endpoint")

    /**
     * For {"access_token":"a","expires_in":7200,"refresh_token":"r"} the result has a null
     * endpoint; dropping refresh_token instead makes the build below throw.
     */
    override fun fromJson(reader: JsonReader): TokenBean {
        var accessToken: String? = null
        var expiresIn: Int? = null
        var refreshToken: String? = null
        var endpoint: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error calls pass the property name first and the JSON name second.
                0 -> accessToken = stringNotBlankAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                1 -> expiresIn = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                2 -> refreshToken = stringNotBlankAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                // endpoint may be absent or null.
                3 -> endpoint = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Names outside options are consumed with their values so that the read
                    // continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only endpoint may reach the constructor as null.
        return TokenBean(
            accessToken
                ?: throw Util.missingProperty("accessToken", "access_token", reader),
            expiresIn
                ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            refreshToken
                ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
            endpoint
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenBean?) {
        // A null bean cannot be written; wrap the adapter with nullSafe for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        // The tokens are written through the same not-blank adapter that is used for reading.
        stringNotBlankAdapter.toJson(writer, value.accessToken)
        writer.name("expires_in")
        intAdapter.toJson(writer, value.expiresIn)
        writer.name("refresh_token")
        stringNotBlankAdapter.toJson(writer, value.refreshToken)
        writer.name("endpoint")
        nullableStringAdapter.toJson(writer, value.endpoint)
        writer.endObject()
    }

    /**
     * The number is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("TokenBean")
        append(')')
    }
}

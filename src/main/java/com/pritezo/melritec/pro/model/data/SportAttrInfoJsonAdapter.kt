/*
 * Reads and writes SportAttrInfo as JSON through Moshi and hands the sport_attr list to an adapter
 * for List of SportAttr. fromJson scans the object's keys and records in a bit mask which
 * parameters were supplied. It then calls the primary constructor, or, when sport_attr is missing,
 * calls the defaults-aware constructor found by reflection and cached in a volatile field. toJson
 * always writes the sport_attr key.
 */
package com.pritezo.melritec.pro.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SportAttrInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SportAttrInfo>() {
    private val options = JsonReader.Options.of("sport_attr")
    private val sportAttrAdapter: JsonAdapter<List<SportAttrInfo.SportAttr>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SportAttrInfo.SportAttr::class.java
        ), emptySet(), "sport_attr"
    )

    @Volatile
    private var constructorRef: Constructor<SportAttrInfo>? = null

    override fun fromJson(reader: JsonReader): SportAttrInfo {
        reader.beginObject()
        var sportAttr: List<SportAttrInfo.SportAttr>? = null
        // A set bit means the parameter takes its Kotlin default, so -1 starts with every
        // parameter defaulted.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sportAttr = sportAttrAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "sport_attr",
                            "sport_attr",
                            reader
                        )
                    // Clearing bit 0 turns -1 into -2, marking sport_attr as supplied.
                    mask0 = mask0 and -0x2
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask is -2 only when sport_attr was read, so the non-null assertion below holds.
        return if (mask0 == -0x2) {
            SportAttrInfo(
                sportAttr!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SportAttrInfo> = this.constructorRef ?: run {
                val constructor = SportAttrInfo::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
                constructor
            }
            // The mask keeps bit 0 set here, so the constructor replaces the null sportAttr with
            // the empty-list default.
            localConstructor.newInstance(
                sportAttr,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SportAttrInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sport_attr")
        sportAttrAdapter.toJson(writer, value_.sport_attr)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SportAttrInfo)"
    }
}

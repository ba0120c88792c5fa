/*
 * Converts SlimmingMeal to and from JSON with Moshi. fromJson walks the object once and matches
 * each key against options. It reads each known value through the shared String adapter and clears
 * one mask bit per field found. When all ten fields arrived it calls the primary constructor;
 * otherwise it calls Kotlin's synthetic default-argument constructor, found by reflection and
 * cached in constructorRef, whose still-set mask bits give missing fields their empty-string
 * defaults. toJson writes all ten fields in a fixed order.
 */
package com.pritezo.melritec.pro.shared.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SlimmingMealJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SlimmingMeal>() {
    /**
     * Key order here fixes the index selectName returns, mainName at 0 through illustrate at 9,
     * which matches the when branches and the mask bit 1 shl index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mainName",
        "mainIngredients", "mainCalories", "sideName1", "sideIngredients1", "sideCalories1",
        "sideName2", "sideIngredients2", "sideCalories2", "illustrate")

    /**
     * One String adapter serves all ten properties, since each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "mainName")

    @Volatile
    private var constructorRef: Constructor<SlimmingMeal>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SlimmingMeal)"

    override fun fromJson(reader: JsonReader): SlimmingMeal {

        // Stays null when its key is missing, and the default-argument constructor then replaces
        // that null.
        var localName1: String? = null
        var localName2: String? = null
        var localName3: String? = null
        var localName4: String? = null
        var localName5: String? = null
        var localName6: String? = null
        var localName7: String? = null
        var localName8: String? = null
        var localName9: String? = null
        var localName10: String? = null

        reader.beginObject()
        // All 32 bits start set; each field read clears bit 1 shl index, so a set bit among the
        // low ten marks a missing field.
        var mask = -1
        while (reader.hasNext()) {
             when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, name and value both, so extra keys do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                 0 -> {
                     // A JSON null throws instead of being stored, because the property is
                     // non-null; a repeated key overwrites the earlier value and its bit stays
                     // cleared.
                     localName1 = stringAdapter.fromJson(reader)
                         ?:
                         throw Util.unexpectedNull("mainName", "mainName", reader)
                     mask = mask and 1.inv()
                 }
                1 -> {
                    localName2 = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mainIngredients", "mainIngredients", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    localName3 = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mainCalories", "mainCalories", reader)
                    mask = mask and 4.inv()
                }
                 3 -> {
                     localName4 = stringAdapter.fromJson(reader) ?:
                         throw Util.unexpectedNull("sideName1", "sideName1", reader)
                     mask = mask and 8.inv()
                 }
                 4 -> {
                     localName5 = stringAdapter.fromJson(reader) ?:
                         throw Util.unexpectedNull("sideIngredients1", "sideIngredients1", reader)
                     mask = mask and 0x10.inv()
                 }
                 5 -> {
                     localName6 = stringAdapter.fromJson(reader) ?:
                         throw Util.unexpectedNull("sideCalories1", "sideCalories1", reader)
                     mask = mask and 0x20.inv()
                 }
                 6 -> {
                     localName7 = stringAdapter.fromJson(reader) ?:
                         throw Util.unexpectedNull("sideName2", "sideName2", reader)
                     mask = mask and 0x40.inv()
                 }
                 7 -> {
                     localName8 = stringAdapter.fromJson(reader) ?:
                         throw Util.unexpectedNull("sideIngredients2", "sideIngredients2", reader)
                     mask = mask and 0x80.inv()
                 }
                 8 -> {
                     localName9 = stringAdapter.fromJson(reader) ?:
                         throw Util.unexpectedNull("sideCalories2", "sideCalories2", reader)
                     mask = mask and 0x100.inv()
                 }
                 9 -> {
                     localName10 = stringAdapter.fromJson(reader) ?:
                         throw Util.unexpectedNull("illustrate", "illustrate", reader)
                     mask = mask and 0x200.inv()
                 }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with bits 0 to 9 cleared, reached only when all ten keys were seen.
        if (mask == 0xfffffc00.toInt()) {
            // Every local is non-null on this path, so these casts cannot fail.
            return SlimmingMeal(localName1 as String, localName2 as String, localName3 as String, localName4 as String, localName5 as String, localName6 as String, localName7 as String, localName8 as String, localName9 as String, localName10 as String)
        } else {
            // Signature is ten Strings, the int mask, then the marker type, matching the
            // constructor Kotlin generates for default arguments.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
            SlimmingMeal::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also {
                    constructorRef = it
                }
            // Example: JSON with only mainName leaves mask 0xfffffffe, so bits 1 to 9 give the
            // other nine fields empty strings; the trailing null fills the marker slot.
            return localConstructor.newInstance(localName1, localName2, localName3, localName4, localName5, localName6, localName7, localName8, localName9, localName10, mask, null)
        }
    }

    /**
     * Empty strings are written like any other value, so every output object carries all ten keys.
     */
    override fun toJson(writer: JsonWriter, value: SlimmingMeal?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mainName")
        stringAdapter.toJson(writer, value.mainName)
        writer.name("mainIngredients")
        stringAdapter.toJson(writer, value.mainIngredients)
        writer.name("mainCalories")
        stringAdapter.toJson(writer, value.mainCalories)
        writer.name("sideName1")
        stringAdapter.toJson(writer, value.sideName1)
        writer.name("sideIngredients1")
        stringAdapter.toJson(writer, value.sideIngredients1)
        writer.name("sideCalories1")
        stringAdapter.toJson(writer, value.sideCalories1)
        writer.name("sideName2")
        stringAdapter.toJson(writer, value.sideName2)
        writer.name("sideIngredients2")
        stringAdapter.toJson(writer, value.sideIngredients2)
        writer.name("sideCalories2")
        stringAdapter.toJson(writer, value.sideCalories2)
        writer.name("illustrate")
        stringAdapter.toJson(writer, value.illustrate)
        writer.endObject()
    }
}

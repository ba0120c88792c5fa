/*
 * Converts GaltaBexSlimmingData to and from JSON, matching each key by its position in a fixed
 * name list. fromJson first collects every field into a nullable local. It builds the object only
 * after the whole JSON object is consumed, so a missing required key is found only at the end.
 * toJson names all ten keys in the same order.
 */
package com.pritezo.melritec.pro.shared.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class GaltaBexSlimmingDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GaltaBexSlimmingData>() {

    /**
     * Order matters: selectName returns the index of the matched name, and the when branches in
     * fromJson rely on this exact sequence; for example, "height" yields 2.
     */
    private val options: Options =
        Options.of(
            "gender",
            "age",
            "height",
            "weight",
            "targetWeight",
            "weightLossCycle",
            "needs",
            "allergies",
            "dislikedFoods",
            "preferredCuisine"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "gender")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "age")

    /**
     * All fields of one value type share one adapter; this one serves height, weight and
     * targetWeight.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "height")

    /**
     * Same String type as stringAdapter, but null results are kept, so the optional preference
     * fields need no null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "allergies")

    override fun fromJson(reader: JsonReader): GaltaBexSlimmingData {
        // Locals start as null, so a null after the loop means the key never appeared. A key that
        // was present with an explicit JSON null has already thrown in its branch.
        var gender: Int? = null
        var age: String? = null
        var height: Float? = null
        var weight: Float? = null
        var targetWeight: Float? = null
        var weightLossCycle: String? = null
        var needs: String? = null
        var allergies: String? = null
        var dislikedFoods: String? = null
        var preferredCuisine: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required keys reject an explicit null at once through unexpectedNull; if a key
                // repeats, the later value overwrites the earlier one.
                0 -> gender = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gender", "gender", reader)
                1 -> age = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("age", "age", reader)
                2 -> height = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("height", "height", reader)
                3 -> weight = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("weight", "weight", reader)
                4 -> targetWeight = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("targetWeight", "targetWeight", reader)
                5 -> weightLossCycle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("weightLossCycle", "weightLossCycle", reader)
                6 -> needs = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("needs", "needs", reader)
                7 -> allergies = nullableStringAdapter.fromJson(reader)
                8 -> dislikedFoods = nullableStringAdapter.fromJson(reader)
                9 -> preferredCuisine = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key throws missingProperty. A missing needs key becomes "Weight
        // Loss", matching the class default, and missing optional keys stay null.
        return GaltaBexSlimmingData(
            gender = gender
                ?: throw Util.missingProperty("gender", "gender", reader),
            age = age
                ?: throw Util.missingProperty("age", "age", reader),
            height = height
                ?: throw Util.missingProperty("height", "height", reader),
            weight = weight
                ?: throw Util.missingProperty("weight", "weight", reader),
            targetWeight = targetWeight
                ?: throw Util.missingProperty("targetWeight", "targetWeight", reader),
            weightLossCycle = weightLossCycle
                ?: throw Util.missingProperty("weightLossCycle", "weightLossCycle", reader),
            needs = needs ?: "Weight Loss",
            allergies = allergies,
            dislikedFoods = dislikedFoods,
            preferredCuisine = preferredCuisine
        )
    }

    override fun toJson(writer: JsonWriter, value: GaltaBexSlimmingData?) {
        // This adapter cannot write a null object itself; wrapping it with nullSafe() deals with
        // null before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gender")
        intAdapter.toJson(writer, value.gender)
        writer.name("age")
        stringAdapter.toJson(writer, value.age)
        writer.name("height")
        floatAdapter.toJson(writer, value.height)
        writer.name("weight")
        floatAdapter.toJson(writer, value.weight)
        writer.name("targetWeight")
        floatAdapter.toJson(writer, value.targetWeight)
        writer.name("weightLossCycle")
        stringAdapter.toJson(writer, value.weightLossCycle)
        writer.name("needs")
        stringAdapter.toJson(writer, value.needs)
        // The key is always named, but for a null value the writer's serializeNulls setting
        // decides whether the pair appears in the output.
        writer.name("allergies")
        nullableStringAdapter.toJson(writer, value.allergies)
        writer.name("dislikedFoods")
        nullableStringAdapter.toJson(writer, value.dislikedFoods)
        writer.name("preferredCuisine")
        nullableStringAdapter.toJson(writer, value.preferredCuisine)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("GaltaBexSlimmingData")
        append(')')
    }
}

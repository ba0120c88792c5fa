package com.pritezo.melritec.pro.shared.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

/**
 * Converts ExerciseGoalBean to and from a JSON object with Moshi. All four fields are required.
 * fromJson collects them into nullable locals while walking the object and skips unknown names. It
 * throws when a field arrives as JSON null or is still null at the end. toJson always writes the
 * four names in the same order.
 */
class ExerciseGoalBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExerciseGoalBean>() {

    /**
     * Order matters: selectName returns the index in this list, so the when branches below rely on
     * it.
     */
    private val options: Options = Options.of("stepTarget", "distanceTarget", "calorieTarget", "targetLastModifyTime")

    /**
     * Shared by stepTarget and calorieTarget.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "stepTarget")

    /**
     * distanceTarget alone is a fraction and is read through the float adapter.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "distanceTarget")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "targetLastModifyTime")

    /**
     * For {"stepTarget":8000,"distanceTarget":5.0,"calorieTarget":300} the loop fills three
     * locals, and the build below fails because targetLastModifyTime was never seen.
     */
    override fun fromJson(reader: JsonReader): ExerciseGoalBean {
        var stepTarget: Int? = null
        var distanceTarget: Float? = null
        var calorieTarget: Int? = null
        var targetLastModifyTime: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a known name in options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> stepTarget = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stepTarget", "stepTarget", reader)
                1 -> distanceTarget = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("distanceTarget", "distanceTarget", reader)
                2 -> calorieTarget = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("calorieTarget", "calorieTarget", reader)
                3 -> targetLastModifyTime = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("targetLastModifyTime", "targetLastModifyTime", reader)
                -1 -> {
                    // Unknown names and their values are consumed so that the reader stays in
                    // step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments follow the order of the fields in options.
        return ExerciseGoalBean(
            stepTarget
                ?: throw Util.missingProperty("stepTarget", "stepTarget", reader),
            distanceTarget
                ?: throw Util.missingProperty("distanceTarget", "distanceTarget", reader),
            calorieTarget
                ?: throw Util.missingProperty("calorieTarget", "calorieTarget", reader),
            targetLastModifyTime
                ?: throw Util.missingProperty("targetLastModifyTime", "targetLastModifyTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExerciseGoalBean?) {
        // Writing a null bean throws; callers that need null wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stepTarget")
        intAdapter.toJson(writer, value.stepTarget)
        writer.name("distanceTarget")
        floatAdapter.toJson(writer, value.distanceTarget)
        writer.name("calorieTarget")
        intAdapter.toJson(writer, value.calorieTarget)
        writer.name("targetLastModifyTime")
        longAdapter.toJson(writer, value.targetLastModifyTime)
        writer.endObject()
    }

    /**
     * The number is just the builder's starting capacity.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("ExerciseGoalBean")
        append(')')
    }
}

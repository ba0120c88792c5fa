/*
 * Reads and writes SportGoalCache as a JSON object with goals, dirty and syncSuccessTime. fromJson
 * walks the object once, matching names through the options list and storing each value in a
 * nullable local. After the object ends it checks that both numbers were present. Unknown names
 * are skipped. toJson always writes all three names in a fixed order, and writes goals through the
 * typed SportGoal list adapter.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import com.pritezo.melritec.pro.model.data.SportGoal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class SportGoalCacheJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SportGoalCache>() {

    /**
     * Order matters: selectName returns the index in this list, so the when branches below rely on
     * it.
     */
    private val options: Options = Options.of("goals", "dirty", "syncSuccessTime")

    /**
     * goals is a raw List in SportGoalCache; its elements are SportGoal, which callers cast them
     * to, so they are read with the SportGoal adapter rather than as plain maps.
     */
    private val nullableListOfSportGoalAdapter: JsonAdapter<List<SportGoal>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SportGoal::class.java), emptySet(), "goals")

    /**
     * A primitive adapter: a JSON null read through it gives null, which fromJson turns into an
     * error.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "dirty")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "syncSuccessTime")

    /**
     * Missing or null dirty and syncSuccessTime throw, while an absent goals simply stays null.
     */
    override fun fromJson(reader: JsonReader): SportGoalCache {
        // null here means the name has not been seen yet; a later duplicate name overwrites the
        // earlier value.
        var goals: List<SportGoal>? = null
        var dirty: Int? = null
        var syncSuccessTime: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matched name in options, or -1 when the name is unknown.
            when (reader.selectName(options)) {
                // The list may be null, as SportGoalCache allows.
                0 -> goals = nullableListOfSportGoalAdapter.fromJson(reader)
                // An explicit JSON null for dirty throws here, before the object ends.
                1 -> dirty = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dirty", "dirty", reader)
                2 -> syncSuccessTime = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("syncSuccessTime", "syncSuccessTime", reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and then its
                    // value must both be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required values are checked only after the whole object has been read.
        return SportGoalCache(
            goals,
            dirty
                ?: throw Util.missingProperty("dirty", "dirty", reader),
            syncSuccessTime
                ?: throw Util.missingProperty("syncSuccessTime", "syncSuccessTime", reader)
        )
    }

    /**
     * Covers the cast of the raw goals list to List<SportGoal> below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, value: SportGoalCache?) {
        // A null value is refused; wrapping this adapter with nullSafe lets nulls be written
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goals")
        // A null goals list is written as JSON null under the goals name.
        nullableListOfSportGoalAdapter.toJson(writer, value.goals as List<SportGoal>?)
        writer.name("dirty")
        intAdapter.toJson(writer, value.dirty)
        writer.name("syncSuccessTime")
        longAdapter.toJson(writer, value.syncSuccessTime)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("SportGoalCache")
        append(')')
    }
}

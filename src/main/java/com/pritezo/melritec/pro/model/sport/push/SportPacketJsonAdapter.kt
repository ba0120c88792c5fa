/*
 * Reads SportPacket from JSON in one pass over the object and writes it back under the same seven
 * names. Values are pulled straight from the reader rather than through other adapters, which is
 * why the Moshi argument goes unused. Required fields are checked only after the object is closed,
 * so their order in the JSON does not matter.
 */
package com.pritezo.melritec.pro.model.sport.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for SportPacket (looked up by name through @JsonClass); sportUiType, binUrl and
 * the two names are required, the other fields default.
 */
class SportPacketJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<SportPacket>() {

    /**
     * The when branches in fromJson rely on this order, because selectName returns the index of
     * the matching name.
     */
    private val options = JsonReader.Options.of("sportUiType", "iconUrl", "binUrl", "sportUiName", "sportUiNameCn", "createTime", "binSize")

    override fun fromJson(reader: JsonReader): SportPacket {
        var sportUiType: Int? = null
        var iconUrl: String? = null
        var binUrl: String? = null
        var sportUiName: String? = null
        var sportUiNameCn: String? = null
        // Absent createTime and binSize stay 0, the same defaults that SportPacket declares.
        var createTime = 0L
        var binSize = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sportUiType = reader.nextInt()
                // peek checks for null first because nextString does not take a JSON null. iconUrl
                // can therefore be null or absent and simply stays null.
                1 -> iconUrl = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
                2 -> binUrl = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
                3 -> sportUiName = reader.nextString()
                4 -> sportUiNameCn = reader.nextString()
                5 -> createTime = reader.nextLong()
                6 -> binSize = reader.nextLong()
                else -> {
                    // Only -1 reaches this branch: an unknown name that selectName did not
                    // consume, so the name and its value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field that is still null at this point, whether it was absent or, for
        // binUrl, given as null, throws missingProperty with the reader's path.
        return SportPacket(
            sportUiType ?: throw Util.missingProperty("sportUiType", "sportUiType", reader),
            iconUrl,
            binUrl ?: throw Util.missingProperty("binUrl", "binUrl", reader),
            sportUiName ?: throw Util.missingProperty("sportUiName", "sportUiName", reader),
            sportUiNameCn ?: throw Util.missingProperty("sportUiNameCn", "sportUiNameCn", reader),
            createTime,
            binSize,
        )
    }

    override fun toJson(writer: JsonWriter, value: SportPacket?) {
        if (value == null) {
            // A null packet is written as a JSON null rather than rejected.
            writer.nullValue()
            return
        }
        writer.beginObject()
        // The Int is written through the long overload of value.
        writer.name("sportUiType").value(value.sportUiType.toLong())
        writer.name("iconUrl").value(value.iconUrl)
        writer.name("binUrl").value(value.binUrl)
        writer.name("sportUiName").value(value.sportUiName)
        writer.name("sportUiNameCn").value(value.sportUiNameCn)
        writer.name("createTime").value(value.createTime)
        writer.name("binSize").value(value.binSize)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SportPacket)"
}

package com.pritezo.melritec.pro.shared.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

/**
 * Reads a JSON object into a DeviceBindBean and writes one back with Moshi. fromJson gathers each
 * known field into a nullable local, skips names it does not know, and builds the bean once the
 * object ends. It fails when deviceBind or deviceLastModifyTime is absent or null. The three
 * strings are optional and stay null when absent. toJson writes all five names in a fixed order.
 */
class DeviceBindBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceBindBean>() {

    /**
     * Order matters: selectName returns the index in this list, so the when branches below rely on
     * it.
     */
    private val options: Options = Options.of("deviceAddress", "deviceName", "deviceHardwareInfo", "deviceBind", "deviceLastModifyTime")

    /**
     * One nullable string adapter serves all three string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deviceAddress")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "deviceBind")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "deviceLastModifyTime")

    /**
     * The locals start null so that an absent field can be told apart after the loop; a repeated
     * name keeps its last value.
     */
    override fun fromJson(reader: JsonReader): DeviceBindBean {
        var deviceAddress: String? = null
        var deviceName: String? = null
        var deviceHardwareInfo: String? = null
        var deviceBind: Int? = null
        var deviceLastModifyTime: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // May be absent or null.
                0 -> deviceAddress = nullableStringAdapter.fromJson(reader)
                // May be absent or null.
                1 -> deviceName = nullableStringAdapter.fromJson(reader)
                // May be absent or null.
                2 -> deviceHardwareInfo = nullableStringAdapter.fromJson(reader)
                // A JSON null here fails the read rather than falling back to a default; the same
                // holds for deviceLastModifyTime below.
                3 -> deviceBind = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceBind", "deviceBind", reader)
                4 -> deviceLastModifyTime = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceLastModifyTime", "deviceLastModifyTime", reader)
                -1 -> {
                    // An unknown name is skipped along with its value, so extra server fields do
                    // not break the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // For {"deviceBind":1} alone, the loop ends with deviceLastModifyTime still null, and the
        // build below throws a missing property error.
        reader.endObject()
        // The constructor takes its parameters in another order than the fields.
        return DeviceBindBean(
            deviceLastModifyTime
                ?: throw Util.missingProperty("deviceLastModifyTime", "deviceLastModifyTime", reader),
            deviceAddress,
            deviceName,
            deviceBind
                ?: throw Util.missingProperty("deviceBind", "deviceBind", reader),
            deviceHardwareInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceBindBean?) {
        // A null bean is refused; a nullable slot has to use the nullSafe wrapper of this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceAddress")
        nullableStringAdapter.toJson(writer, value.deviceAddress)
        writer.name("deviceName")
        nullableStringAdapter.toJson(writer, value.deviceName)
        writer.name("deviceHardwareInfo")
        nullableStringAdapter.toJson(writer, value.deviceHardwareInfo)
        writer.name("deviceBind")
        intAdapter.toJson(writer, value.deviceBind)
        writer.name("deviceLastModifyTime")
        longAdapter.toJson(writer, value.deviceLastModifyTime)
        writer.endObject()
    }

    /**
     * The number is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("DeviceBindBean")
        append(')')
    }
}

/*
 * Provides the Moshi adapters for the server envelope. One factory per result class matches its
 * exact parameterized type and builds an EnvelopeJsonAdapter for that data shape, wrapped in
 * nullSafe. readEnvelope and writeEnvelope share the field handling. Reading throws
 * NetResultException for any non-zero errorCode, so callers only ever get successful results.
 * StringNotBlankJsonAdapterFactory adds a separate check for strings qualified with
 * @StringNotBlank.
 */
package com.pritezo.melritec.pro.shared.data.net.json

import com.pritezo.melritec.pro.shared.data.NetResultException
import com.pritezo.melritec.pro.shared.data.net.BaseResult
import com.pritezo.melritec.pro.shared.data.net.ListNonNull
import com.pritezo.melritec.pro.shared.data.net.ListNullable
import com.pritezo.melritec.pro.shared.data.net.ObjectNonNull
import com.pritezo.melritec.pro.shared.data.net.ObjectNullable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The order here fixes the indexes that selectName returns below: 0 errorCode, 1 errorMsg, 2 time,
 * 3 data.
 */
private val ENVELOPE_NAMES = JsonReader.Options.of("errorCode", "errorMsg", "time", "data")

/**
 * Reads the envelope of a server answer. A non-zero errorCode is thrown as NetResultException, so
 * a returned result always means success; the data is read with dataAdapter (or skipped).
 */
private fun <D> readEnvelope(
    reader: JsonReader,
    dataAdapter: JsonAdapter<D>?,
    create: (errorCode: Int, errorMsg: String?, time: String?, data: D?) -> BaseResult,
): BaseResult {
    // A missing errorCode stays 0 and so counts as success.
    var errorCode = 0
    var errorMsg: String? = null
    var time: String? = null
    var data: D? = null
    reader.beginObject()
    while (reader.hasNext()) {
        // selectName returns -1 for any other name without consuming it, so skipName must run
        // before skipValue.
        when (reader.selectName(ENVELOPE_NAMES)) {
            0 -> errorCode = reader.nextInt()
            // nextString would throw on JSON null, so the token is peeked first.
            1 -> errorMsg = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
            2 -> time = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
            // If a member appears twice, the later value overwrites the earlier one.
            3 -> if (dataAdapter == null) reader.skipValue() else data = dataAdapter.fromJson(reader)
            else -> {
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // The check runs after endObject, so the whole object is consumed before the error, which
    // carries the server's message, is thrown.
    if (errorCode != 0) {
        throw NetResultException(errorCode, errorMsg)
    }
    return create(errorCode, errorMsg, time, data)
}

/**
 * Writes errorCode, errorMsg and time in that order. data is written only when a data adapter is
 * given, so BaseResultJsonAdapter output has no data member. A null errorMsg or time follows the
 * writer's null setting.
 */
private fun <D> writeEnvelope(writer: JsonWriter, value: BaseResult, dataAdapter: JsonAdapter<D>?, data: D?) {
    writer.beginObject()
    writer.name("errorCode").value(value.errorCode.toLong())
    writer.name("errorMsg").value(value.errorMsg)
    writer.name("time").value(value.time)
    if (dataAdapter != null) {
        writer.name("data")
        dataAdapter.toJson(writer, data)
    }
    writer.endObject()
}

/**
 * The envelope alone, for answers that carry no data.
 */
class BaseResultJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<BaseResult>() {
    override fun fromJson(reader: JsonReader): BaseResult {
        return readEnvelope<Any>(reader, null) { code, msg, time, _ -> BaseResult(code, msg, time) }
    }

    override fun toJson(writer: JsonWriter, value: BaseResult?) {
        // Through nullSafe, a null value never reaches this method.
        writeEnvelope<Any>(writer, requireNotNull(value), null, null)
    }
}

/**
 * The envelope with its data; form 0 is a list, 1 a single object. Without data a non-null form
 * fails with JsonDataException.
 */
private class EnvelopeJsonAdapter(
    moshi: Moshi,
    typeArguments: Array<Type>,
    private val isList: Boolean,
    private val isNullable: Boolean,
) : JsonAdapter<BaseResult>() {

    /**
     * Resolved once per envelope type. For ListNonNull<User> this is the adapter of List<User>;
     * for ObjectNonNull<User> it is the adapter of User.
     */
    private val dataAdapter: JsonAdapter<Any?> = moshi.adapter(
        if (isList) Types.newParameterizedType(List::class.java, typeArguments[0]) else typeArguments[0]
    )

    override fun fromJson(reader: JsonReader): BaseResult {
        return readEnvelope(reader, dataAdapter) { code, msg, time, data ->
            if (data == null && !isNullable) {
                throw JsonDataException("data was null at ${reader.path}")
            }
            @Suppress("UNCHECKED_CAST")
            when {
                // The casts are unchecked, so the element types rest on what dataAdapter produced.
                isList && isNullable -> ListNullable(code, msg, time, data as List<Any?>?)
                isList -> ListNonNull(code, msg, time, data as List<Any?>)
                isNullable -> ObjectNullable(code, msg, time, data)
                else -> ObjectNonNull(code, msg, time, data)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: BaseResult?) {
        // Takes data from whichever of the four classes value is. A plain BaseResult yields null,
        // which dataAdapter then writes.
        val data = when (value) {
            is ListNullable<*> -> value.data
            is ListNonNull<*> -> value.data
            is ObjectNullable<*> -> value.data
            is ObjectNonNull<*> -> value.data
            else -> null
        }
        writeEnvelope(writer, requireNotNull(value), dataAdapter, data)
    }
}

private fun Type.argumentsOf(raw: Class<*>): Array<Type>? {
    // Matches only a parameterized use of the exact class, e.g. ObjectNonNull<String> gives
    // [String]. A raw ObjectNonNull or another class gives null, and the factory declines.
    return if (this is ParameterizedType && rawType == raw) actualTypeArguments else null
}

object BaseResultJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Only the exact BaseResult class matches. The parameterized subclasses go to their own
        // factories.
        return if (type == BaseResult::class.java) BaseResultJsonAdapter(moshi).nullSafe() else null
    }
}

object ObjectNonNullJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val arguments = type.argumentsOf(ObjectNonNull::class.java) ?: return null
        // nullSafe reads a JSON null answer as null and writes a null value as JSON null.
        return EnvelopeJsonAdapter(moshi, arguments, isList = false, isNullable = false).nullSafe()
    }
}

object ObjectNullableJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val arguments = type.argumentsOf(ObjectNullable::class.java) ?: return null
        return EnvelopeJsonAdapter(moshi, arguments, isList = false, isNullable = true).nullSafe()
    }
}

object ListNonNullJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val arguments = type.argumentsOf(ListNonNull::class.java) ?: return null
        return EnvelopeJsonAdapter(moshi, arguments, isList = true, isNullable = false).nullSafe()
    }
}

object ListNullableJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val arguments = type.argumentsOf(ListNullable::class.java) ?: return null
        return EnvelopeJsonAdapter(moshi, arguments, isList = true, isNullable = true).nullSafe()
    }
}

/**
 * Strings marked @StringNotBlank: a null or blank value fails with JsonDataException.
 */
object StringNotBlankJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Declines unless the type is String and one of the qualifiers is StringNotBlank.
        if (type != String::class.java || annotations.none { it is StringNotBlank }) {
            return null
        }
        return object : JsonAdapter<String>() {
            override fun fromJson(reader: JsonReader): String {
                val value = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<String>() else reader.nextString()
                // isNullOrBlank rejects null, "" and whitespace-only values such as "  ".
                if (value.isNullOrBlank()) {
                    throw JsonDataException("blank string at ${reader.path}")
                }
                return value
            }

            override fun toJson(writer: JsonWriter, value: String?) {
                // Writing does no blank check; the value is written as given.
                writer.value(value)
            }
        }
    }
}

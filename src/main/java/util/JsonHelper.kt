/*
 * Reads one top-level key and turns every parse error into null.
 */
package util

import org.json.JSONObject

/**
 * Lenient reads from a JSON object text.
 */
object JsonHelper {

    /**
     * The value stored under [key] in the JSON object [json], or null when the key is absent or
     * JSON null, or when [json] is not a JSON object.
     */
    @JvmStatic
    fun getValue(json: String, key: String): Any? {
        return try {
            val value = JSONObject(json).opt(key)
            // opt yields the JSONObject.NULL sentinel for a JSON null, and it is turned into
            // Kotlin null here.
            if (value == JSONObject.NULL) null else value
        } catch (e: Exception) {
            null
        }
    }
}

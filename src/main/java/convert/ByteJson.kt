/*
 * Turns a JSON array of byte values back into text in one pass: parse it, copy each element into a
 * byte array, then decode that array as UTF-8.
 */
package convert

import org.json.JSONArray

/**
 * Reads the byte arrays the H5 pages send as JSON (an array of ints, one per byte).
 */
object ByteJson {

    /**
     * The text whose UTF-8 bytes the JSON array [json] lists; each int keeps its low 8 bits.
     * A string that is not a JSON array throws (JSONException).
     */
    @JvmStatic
    fun toText(json: String): String {
        val array = JSONArray(json)
        val bytes = ByteArray(array.length())
        for (i in 0 until array.length()) {
            // toByte keeps the low 8 bits, so 200 and -56 both become byte 0xC8. A non-integer
            // element makes getInt throw.
            bytes[i] = array.getInt(i).toByte()
        }
        return String(bytes, Charsets.UTF_8)
    }
}

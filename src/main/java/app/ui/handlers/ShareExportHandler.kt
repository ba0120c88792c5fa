/*
 * Turns a JSON export request from a web fragment into a share or save action. handle reads the
 * file type and name, decodes fileData into text or bytes, and runs the matching task on the main
 * thread. Failures end in an error task, a log, or both.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.CommonWebFragment
import convert.ByteJson
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.JsonHelper

@Suppress("UNCHECKED_CAST")
class ShareExportHandler(
    val fragment: CommonWebFragment,
    val json: String
) {
    suspend fun handle() {
        val logTag = fragment.LOG_TAG
        // Any exception thrown inside this block is logged and reported through ExportErrorTask.
        try {
            val fileType = JsonHelper.getValue(json, "fileType")
            val fileName = JsonHelper.getValue(json, "fileName")
            var fileData: JSONArray? = null
            try {
                val jsonObject = JSONObject(json)
                fileData = jsonObject.optJSONArray("fileData")
            } catch (e: Exception) {
                // a malformed body leaves fileData null
            }

            // A file type that matches no branch falls through every branch and does nothing.
            if (fileType == "ShareTxt") {
                // A null fileData becomes the text "null" here, because toString on a null
                // reference returns that string.
                val parsedBytes = ByteJson.toText(fileData.toString())
                
                // Execute on Main
                withContext(Dispatchers.Main) {
                    (ShareTextAction(fragment, fileName, parsedBytes, null) as suspend CoroutineScope.() -> Unit).invoke(this)
                }
            } else if (fileType == "ShareMarkdown") {
                val parsedBytes = ByteJson.toText(fileData.toString())
                // Each task object is invoked as a suspend block with the withContext scope as its
                // receiver, so it runs on the main dispatcher.
                withContext(Dispatchers.Main) {
                    (OpenMarkdownTask(fragment, fileName, parsedBytes, null) as suspend CoroutineScope.() -> Unit).invoke(this)
                }
            } else if (fileType == "ShareJpeg") {
                // A missing or malformed array makes the parser return null, which shows the image
                // parse error instead of saving.
                val data = parseJsonArrayToByteArray(fileData.toString())
                if (data != null) {
                    withContext(Dispatchers.Main) {
                        (SaveImageTask(fragment, fileName, data, null) as suspend CoroutineScope.() -> Unit).invoke(this)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        (ImageParseErrorTask(fragment, null) as suspend CoroutineScope.() -> Unit).invoke(this)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.Forest.tag(logTag).e(e, "parseExport failed")
            withContext(Dispatchers.Main) {
                (ExportErrorTask(fragment, e, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }
    }

    private fun parseJsonArrayToByteArray(jsonArrayStr: String): ByteArray? {
        return try {
            val jsonArray = JSONArray(jsonArrayStr)
            val byteArray = ByteArray(jsonArray.length())
            for (i in 0 until jsonArray.length()) {
                // toByte keeps the low eight bits, so 255 becomes -1 and 256 becomes 0; "[72,105]"
                // yields the two bytes 72 and 105.
                byteArray[i] = jsonArray.getInt(i).toByte()
            }
            byteArray
        } catch (e: Exception) {
            Timber.Forest.tag(fragment.LOG_TAG).e(e, "parseJsonArrayToByteArray failed")
            null
        }
    }
}

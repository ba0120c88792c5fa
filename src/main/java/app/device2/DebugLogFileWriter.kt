/*
 * Iterates manager.debugLogs and appends each entry's bytes to a file named device_ plus the
 * formatted current date in the log directory, flushing after every write. One stream stays open
 * and is reopened only when the formatted date changes or after a failure. The finally block
 * closes it whether the loop ends or throws.
 */
package app.device2

import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

internal class DebugLogFileWriter(private val manager: DeviceManagerImpl) {

    suspend fun run() {
        var fos: FileOutputStream? = null
        var currentFileName = ""

        try {
            for (log in manager.debugLogs) {
                try {
                    val fileName =
                        "device_${manager.dateFormat.value.format(Date())}.txt"
                    // A new date string, or a stream nulled after an IOException, closes the old
                    // stream and opens the new file in append mode.
                    if (fileName != currentFileName || fos == null) {
                        fos?.close()

                        val file = File(manager.logDirectory(manager.logPath), fileName)
                        file.parentFile?.mkdirs()
                        fos = FileOutputStream(file, true)

                        currentFileName = fileName
                    }
                    fos?.write(log.data)
                    fos?.flush()
                } catch (e: SecurityException) {
                    // The entry that failed is dropped, and the cleared name forces another open
                    // attempt for the next entry.
                    currentFileName = ""
                    Timber.Forest.tag("LogDebugMode")
                    Timber.Forest.d("Storage permission denied")
                } catch (e: FileNotFoundException) {
                    currentFileName = ""
                    Timber.Forest.tag("LogDebugMode")
                    Timber.Forest.d("File path invalid")
                } catch (e: IOException) {
                    Timber.Forest.tag("LogDebugMode")
                    Timber.Forest.d("IO error: ${e.message}")
                    try {
                        fos?.close()
                    } catch (ignored: Exception) {
                    }
                    // Nulling the stream after closing it makes the next entry reopen the file
                    // instead of writing to a broken stream.
                    fos = null
                    currentFileName = ""
                }
            }
        } finally {
            try {
                fos?.close()
            } catch (ignored: Exception) {
            }
        }
    }
}

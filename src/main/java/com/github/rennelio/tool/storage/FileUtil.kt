/*
 * Logs a directory tree and builds time-based file names. printAllFiles walks recursively,
 * indenting each level by two spaces and prefixing directories with "-". generateFileName formats
 * the current time behind a leading underscore, and generateImageFileName appends ".jpg".
 */
package com.github.rennelio.tool.storage

import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

object FileUtil {

    fun printAllFiles(file: File) {
        printAllFiles(file, 0)
    }

    private fun printAllFiles(file: File, deep: Int) {
        Timber.tag("FileUtil").i("%s%s%s", getPrintSpace(deep), if (file.isDirectory) "-" else "", file.name)
        // listFiles returns null for a non-directory or on an I/O error, which ends recursion at
        // that file.
        val subs = file.listFiles() ?: return
        if (subs.isNotEmpty()) {
            for (i in subs.indices) {
                printAllFiles(subs[i], deep + 1)
            }
        }
    }

    private fun getPrintSpace(deepIn: Int): String {
        var deep = deepIn
        if (deep == 0) return ""
        val sb = StringBuilder()
        while (deep > 0) {
            sb.append("  ")
            --deep
        }
        return sb.toString()
    }

    /**
     * 生成基于时间的文件名
     */
    fun generateFileName(): String {
        val calendar = System.currentTimeMillis()
        val date = Date(calendar)
        // The pattern has millisecond precision, so names made within the same millisecond are
        // identical.
        val format: DateFormat = SimpleDateFormat("_yyyyMMdd_HHmmssSSS", Locale.US)
        return format.format(date)
    }

    fun generateImageFileName(): String {
        return "${generateFileName()}.jpg"
    }

    fun newFile(parent: File?, filename: String?): File? {
        // If either argument is null, the result is null instead of a File.
        return if (parent != null && filename != null) File(parent, filename) else null
    }
}

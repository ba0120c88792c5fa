/*
 * Collects feedback log files after flushing the logger. Files without ".xlog" in the name are
 * deleted. The rest are kept when their underscore-separated name carries a yyyyMMdd date that
 * falls between the day bounds for two days ago and today. Each kept file is paired with its
 * parsed day and sequence in a FileSorter, sorted newest first, and returned as plain files. The
 * two cache-directory getters both return the same AppFiles cache directory.
 */
package com.pritezo.melritec.pro.files

import android.content.Context
import com.pritezo.melritec.pro.shared.data.feedback.FeedbackFileHelper
import com.pritezo.melritec.pro.shared.utils.DateTimeUtils
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FeedbackFileHelperImpl : FeedbackFileHelper {

    /**
     * Returns null when the log directory is unavailable or holds nothing after the flush;
     * otherwise returns a list that may be empty if no name matches.
     */
    override suspend fun getLogFiles(context: Context): List<File>? {
        val dirLog = AppFiles.dirLog(context) ?: return null
        // This first listing only logs the names; the files actually used come from the second
        // listing, taken after AppLogger.flush().
        val files = dirLog.listFiles()
        files?.forEach {
            Timber.i("log file:%s", it.name)
        }
        //flush
        AppLogger.flush()
        //get current log files
        val matchList = dirLog.listFiles()
        if (matchList.isNullOrEmpty()) {
            return null
        }
        //取 前两天 - 今天 的日志文件
        val cal = Calendar.getInstance()
        val date = Date()
        // Both bounds come from DateTimeUtils.getDayStartTime, so a file dated today parses to a
        // time equal to endTime and is still kept by the inclusive check below.
        val startTime = DateTimeUtils.getDayStartTime(cal, date, -2).time
        val endTime = DateTimeUtils.getDayStartTime(cal, date).time
        // Locale.US keeps the digit parsing independent of the device locale.
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)

        val sorterList = ArrayList<FileSorter>(matchList.size)
        matchList.forEach { file ->
            val filename = file.name
            if (file.isFile && filename.isNotEmpty()) {
                // lastIndexOf finds ".xlog" anywhere in the name, so "a.xlog.bak" is kept with
                // info "a" rather than deleted.
                val suffixIndex = filename.lastIndexOf(".xlog")
                if (suffixIndex == -1) {
                    try {
                        file.delete()
                    } catch (e: Throwable) {
                        Timber.w(e)
                    }
                    return@forEach
                }
                val info = filename.substring(0, suffixIndex)
                // For "name_yyyyMMdd_3.xlog", splits is [name, yyyyMMdd, 3], giving the date from
                // index 1 and sequence 3; a name with no underscore is skipped.
                val splits = info.split("_")
                if (splits.size < 2) {
                    return@forEach
                }
                // An unparsable date or a non-numeric sequence throws, is logged, and only that
                // file is dropped.
                try {
                    val date = dateFormat.parse(splits[1])
                    if (date != null) {
                        val time = date.time
                        if (startTime <= time && time <= endTime) {
                            //get sequence
                            val sequence: Int
                            if (splits.size < 3) {
                                sequence = 0
                            } else {
                                sequence = splits[2].toInt()
                            }
                            sorterList.add(FileSorter(time, sequence, file))
                        }
                    }
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }
        }
        //sort by date and sequence, newest first
        sorterList.sortWith { sorter1, sorter2 ->
            val v = sorter1.time - sorter2.time
            if (v >= 0) {
                if (v == 0L) {
                    val c = sorter1.index - sorter2.index
                    if (c >= 0) {
                        if (c == 0) {
                            0
                        } else {
                            -1
                        }
                    } else {
                        1
                    }
                } else {
                    -1
                }
            } else {
                1
            }
        }
        val sortedList = ArrayList<File>(sorterList.size)
        sorterList.forEach {
            Timber.i("sorted file:%s", it.file.name)
            sortedList.add(it.file)
        }
        return sortedList
    }

    override fun getLogZipCacheDir(context: Context): File {
        return AppFiles.dirCache(context)
    }

    override fun getImageCompressCacheDir(context: Context): File {
        return AppFiles.dirCache(context)
    }

    /**
     * Carries the parsed day start and sequence used as sort keys alongside the file.
     */
    private data class FileSorter(
        val time: Long,
        val index: Int,
        val file: File,
    )
}

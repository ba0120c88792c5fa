/*
 * Supplies the cache directories for compressed feedback images and zipped logs, plus the log
 * files to attach; gathering the logs suspends.
 */
package com.pritezo.melritec.pro.shared.data.feedback

import android.content.Context

import java.io.File

interface FeedbackFileHelper {

    fun getImageCompressCacheDir(context: Context): File

    fun getLogZipCacheDir(context: Context): File

    /**
     * Null when there are no logs.
     */
    suspend fun getLogFiles(context: Context): List<File>?
}

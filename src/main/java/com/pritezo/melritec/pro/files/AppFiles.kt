/*
 * Computes directory paths fresh on every call and caches nothing, so a storage change between
 * calls is seen. dir is the shared step that makes a named child directory under a parent that may
 * be missing.
 */
package com.pritezo.melritec.pro.files

import android.content.Context
import androidx.core.content.ContextCompat
import java.io.File

/**
 * The app's directories on the first external storage (Android/data/<package>/...), where the logs
 * and the temporary files go. Each returns null when the storage is missing or the directory
 * cannot be made.
 */
object AppFiles {

    private fun dir(parent: File?, name: String): File? {
        if (parent == null) return null
        val dir = File(parent, name)
        // An existing directory is reused. mkdirs also creates missing ancestors, and a failed
        // make returns null instead of a path that cannot be written.
        if (!dir.exists() && !dir.mkdirs()) return null
        return dir
    }

    /**
     * The xlog files (MyApplication opens the log appender there).
     */
    @JvmStatic
    fun dirLog(context: Context): File? {
        return dir(ContextCompat.getExternalFilesDirs(context, null).firstOrNull(), "log")
    }

    /**
     * Temporary files: zipped logs, compressed images, audio to transfer, shared images; the
     * internal cache when there is no external storage.
     */
    @JvmStatic
    fun dirCache(context: Context): File {
        return context.externalCacheDir ?: context.cacheDir
    }

    /**
     * A new file name for an image in [dirCache]; the file is not created.
     */
    @JvmStatic
    fun generateCacheImageFile(context: Context): File? {
        // Names differ only by the millisecond, so two calls in the same millisecond give the same
        // file.
        return File(dirCache(context), "IMG_${System.currentTimeMillis()}.jpg")
    }
}

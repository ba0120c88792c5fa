/*
 * Holds stateless helpers for image scaling, cache file naming, locale checks and run-length
 * compression. createScaleMatrix mirrors ImageView scale types as an android.graphics.Matrix, and
 * both getScaledBitmapSize and scaleBitmap build on it. generateCacheBinFile combines
 * getExternalCacheDirectory with createTimeSuffix to name a timestamped .bin file, and it returns
 * null when no external cache directory is available.
 */
package com.pritezo.melritec.sdk.v2.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.widget.ImageView.ScaleType
import androidx.core.content.ContextCompat
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Stack

object Util {

    /**
     * Turns a source size and a scale type into a scale-plus-translate matrix. For a 200x100
     * source in a 100x100 box, ws is 0.5 and hs is 1.0. FIT_CENTER then uses a scale of 0.5 and
     * shifts by (0, 25), while CENTER_CROP uses a scale of 1.0 and shifts by (-50, 0).
     */
    fun createScaleMatrix(srcWidth: Int,
                          srcHeight: Int,
                          scaleType: ScaleType,
                          dstWidth: Int,
                          dstHeight: Int,
    ): Matrix {
        val m = Matrix()

        val ws = dstWidth.toFloat() / srcWidth
        val hs = dstHeight.toFloat() / srcHeight

        when (scaleType) {
            ScaleType.FIT_CENTER -> {
                val scale = ws.coerceAtMost(hs)
                m.setScale(scale, scale)
                m.postTranslate((dstWidth - (scale * srcWidth)) / 2, (dstHeight - (scale * srcHeight)) / 2)
                return m
            }
            ScaleType.FIT_XY,
            ScaleType.MATRIX,
            -> {
                m.setScale(ws, hs)
                return m
            }
            // Both types scale like FIT_CENTER but add no translation, so the image sits at the
            // top-left corner in either case.
            ScaleType.FIT_START,
            ScaleType.FIT_END,
            -> {
                val scale = ws.coerceAtMost(hs)
                m.setScale(scale, scale)
                return m
            }
            ScaleType.CENTER_INSIDE -> {
                // The extra cap at 1.0 means the image is only ever shrunk, never enlarged.
                val scale = ws.coerceAtMost(hs).coerceAtMost(1.0F)
                m.setScale(scale, scale)
                m.postTranslate((dstWidth - (scale * srcWidth)) / 2, (dstHeight - (scale * srcHeight)) / 2)
                return m
            }
            ScaleType.CENTER -> {
                // Applies no scaling at all, and the offset goes negative when the source is
                // larger than the box.
                m.setTranslate((dstWidth - srcWidth) / 2f, (dstHeight - srcHeight) / 2f)
                return m
            }
            ScaleType.CENTER_CROP -> {
                val scale = ws.coerceAtLeast(hs)
                m.setScale(scale, scale)
                m.postTranslate((dstWidth - (scale * srcWidth)) / 2, (dstHeight - (scale * srcHeight)) / 2)
                return m
            }
        }
    }

    fun getExternalCacheDirectory(context: Context): File? {
        val externalCacheDirs = ContextCompat.getExternalCacheDirs(context)
        // The first entry is the primary external cache. When that entry is missing, or mkdirs
        // fails below, the method returns null.
        val file = externalCacheDirs.firstOrNull() ?: return null
        if (!file.exists()) {
            if (!file.mkdirs()) {
                return null
            }
        }
        return file
    }

    fun createTimeSuffix(): String {
        val time = System.currentTimeMillis()
        // Locale.US keeps the digits ASCII, and the leading underscore in the pattern ends up at
        // the start of the generated file name.
        val dfs: DateFormat = SimpleDateFormat("_yyyyMMdd_HHmmssSSS", Locale.US)
        return dfs.format(Date(time))
    }

    fun generateCacheBinFile(context: Context): File? {
        return getExternalCacheDirectory(context)?.let { File(it, "${createTimeSuffix()}.bin") }
    }

    /**
     * Reads back only the two scale entries and truncates toward zero, so a 200x100 source under
     * FIT_CENTER into 100x100 gives (100, 50).
     */
    fun getScaledBitmapSize(srcWidth: Int,
                            srcHeight: Int,
                            scaleType: ScaleType,
                            dstWidth: Int,
                            dstHeight: Int,
    ): Pair<Int, Int> {
        val matrix = createScaleMatrix(srcWidth, srcHeight, scaleType, dstWidth, dstHeight)
        val fs1 = FloatArray(9)
        matrix.getValues(fs1)
        val width = (srcWidth * fs1[Matrix.MSCALE_X]).toInt()
        val fs2 = FloatArray(9)
        matrix.getValues(fs2)
        val height = (srcHeight * fs2[Matrix.MSCALE_Y]).toInt()
        return Pair(width, height)
    }

    fun isGif(context: Context, uri: Uri): Boolean {
        val mimeType = context.contentResolver.getType(uri)
        // The content resolver may report no type, and that case counts as not a GIF.
        return mimeType?.startsWith("image/gif") == true
    }

    /**
     * Simple prediction of the scope of Chinese
     */
    fun isZhrCN(locale: Locale): Boolean {
        // The checks are applied in order: an explicit Hans script counts as simplified and Hant
        // as traditional. Without a script, the country decides, so zh_TW gives false, and a bare
        // zh with no country gives true.
        if (locale.language != Locale.CHINESE.language) {
            return false
        }
        val s = locale.toString()
        if (s.contains("Hans", true)) {
            return true
        }
        if (s.contains("Hant", true)) {
            return false
        }
        val country = locale.country
        if (!country.isNullOrEmpty()) {
            return country.uppercase(Locale.US) == "CN"
        }
        return true
    }

    /**
     * M-RLE Compressed Bitmap
     *
     * @param compressLimit The maximum number of times a set of pixels are repeated when the bitmap is compressed;
     *              Because one byte of the bin file stores the number of repeats and cannot be greater than 255, compressLimit needs to be less than or equal to 255.
     * @return Note that the returned int array is one byte per item
     */
    fun mRLECompressByteArray(input: ByteArray, offset: Int, length: Int, compressLimit: Int): IntArray {
        // Record the result in the stack
        val dst = Stack<Int>()
        val end = offset + length
        var count = 1
        var i = offset + 1
        while (i < end) {
            if (input[i] == input[i - 1] && count < compressLimit) {
                count++
            } else {
                dst.push(count)
                dst.push(input[i - 1].toInt() and 0xFF)
                count = 1
            }
            i++
        }
        dst.push(count)
        dst.push(input[end - 1].toInt() and 0xFF)
        val result = IntArray(dst.size)
        // Popping from the end of the array back to the front restores the order in which the
        // pairs were pushed.
        i = result.size - 1
        while (i >= 0) {
            result[i] = dst.pop()
            i--
        }
        return result
    }

    fun scaleBitmap(bitmap: Bitmap, scaleType: ScaleType, dstWidth: Int, dstHeight: Int): Bitmap {
        val srcWidth = bitmap.width
        val srcHeight = bitmap.height
        val matrix = createScaleMatrix(srcWidth, srcHeight, scaleType, dstWidth, dstHeight)
        // The filter flag smooths the scaled pixels, and the output size follows from the matrix
        // built by createScaleMatrix.
        return Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, true)
    }
}

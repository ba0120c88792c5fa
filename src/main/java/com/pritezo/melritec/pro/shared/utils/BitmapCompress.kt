/*
 * Shrinks the image behind a content Uri into a new file in a cache directory. The source is
 * opened three times through InputStreamProvider: first to read its MIME type, which picks the
 * file suffix and the output format, then to read its bounds for a sample size, then to decode it.
 * The decoded bitmap is re-encoded at the given quality into memory and written to the file. When
 * the result is larger than the source, the file is deleted and null is returned.
 */
package com.pritezo.melritec.pro.shared.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.math.ceil
import timber.log.Timber

object BitmapCompress {

    private const val JPG = ".jpg"
    private const val WEBP = ".webp"

    /**
     *
     * @param quality In the range 0..100
     */
    fun compress(context: Context, uri: Uri, cacheDir: File? = null, quality: Int = 40): File? {
        val provider = object : InputStreamProvider {
            override fun open(): InputStream {
                return context.contentResolver.openInputStream(uri)!!
            }
        }
        // The suffix is taken from the decoded MIME type, so the file extension does not affect
        // the choice of WebP or JPEG.
        val suffix = extSuffix(provider)
        val imageCacheFile = getImageCacheFile(context, cacheDir, suffix)!!
        return compress(
                provider,
                imageCacheFile,
                if (suffix.equals(WEBP, true)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Bitmap.CompressFormat.WEBP_LOSSY
                    } else {
                        @Suppress("DEPRECATION")
                        Bitmap.CompressFormat.WEBP
                    }
                } else {
                    Bitmap.CompressFormat.JPEG
                },
                quality
        )
    }

    private fun compress(
            provider: InputStreamProvider,
            dstImg: File,
            compressFormat: Bitmap.CompressFormat,
            quality: Int): File? {
        val options = BitmapFactory.Options().apply {
            // The sample size has to be set before the full decode, because it makes the decoder
            // downscale while reading.
            inSampleSize = computeSize(provider)
        }

        @Suppress("BlockingMethodInNonBlockingContext")
        val inputStream = provider.open()
        // The source size is read from available() on the fresh stream before decoding; a value of
        // 0 turns off the size check below.
        val availableSize = inputStream.available()

        val tagBitmap = inputStream.use { BitmapFactory.decodeStream(it, null, options) }!!
        val resultByteStream = ByteArrayOutputStream()
        tagBitmap.compress(compressFormat, quality, resultByteStream)
        // The bitmap is recycled once its encoded bytes are in the buffer, since only those bytes
        // are written out.
        tagBitmap.recycle()

        @Suppress("BlockingMethodInNonBlockingContext")
        FileOutputStream(dstImg).apply {
            write(resultByteStream.toByteArray())
            flush()
            close()
        }
        resultByteStream.close()

        val resultSize = dstImg.length()
        Timber.w(
                "compress from size %f to %f",
                availableSize / 1024f,
                resultSize / 1024f
        )
        // Example: a 200 KB source that encodes to 250 KB is dropped and null is returned, so the
        // caller can fall back to the original.
        return if ((availableSize > 0) && (resultSize > 0) && (resultSize > availableSize)) {
            dstImg.delete()
            null
        } else dstImg
    }

    /**
     * Reads only the bounds, rounds odd sides up to even, and picks a power-of-two-like sample
     * size from the long side and the short/long ratio.
     */
    private fun computeSize(provider: InputStreamProvider): Int {
        var srcWidth: Int
        var srcHeight: Int
        BitmapFactory.Options().run {
            inJustDecodeBounds = true
            inSampleSize = 1
            @Suppress("BlockingMethodInNonBlockingContext")
            provider.open().use { BitmapFactory.decodeStream(it, null, this) }
            srcWidth = outWidth
            srcHeight = outHeight
        }

        srcWidth = if (srcWidth % 2 == 1) srcWidth + 1 else srcWidth
        srcHeight = if (srcHeight % 2 == 1) srcHeight + 1 else srcHeight

        val longSide = srcWidth.coerceAtLeast(srcHeight)
        val shortSide = srcWidth.coerceAtMost(srcHeight)

        val scale = shortSide / longSide.toFloat()
        // Example: 4000x3000 gives scale 0.75 and long side 4000, so 2; 1920x1080 gives 0.5625, so
        // the second branch gives 1920/1280 = 1.
        return if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                1
            } else if (longSide in 1664..4989) {
                2
            } else {
                if (longSide in 4991..10239) 4 else longSide / 1280
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            (longSide / 1280).takeIf { it != 0 } ?: 1
        } else {
            // Example: 1000x3000 gives scale 0.333, so ceil(3000 / 3840) = 1.
            ceil(longSide / (1280.0 / scale)).toInt()
        }
    }

    private fun extSuffix(input: InputStreamProvider): String {
        // Any exception, including one from a null MIME type when the stream can't be decoded,
        // falls back to .jpg.
        return try {
            BitmapFactory.Options().apply { inJustDecodeBounds = true }.also {
                @Suppress("BlockingMethodInNonBlockingContext")
                input.open().use { stream -> BitmapFactory.decodeStream(stream, null, it) }
            }.outMimeType.replace("image/", ".")
        } catch (e: Exception) {
            Timber.w(e)
            JPG
        }
    }

    private fun getImageCacheFile(context: Context, cacheDir: File?, suffix: String): File? {
        // A null from the default directory makes the whole compress fail at the non-null
        // assertion at the call site.
        val cache = cacheDir ?: getDefaultCacheDir(context) ?: return null
        val sb = StringBuilder()
        // The name is current millis plus a random 0..999, so two calls in the same millisecond
        // rarely collide.
        sb.append(System.currentTimeMillis())
                .append((Math.random() * 1000).toInt())
                .append(suffix.ifEmpty { JPG })
        return File(cache, sb.toString())
    }

    private fun getDefaultCacheDir(context: Context): File? {
        val cacheDir = context.externalCacheDir ?: return null
        // The external cache dir is used only if it already exists or can be created, and it must
        // be a directory.
        return cacheDir.takeIf { it.exists() || it.mkdirs() }?.takeIf { it.isDirectory }
    }

    /**
     * Each call has to return a new stream, because every decode pass consumes and closes the one
     * it opens.
     */
    fun interface InputStreamProvider {
        fun open(): InputStream
    }
}

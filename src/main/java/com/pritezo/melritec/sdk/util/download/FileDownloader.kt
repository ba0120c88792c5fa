package com.pritezo.melritec.sdk.util.download

import com.pritezo.melritec.sdk.util.hasAvailableSpace
import com.pritezo.melritec.sdk.util.toMD5
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest

abstract class FileDownloader(
    val fileDir: File?,
    val connectTimeout: Long = 30_000
) {
    companion object {
        /**
         * Picks the OkHttp implementation only when its client class is on the classpath,
         * otherwise falls back to HttpURLConnection.
         */
        fun newInstance(fileDir: File?, connectTimeout: Long): FileDownloader {
            return try {
                //Make sure there is Okhttp
                Class.forName("okhttp3.OkHttpClient")
                OkHttpDownloader(fileDir, connectTimeout)
            } catch (e: Exception) {
                URLConnectionDownloader(fileDir, connectTimeout)
            }
        }
    }

    /**
     * default file suffix which one should be added to the end of the filename
     */
    var fileSuffix: String? = null

    /**
     * @param url the download address
     * @param md5 The target file of the md5 check value
     * @param downloadEveryTime Each download, whether to directly cover with the newly downloaded file, regardless of the presence of the local files.
     */
    fun download(url: String, md5: String?, downloadEveryTime: Boolean): Observable<ProgressResult<File>> {
        return Observable.create<ProgressResult<File>> { emitter ->
            Timber.i("start download:$url md5:$md5")

            val dir = fileDir
            // Error codes: 0 means no directory, 1 means not enough space, 2 means the directory
            // could not be created.
            if (dir == null) {
                emitter.tryOnError(FileDownloadException(0))
                return@create
            }

            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    emitter.tryOnError(FileDownloadException(2))
                    return@create
                }
            }
            if (!hasAvailableSpace(dir)) {
                emitter.tryOnError(FileDownloadException(1))
                return@create
            }

            val targetFile = File(dir, getFileName(url))
            //If the file exists and no need to download it again, directly sent a complete event
            if (!downloadEveryTime && targetFile.exists()) {
                //md5 is null, Force to check the file size
                if (md5.isNullOrEmpty() && targetFile.length() > 128 * 1024) {
                    emitter.onNext(ProgressResult(100, targetFile))
                    emitter.onComplete()
                    return@create
                }
            }

            // Download and emission happen in the subclass; the map below checks the md5 on every
            // event that carries a file.
            execute(emitter, targetFile, url, md5)
        }.map { result ->
            val file = result.result
            // Progress events carry no file and pass through unchecked; on mismatch the file is
            // deleted so it is not reused later.
            if (file != null && !md5.isNullOrEmpty() && !md5.equals(fileMd5(file), ignoreCase = true)) {
                file.delete()
                throw FileDownloadException(message = "md5 mismatch")
            }
            result
        }
    }

    private fun fileMd5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(4096)
            var read = input.read(buffer)
            while (read != -1) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        // Lowercase hex, compared case-insensitively with the expected md5.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    abstract fun execute(emitter: ObservableEmitter<ProgressResult<File>>,
                         targetFile: File, url: String, md5: String?)

    /**
     * Get a local file name according to the URL
     */
    fun getFileName(url: String): String {
        // The name is the md5 of the whole URL, plus fileSuffix if set, else the last extension of
        // the final path segment, e.g. ".../a.bin" gives md5 + ".bin".
        var finalSuffix = ""
        if (fileSuffix != null) {
            finalSuffix = fileSuffix!!
        } else {
            val lastIndexOf = url.lastIndexOf("/")
            val substring = url.substring(lastIndexOf + 1, url.length)
            // get the suffix
            val indexOfSuffix = substring.lastIndexOf(".")
            if (indexOfSuffix != -1) {
                finalSuffix = substring.substring(indexOfSuffix, substring.length)
            }
        }
        // get the file name through the MD5 algorithm
        return toMD5(url) + finalSuffix
    }

    /**
     * Writes the stream to a temporary file while reporting progress, then renames it to the target file
     */
    @Throws(IOException::class)
    fun readAndWrite(
        emitter: ObservableEmitter<ProgressResult<File>>,
        inputStream: InputStream,
        targetFile: File,
        contentLength: Long
    ) {
        //Create the new temporary file
        val tmpFile = File(targetFile.absolutePath + ".tmp")

        // Writing goes to a ".tmp" file so the target only appears after a complete download.
        FileOutputStream(tmpFile).use { fos ->
            val buffer = ByteArray(4096)
            var read: Int
            var sum: Long = 0
            var lastProgress = Int.MIN_VALUE

            read = inputStream.read(buffer)
            while (read != -1) {
                if (emitter.isDisposed) {
                    // On dispose the loop stops without renaming, leaving the partial ".tmp" file
                    // behind.
                    return
                }

                sum += read.toLong()
                // An unknown length of -1 gives a negative value, reported as PROGRESS_UNKNOWN;
                // e.g. 512 of 1024 bytes gives 50.
                var progress = (sum.toFloat() / contentLength * 100).toInt()
                progress = when {
                    progress < 0 -> ProgressResult.PROGRESS_UNKNOWN
                    // Capped at 99 so 100 is sent only together with the renamed file.
                    progress >= 100 -> 99
                    else -> progress
                }
                // Only changes are emitted, so a large file sends about 100 events and not one per
                // buffer.
                if (lastProgress != progress) {//Execute only once for the same value
                    emitter.onNext(ProgressResult(progress))
                    lastProgress = progress
                }
                fos.write(buffer, 0, read)

                read = inputStream.read(buffer)
            }
            fos.flush()

            if (tmpFile.renameTo(targetFile)) {
                emitter.onNext(ProgressResult(100, targetFile))
                emitter.onComplete()
            } else {
                emitter.tryOnError(FileDownloadException(message = "rename fail"))
            }
        }
    }

}

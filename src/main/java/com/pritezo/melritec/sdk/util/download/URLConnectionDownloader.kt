/*
 * Fallback downloader that uses HttpURLConnection and reads synchronously on whatever thread
 * subscribes to the Observable built by FileDownloader.download. Opening the input stream sends
 * the request. The bytes then go through readAndWrite, and any failure, including a disconnect
 * triggered by disposal, is reported through tryOnError.
 */
package com.pritezo.melritec.sdk.util.download

import android.os.Build
import io.reactivex.rxjava3.core.ObservableEmitter
import timber.log.Timber
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class URLConnectionDownloader(fileDir: File?, connectTimeout: Long) : FileDownloader(fileDir, connectTimeout) {

    init {
        Timber.i("Init URLConnectionDownloader")
    }

    override fun execute(
        emitter: ObservableEmitter<ProgressResult<File>>,
        targetFile: File,
        url: String,
        md5: String?
    ) {
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = connectTimeout.toInt()

            emitter.setCancellable {
                try {
                    connection.disconnect()
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }

            // Asks for an unencoded body so that the reported content length matches the bytes
            // actually read.
            connection.setRequestProperty("Accept-Encoding", "identity")
            connection.inputStream.use { inputStream ->
                val contentLength = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // contentLengthLong needs API 24. Both forms give -1 when the length is
                    // unknown, so sum / -1 * 100 is negative and readAndWrite emits
                    // PROGRESS_UNKNOWN.
                    connection.contentLengthLong
                } else {
                    connection.contentLength.toLong()
                }

                readAndWrite(emitter, inputStream, targetFile, contentLength)
            }
        } catch (e: Exception) {
            emitter.tryOnError(FileDownloadException(cause = e))
        } finally {
            try {
                connection?.disconnect()
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

}

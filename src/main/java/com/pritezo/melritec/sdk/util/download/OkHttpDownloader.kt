/*
 * Downloads a URL asynchronously with OkHttp for FileDownloader, which calls execute from inside
 * its Observable.create after the directory, space and cache checks. The enqueued callback either
 * reports a failure or streams the body through readAndWrite, which emits progress and then the
 * final file. Every error path goes through tryOnError, so an error that arrives after disposal is
 * dropped instead of being thrown.
 */
package com.pritezo.melritec.sdk.util.download

import io.reactivex.rxjava3.core.ObservableEmitter
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class OkHttpDownloader(fileDir: File?, connectTimeout: Long) : FileDownloader(fileDir, connectTimeout) {

    private val client: OkHttpClient

    init {
        Timber.i("Init OkHttpDownloader")
        client = OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .build()
    }

    override fun execute(
        emitter: ObservableEmitter<ProgressResult<File>>,
        targetFile: File,
        url: String,
        md5: String?
    ) {
        val call = client.newCall(Request.Builder().url(url).build())
        // Disposing the Observable cancels the call. The cancellation then surfaces either as
        // onFailure or as an exception while the body is read, and both of those end in
        // tryOnError.
        emitter.setCancellable {
            Timber.i("cancel download:$url")
            call.cancel()
        }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                emitter.tryOnError(FileDownloadException(cause = e))
            }

            override fun onResponse(call: Call, response: Response) {
                // Only a successful HTTP status is written as the file; the md5 check guards the
                // content.
                if (!response.isSuccessful) {
                    // Closes the unread response so its connection is released before the error is
                    // reported.
                    response.close()
                    emitter.tryOnError(FileDownloadException(message = "http status ${response.code}"))
                    return
                }
                val body = response.body
                if (body == null) {
                    emitter.tryOnError(FileDownloadException(message = "empty body"))
                    return
                }
                try {
                    body.byteStream().use { inputStream ->
                        readAndWrite(emitter, inputStream, targetFile, body.contentLength())
                    }
                } catch (e: Exception) {
                    emitter.tryOnError(FileDownloadException(cause = e))
                }
            }
        })
    }

}

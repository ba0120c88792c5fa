// Stand-in for Drake Net's com.drake.net.request.BaseRequest (Net is not served): builds an OkHttp request and runs it on the shared client.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NetUnknownHostException
import com.drake.net.exception.ResponseException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseRequest {

    lateinit var url: HttpUrl.Builder
    val requestBuilder: Request.Builder = Request.Builder()
    var tag: Any? = null

    fun setPath(path: String) {
        val full = if (path.startsWith("http://") || path.startsWith("https://")) path else NetConfig.host + path
        url = full.toHttpUrl().newBuilder()
    }

    fun addHeader(name: String, value: String) {
        requestBuilder.addHeader(name, value)
    }

    fun setHeader(name: String, value: String) {
        requestBuilder.header(name, value)
    }

    fun param(name: String, value: String?) {
        url.addQueryParameter(name, value)
    }

    protected abstract fun body(): RequestBody?

    protected abstract val method: String

    fun buildRequest(): Request = requestBuilder.url(url.build()).method(method, body()).build()

    /** Runs the request on the calling thread. */
    fun execute(): Response {
        val request = buildRequest()
        val call = NetConfig.okHttpClient.newCall(request)
        NetConfig.runningCalls.add(call)
        try {
            return call.execute()
        } catch (e: SocketTimeoutException) {
            throw NetSocketTimeoutException(request, e.message, e)
        } catch (e: ConnectException) {
            throw NetConnectException(request, e.message, e)
        } catch (e: UnknownHostException) {
            throw NetUnknownHostException(request, e.message, e)
        } catch (e: NetException) {
            throw e
        } catch (e: java.io.IOException) {
            throw NetException(request, e.message, e)
        } finally {
            NetConfig.runningCalls.remove(call)
        }
    }

    /** Runs the request and converts a 2xx body to String or ByteArray. */
    inline fun <reified R> execute(): R = convert(execute(), R::class.java)

    @Suppress("UNCHECKED_CAST")
    fun <R> convert(response: Response, type: Class<R>): R {
        response.use {
            if (!it.isSuccessful) {
                throw ResponseException(it, "HTTP ${it.code}")
            }
            val body = it.body ?: throw ConvertException(it, "empty body")
            // Only String, ByteArray and Response results are converted here, and any other type
            // throws ConvertException, whereas Drake Net hands other types to a converter that can
            // be configured.
            return when (type) {
                String::class.java, java.lang.String::class.java -> body.string() as R
                ByteArray::class.java -> body.bytes() as R
                Response::class.java -> it as R
                else -> throw ConvertException(it, "no converter for ${type.name}")
            }
        }
    }
}

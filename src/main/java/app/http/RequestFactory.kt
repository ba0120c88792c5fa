/*
 * Turns a RequestSpec into an OkHttp Request by setting the URL, adding every header, then mapping
 * the method name to the matching builder call, attaching a body only for POST, PUT and PATCH.
 */
package app.http

import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object RequestFactory {

    fun buildRequest(spec: RequestSpec): Request {
        val builder = Request.Builder().url(spec.url)

        // Adiciona headers
        spec.headers.forEach { (key, value) ->
            builder.addHeader(key, value)
        }

        // Locale.ROOT keeps upper-casing independent of the device locale, so "patch" or "Post"
        // still match.
        val method = spec.method.uppercase(Locale.ROOT)

        when (method) {
            "GET" -> builder.get()
            "HEAD" -> builder.head()
            "DELETE" -> builder.delete()
            "POST", "PUT", "PATCH" -> {
                // A null body becomes an empty one, since these methods need a body.
                val body = spec.body ?: ByteArray(0)
                val contentType = spec.headers["Content-Type"] ?: "application/octet-stream"
                val requestBody = body.toRequestBody(contentType.toMediaType())

                when (method) {
                    "POST" -> builder.post(requestBody)
                    "PUT" -> builder.put(requestBody)
                    "PATCH" -> builder.patch(requestBody)
                }
            }
            else -> throw UnsupportedOperationException("Unsupported HTTP method: ${spec.method}")
        }

        return builder.build()
    }
}

// Stand-in for Drake Net's com.drake.net.exception classes (Net is not served): the failures a request can end with.
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

open class NetException @JvmOverloads constructor(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null,
) : IOException(message, cause)

class NetConnectException @JvmOverloads constructor(
    request: Request, message: String? = null, cause: Throwable? = null,
) : NetException(request, message, cause)

class NetSocketTimeoutException @JvmOverloads constructor(
    request: Request, message: String? = null, cause: Throwable? = null,
) : NetException(request, message, cause)

class NetUnknownHostException @JvmOverloads constructor(
    request: Request, message: String? = null, cause: Throwable? = null,
) : NetException(request, message, cause)

class HttpFailureException @JvmOverloads constructor(
    request: Request, message: String? = null, cause: Throwable? = null,
) : NetException(request, message, cause)

class NoCacheException @JvmOverloads constructor(
    request: Request, message: String? = null, cause: Throwable? = null,
) : NetException(request, message, cause)

/** The response arrived but could not be turned into the asked type; also used for non-2xx replies. */
open class HttpResponseException @JvmOverloads constructor(
    open val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null,
) : NetException(response.request, message, cause)

class ConvertException @JvmOverloads constructor(
    override val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    tag: Any? = null,
) : HttpResponseException(response, message, cause, tag)

class ResponseException @JvmOverloads constructor(
    override val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    tag: Any? = null,
) : HttpResponseException(response, message, cause, tag)

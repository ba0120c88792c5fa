// Stand-in for Drake Net's com.drake.net.request.UrlRequest (Net is not served): GET/HEAD/DELETE requests.
package com.drake.net.request

import okhttp3.RequestBody

open class UrlRequest(override val method: String = "GET") : BaseRequest() {
    override fun body(): RequestBody? = null
}

// Stand-in for Drake Net's com.drake.net.Net (Net is not served): builds requests that hand on to OkHttp.
package com.drake.net

import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest

object Net {

    @JvmStatic
    @JvmOverloads
    fun get(path: String, tag: Any? = null, block: (UrlRequest.() -> Any?)? = null): UrlRequest =
        UrlRequest("GET").apply {
            setPath(path)
            this.tag = tag
            block?.invoke(this)
        }

    @JvmStatic
    @JvmOverloads
    fun post(path: String, tag: Any? = null, block: (BodyRequest.() -> Any?)? = null): BodyRequest =
        BodyRequest("POST").apply {
            setPath(path)
            this.tag = tag
            block?.invoke(this)
        }
}

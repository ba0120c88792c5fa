// Stand-in for Drake Net's com.drake.net.request.BodyRequest (Net is not served): POST/PUT/PATCH requests with a JSON, form or raw body.
package com.drake.net.request

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class BodyRequest(override val method: String = "POST") : BaseRequest() {

    val form: FormBody.Builder = FormBody.Builder()
    private var body: RequestBody? = null

    fun setBody(body: RequestBody?) {
        this.body = body
    }

    fun setBody(text: String) {
        json(text)
    }

    fun json(json: String) {
        body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    override fun body(): RequestBody = body ?: form.build()
}

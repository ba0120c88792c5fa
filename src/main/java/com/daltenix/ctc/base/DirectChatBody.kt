/*
 * Both header values default to null, so a body built without a header carries neither a key nor a
 * content type.
 */
package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * A chat request sent straight to the model's endpoint; its header gives the "api-key" and
 * "content-type" request headers.
 */
@Keep
data class DirectChatBody(
    val header: Header? = null
) {
    @Keep
    data class Header(
        val api_key: String? = null,
        val content_type: String? = null
    )
}

/*
 * Pairs an integer message type with an optional payload of any type.
 */
package com.pritezo.melritec.sdk.v2.model.message

class FcMessageInfo(val type: Int, val data: Any? = null) {

    /**
     * public message
     * 公共消息（类型小于 10000）
     */
    internal val isPublicMessage: Boolean
        get() {
            // The comparison is strict: 9999 is public, while 10000 and above, such as 10001, are
            // not.
            return type < 10000
        }
}

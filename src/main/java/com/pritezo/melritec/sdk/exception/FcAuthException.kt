/*
 * Carries a byte reason for an authentication failure, with three named reason values.
 */
package com.pritezo.melritec.sdk.exception

class FcAuthException(
    val reason: Byte
) : FcException() {
    companion object {
        const val REASON_FAILED: Byte = 1
        const val REASON_BIND_CANCEL: Byte = 2
        const val REASON_BIND_TIMEOUT: Byte = 3
    }
}

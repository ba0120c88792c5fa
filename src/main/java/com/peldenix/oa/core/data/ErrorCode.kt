/*
 * Pairs a numeric error code with its message. The companion holds fixed code and message
 * constants for initialize, ASR startup and server access failures.
 */
package com.peldenix.oa.core.data

class ErrorCode(
    val code: Int,
    val message: String
) {
    companion object {
        const val FAILED_TO_START_ASR_MESSAGE = "ASR startup failed, please start the ASR engine first"
        const val FAILED_TO_START_ASR_CODE = 1100
        const val INITIALIZE_FAILED_MESSAGE = "Please call the initialize function first."
        const val INITIALIZE_FAILED_CODE = 1000
        const val UNABLE_TO_ACCESS_SERVER_MESSAGE = "Unable to access server"
        const val UNABLE_TO_ACCESS_SERVER_CODE = 1200
    }
}

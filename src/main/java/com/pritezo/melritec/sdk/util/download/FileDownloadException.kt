/*
 * Records why a download failed as an integer type taken from the companion's constants. When no
 * message is given, the text is built from that type, so a default instance reads "download error
 * type:3".
 */
package com.pritezo.melritec.sdk.util.download

import com.pritezo.melritec.sdk.exception.FcException

/**
 * A failed download. [errorType] is one of the ERROR constants; a failure of the transfer itself
 * carries its [cause] and ERROR_NETWORK.
 */
class FileDownloadException(
    val errorType: Int = ERROR_NETWORK,
    message: String? = null,
    cause: Throwable? = null
) : FcException(message ?: "download error type:$errorType", cause) {

    companion object {
        const val ERROR_NO_DIR = 0
        const val ERROR_NO_SPACE = 1
        const val ERROR_CREATE_DIR = 2
        const val ERROR_NETWORK = 3
    }
}

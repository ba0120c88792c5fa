package com.pritezo.melritec.sdk.v2.exception

import com.pritezo.melritec.sdk.exception.FcException

/**
 * Thrown for GPS hot start failures; errorCode is one of the ERROR_ constants below, and 0x05 is
 * not among them.
 */
class FcGpsHotStartException(
        //refer Constants
        val errorCode: Int
) : FcException() {

    /**
     * Only the code is printed, so logs show the raw number rather than a constant name.
     */
    override fun toString(): String {
        return "errorCode:$errorCode"
    }

    /**
     * Codes are compared by value, so changing a number changes which failure a caller reports.
     */
    companion object {

        /**
         * Disconnected, or other reasons cause data transfer interruption
         */
        const val ERROR_DISCONNECTED = 0x00

        /**
         * Updating, please refresh later
         */
        const val ERROR_UPDATING = 0x01

        /**
         * Not support hot start feature
         */
        const val ERROR_NOT_SUPPORT = 0x02

        /**
         * Device is already in hot start state, no data exchange is required
         */
        const val ERROR_NOT_NECESSARY = 0x03

        /**
         * Device not ready , eg foe or other feature online
         */
        const val ERROR_NOT_READY = 0x04

        /**
         * No epo info available
         */
        const val ERROR_NO_EPO_INFO = 0x06

        /**
         * Partial success, incomplete data transmission
         */
        const val ERROR_EPO_FILE = 0x07

        /**
         * refresh hot start data fail
         */
        const val ERROR_REFRESH_FAIL = 0x08

        /**
         * Refresh hot start data timeout
         */
        const val ERROR_REFRESH_TIMEOUT = 0x09
    }
}

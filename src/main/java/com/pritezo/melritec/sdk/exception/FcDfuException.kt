/*
 * Describes OTA update failures as an error type plus an error code, with an optional message and
 * cause. Instances come only from the five companion factories. Each factory fixes the type, so
 * callers pick a group and then a code from that group's constants.
 */
package com.pritezo.melritec.sdk.exception

/**
 * OTA exception
 */
class FcDfuException private constructor(
    val errorType: Int,
    val errorCode: Int,
    val errorMessage: String? = null,
    cause: Throwable? = null
) : FcException(cause) {

    /**
     * Omits the cause and the class name, so file(ERROR_CODE_DFU_FILE_NOT_EXIST) prints
     * "errorType:2 errorCode:3 errorMessage:null". Because the superclass receives only the cause,
     * getMessage() returns the cause's toString, or null without a cause, and never errorMessage.
     */
    override fun toString(): String {
        return "errorType:${errorType} errorCode:${errorCode} errorMessage:${errorMessage}"
    }

    companion object {
        /**
         * A code means something only together with its type: code 1 under type 1 is Bluetooth
         * unsupported, but under type 2 it is file creation.
         */
        const val ERROR_TYPE_ENVIRONMENT = 1
        const val ERROR_CODE_BT_UNSUPPORTED = 1
        const val ERROR_CODE_BT_DISABLE = 2

        const val ERROR_TYPE_DFU_FILE = 2
        const val ERROR_CODE_DFU_FILE_CREATE = 1
        const val ERROR_CODE_DFU_FILE_DOWNLOAD = 2
        const val ERROR_CODE_DFU_FILE_NOT_EXIST = 3
        const val ERROR_CODE_DFU_FILE_CANNOT_READ = 4
        const val ERROR_CODE_DFU_FILE_FORMAT = 5

        const val ERROR_TYPE_DFU_MODE = 3
        const val ERROR_CODE_DFU_MODE_CMD_FAILED = 1
        const val ERROR_CODE_DFU_MODE_LOW_BATTERY = 2
        const val ERROR_CODE_DFU_MODE_ABORT = 3
        const val ERROR_CODE_DFU_MODE_UNSUPPORTED = 4
        const val ERROR_CODE_INSUFFICIENT_STORAGE = 4
        const val ERROR_CODE_UNAVAILABLE_STORAGE = 3

        const val ERROR_TYPE_DFU_DEVICE = 4
        const val ERROR_CODE_DFU_DEVICE_SCAN_FAILED = 1
        const val ERROR_CODE_DFU_DEVICE_NOT_FOUND = 2

        const val ERROR_TYPE_DFU_PROCESS = 5
        /**
         * Process codes count down from Int.MAX_VALUE. Abort is 2147483644, startup failed is
         * 2147483645 and service not ready is 2147483646, directly below ERROR_CODE_UNKNOWN at
         * 2147483647.
         */
        const val ERROR_CODE_DFU_PROCESS_ABORT = Int.MAX_VALUE - 3
        const val ERROR_CODE_DFU_PROCESS_STARTUP_FAILED = Int.MAX_VALUE - 2
        const val ERROR_CODE_DFU_PROCESS_SERVICE_NOT_READY = Int.MAX_VALUE - 1

        const val ERROR_CODE_UNKNOWN = Int.MAX_VALUE

        /**
         * Every factory defaults errorCode to ERROR_CODE_UNKNOWN, so environment() with no
         * arguments yields type 1 with code 2147483647.
         */
        fun environment(
            errorCode: Int = ERROR_CODE_UNKNOWN,
            errorMessage: String? = null,
            cause: Throwable? = null
        ): FcDfuException {
            return FcDfuException(ERROR_TYPE_ENVIRONMENT, errorCode, errorMessage, cause)
        }

        fun file(
            errorCode: Int = ERROR_CODE_UNKNOWN,
            errorMessage: String? = null,
            cause: Throwable? = null
        ): FcDfuException {
            return FcDfuException(ERROR_TYPE_DFU_FILE, errorCode, errorMessage, cause)
        }

        fun mode(
            errorCode: Int = ERROR_CODE_UNKNOWN,
            errorMessage: String? = null,
            cause: Throwable? = null
        ): FcDfuException {
            return FcDfuException(ERROR_TYPE_DFU_MODE, errorCode, errorMessage, cause)
        }

        fun device(
            errorCode: Int = ERROR_CODE_UNKNOWN,
            errorMessage: String? = null,
            cause: Throwable? = null
        ): FcDfuException {
            return FcDfuException(ERROR_TYPE_DFU_DEVICE, errorCode, errorMessage, cause)
        }

        fun process(
            errorCode: Int = ERROR_CODE_UNKNOWN,
            errorMessage: String? = null,
            cause: Throwable? = null
        ): FcDfuException {
            return FcDfuException(ERROR_TYPE_DFU_PROCESS, errorCode, errorMessage, cause)
        }
    }
}

/*
 * Runtime exception that carries an integer error code, which the ErrorType IntDef limits to the
 * five constants 1 to 5. Its toString prints only the code, so ERROR_WRITE shows as "error:4".
 */
package com.pritezo.melritec.pro.ui.device.song.push

import androidx.annotation.IntDef

class TransferFileException(
    @param:ErrorType @field:ErrorType val error: Int
) : RuntimeException() {

    companion object {
        const val ERROR_CREATE_FILE = 1
        const val ERROR_ENTER_TRANSFER_MODE = 2
        const val ERROR_ENTER_TRANSFER_MODE_RESULT = 3
        const val ERROR_WRITE = 4
        const val ERROR_INVALID = 5
    }

    override fun toString(): String {
        return "error:$error"
    }

    /**
     * Lint accepts only the values listed here for the error parameter and field.
     */
    @IntDef(
        ERROR_CREATE_FILE,
        ERROR_ENTER_TRANSFER_MODE,
        ERROR_ENTER_TRANSFER_MODE_RESULT,
        ERROR_WRITE,
        ERROR_INVALID
    )
    /**
     * With source retention, the check runs only in lint and nothing blocks other integers at run
     * time.
     */
    @Retention(AnnotationRetention.SOURCE)
    internal annotation class ErrorType
}

/*
 * Runtime exception that carries an integer stop code, limited by the ErrorType IntDef. Its
 * toString prints only the code, so ERROR_CANCEL_TRANSFER shows as "error:1".
 */
package com.pritezo.melritec.pro.ui.device.song.push

import androidx.annotation.IntDef

class TransferStopException(@param:ErrorType @field:ErrorType val error: Int) : RuntimeException() {

    companion object {
        const val ERROR_CANCEL_TRANSFER = 1
        const val ERROR_CANCEL_TRANSFER_RESULT = 2
        const val ERROR_EXIT_TRANSFER = 3
        const val ERROR_EXIT_TRANSFER_RESULT = 3
    }

    override fun toString(): String {
        return "error:$error"
    }

    /**
     * With source retention, the IntDef is checked only by lint and has no effect at run time.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        ERROR_CANCEL_TRANSFER, ERROR_CANCEL_TRANSFER_RESULT,
        ERROR_EXIT_TRANSFER, ERROR_EXIT_TRANSFER_RESULT
    )
    internal annotation class ErrorType
}

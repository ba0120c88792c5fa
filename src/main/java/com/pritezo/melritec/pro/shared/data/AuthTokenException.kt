/*
 * IOException for a token failure, carrying an integer error type that is reported as its message.
 */
package com.pritezo.melritec.pro.shared.data

import java.io.IOException

class AuthTokenException(val errorType: Int) : IOException() {

    companion object {

        /**
         * 不同的token错误类型
         */
        const val ERROR_TOKEN_INVALID = 0
        const val ERROR_TOKEN_EXPIRES = 1

    }

    override val message: String?
        get() = "errorType=$errorType"
}

/*
 * Pairs a peripheral with a stop, start, pause or resume request code. Through IntDef, the nested
 * RequestType annotation lets lint flag a requestType argument that is not one of the four
 * constants 0 to 3. The value is not checked at runtime.
 */
package com.pritezo.melritec.sdk.v2.model.special

import androidx.annotation.IntDef

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

data class FcPeripheralRequest(
    val peripheral: FcPeripheral,
    @RequestType val requestType: Int
) {
    @IntDef(RequestType.STOP, RequestType.START, RequestType.PAUSE, RequestType.RESUME)
    @Retention(AnnotationRetention.BINARY)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
    annotation class RequestType {
        companion object {
            /**
             *停止
             */
            const val STOP = 0
            /**
             * 开始
             */
            const val START = 1
            /**
             * 暂停
             */
            const val PAUSE = 2
            /**
             * 继续
             */
            const val RESUME = 3
        }
    }

}

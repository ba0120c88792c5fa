package com.pritezo.melritec.sdk.connector

import com.polidea.rxandroidble3.exceptions.BleScanException

/**
 * Connection error information.
 *
 * @param throwable original exception
 * @param retryNumber the number of retries for this call
 * @param retryContinue whether the SDK will continue retrying after this error occurs
 */
class FcConnectorError(
    val throwable: Throwable,
    val retryNumber: Int,
    val retryContinue: Boolean,
    val bleScanException: BleScanException? = null
)

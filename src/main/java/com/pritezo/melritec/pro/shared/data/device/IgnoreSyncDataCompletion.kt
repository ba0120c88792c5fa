/*
 * Completion handler that takes no action on either success or error.
 */
package com.pritezo.melritec.pro.shared.data.device

internal suspend fun ignoreSyncDataCompletion(e: Throwable?) {
    //ignore
}

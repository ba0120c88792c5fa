/*
 * Carries an integer reason for a failed sync start, with named values 0 to 2.
 */
package com.pritezo.melritec.sdk.exception

class FcSyncStartFailedException(
    val reason: Int
) : FcException() {
    companion object {
        const val REASON_UNKNOWN = 0
        const val REASON_CHECKING_ECG = 1
        const val REASON_SAVING_ECG = 2
    }
}

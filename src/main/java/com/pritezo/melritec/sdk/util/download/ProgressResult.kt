/*
 * Pairs a progress percentage or -1 with an optional final result.
 */
package com.pritezo.melritec.sdk.util.download

class ProgressResult<T>(
    val progress: Int,
    val result: T? = null
) {
    companion object {
        const val PROGRESS_UNKNOWN = -1
    }
}

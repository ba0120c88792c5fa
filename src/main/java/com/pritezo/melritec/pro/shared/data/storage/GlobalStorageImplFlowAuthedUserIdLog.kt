/*
 * Logs a flowAuthedUserId value at info level under the globalStorage tag.
 */
package com.pritezo.melritec.pro.shared.data.storage

import timber.log.Timber

internal fun logFlowAuthedUserId(value: Long?) {
    Timber.tag("globalStorage").i("flowAuthedUserId:$value")
}

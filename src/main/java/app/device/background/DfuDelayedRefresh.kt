/*
 * Waits two seconds, then refreshes without showing a spinner or errors.
 */
package app.device.background

import kotlinx.coroutines.delay

internal suspend fun BookFragmentCallback.delayedRefresh() {
    delay(2000)
    refresh(showSpinner = false, showError = false)
}

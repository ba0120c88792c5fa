/*
 * Runs the store's sync with the caller's timeout, a fixed count of 3 and no token.
 */
package dial.transfer

import app.data.dao.MediaCodecDecoder
import app.sync2.SettingsStore

internal suspend fun timedTransferLambda(holder: MediaCodecDecoder, timeoutMillis: Long) {
    // The cast throws ClassCastException unless the store is a SettingsStore.
    val clientId = holder.store as SettingsStore
    clientId.sync(timeoutMillis, 3, null)
}

/*
 * Runs the store's sync with the caller's timeout, retry count and token, where the timed variant
 * uses a fixed 3 and null.
 */
package dial.transfer

import app.data.dao.MediaCodecDecoder
import app.sync2.SettingsStore
import com.pritezo.melritec.pro.shared.data.bean.TokenBean

internal suspend fun tokenTransferLambda(
    holder: MediaCodecDecoder,
    timeoutMillis: Long,
    retryCount: Int,
    token: TokenBean,
) {
    // The cast throws ClassCastException unless the store is a SettingsStore.
    val clientId = holder.store as SettingsStore
    clientId.sync(timeoutMillis, retryCount, token)
}

/*
 * Two event kinds: a pair of success and fail counts, or a wrapped BeeError from connecting.
 */
package com.pritezo.melritec.pro.ui.device.song.push

import com.realsil.sdk.bbpro.core.BeeError

sealed class JalleRenEvent {
    class TransferResult(val success: Int, val fail: Int) : JalleRenEvent()

    class ConnectBeeError(val beeError: BeeError) : JalleRenEvent()
}

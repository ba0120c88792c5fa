/*
 * Screen state for a friend's ECG data, tracking a list of simple records and one full record as
 * separate Async values that start Uninitialized.
 */
package com.pritezo.melritec.pro.ui.friend

import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.MavericksState
import com.github.syleza.mvrx.Uninitialized
import com.pritezo.melritec.pro.model.data.EcgRecord
import com.pritezo.melritec.pro.model.data.SimpleEcgRecord

data class FriendEcgViewState(
    val asyncList: Async<List<SimpleEcgRecord>> = Uninitialized,
    val asyncDetail: Async<EcgRecord> = Uninitialized
) : MavericksState

/*
 * Turns any Boolean notification stream into one carrying the SDK-queried adapter state, with one
 * fresh query for each source emission.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.sdk.v2.FcSDK

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdapterStateFlow(private val source: Flow<Boolean>, private val fcSDK: FcSDK) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AdapterStateCollector(collector, fcSDK))
    }
}

/*
 * Wraps a downstream collector so that each upstream notification triggers a fresh query of the
 * adapter through the SDK.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.sdk.v2.FcSDK

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class AdapterStateCollector(private val collector: FlowCollector<Boolean>, private val fcSDK: FcSDK) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Timber.tag("DeviceManager").i("state notify:%b", value)
        // The pushed value is only logged, and the value forwarded is this query's result, so the
        // two can differ.
        val state = fcSDK.isAdapterEnabled()
        Timber.tag("DeviceManager").i("state query:%b", state)
        collector.emit(state)
    }
}

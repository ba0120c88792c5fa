/*
 * For a given connector state, this produces a stream of battery readings. The readings are polled
 * from the device manager with Rx and bridged into a Flow.
 */
package com.pritezo.melritec.pro.shared.data.device

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.model.device.ConnectorState

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.rx3.asFlow

internal class BatteryStateLambda(private val manager: DeviceManagerImpl) : suspend (FlowCollector<Int>, ConnectorState) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Int>, state: ConnectorState) {
        // The first tick comes after 1000 ms, then one every 7500 ms. Each tick is mapped by
        // BatteryPollMapper. Rx errors go to BatteryRetryHandler first, and only what escapes
        // retry reaches the Flow-side catch.
        collector.emitAll(Observable.interval(1000, 7500, TimeUnit.MILLISECONDS)
            .flatMap(BatteryPollMapper(manager))
            .retryWhen(BatteryRetryHandler)
            .asFlow()
            .catch(BatteryErrorHandler())
        )
    }
}

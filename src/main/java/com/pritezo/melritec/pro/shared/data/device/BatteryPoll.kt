/*
 * Supplies the parts of a battery poll: a mapper that turns each timer tick into a battery
 * request, a retry handler that delays resubscription after an error, and a catch action for the
 * final failure. All three log under the DeviceManager tag.
 */
package com.pritezo.melritec.pro.shared.data.device

import app.device2.DeviceManagerImpl
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Each poll tick asks the device for its battery and yields the percentage.
 */
internal class BatteryPollMapper(private val manager: DeviceManagerImpl) : Function<Long, ObservableSource<Int>> {
    /**
     * The tick value is ignored; each tick starts a fresh requestBattery call and emits only its
     * percentage.
     */
    override fun apply(tick: Long): ObservableSource<Int> {
        return manager.settingsFeature.requestBattery().map { it.percentage }.toObservable()
    }
}

/**
 * A failed poll resubscribes after one poll period, so a short hiccup does not end the polling.
 */
internal object BatteryRetryHandler : Function<Observable<Throwable>, ObservableSource<*>> {
    override fun apply(errors: Observable<Throwable>): ObservableSource<*> {
        // flatMap gives every error its own timer; used as a retryWhen handler, each timer
        // emission triggers one resubscription after the 7500 ms delay.
        return errors.flatMap {
            Timber.tag("DeviceManager").w(it, "battery poll")
            Observable.timer(7500, TimeUnit.MILLISECONDS)
        }
    }
}

/**
 * Ends the battery flow quietly; the error is only logged.
 */
internal class BatteryErrorHandler : suspend (FlowCollector<Int>, Throwable) -> Unit {
    /**
     * The collector is not used, so no fallback percentage is emitted after the failure.
     */
    override suspend fun invoke(collector: FlowCollector<Int>, e: Throwable) {
        Timber.tag("DeviceManager").w(e, "battery flow")
    }
}

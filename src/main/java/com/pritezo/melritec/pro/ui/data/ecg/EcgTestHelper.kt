/*
 * Turns the watch's real-time ECG stream into a new EcgRecord and reports its lifecycle to a
 * listener. start subscribes and observes on the main thread. The first packet creates the record
 * and triggers onEcgStart; later packets are appended and forwarded through onEcgData. Stream
 * completion, an error and stop all go through finish, which clears the state and calls onEcgStop
 * once per measurement.
 */
package com.pritezo.melritec.pro.ui.data.ecg

import app.device2.DeviceManager
import com.pritezo.melritec.pro.model.data.EcgRecord
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Date
import java.util.UUID
import timber.log.Timber

/**
 * One live ECG measurement on the watch: the samples the watch streams are gathered into a new
 * record, which is handed to [listener] when the measurement ends.
 */
class EcgTestHelper(
    private val deviceManager: DeviceManager,
    private val listener: Listener,
) {

    interface Listener {
        /** The first samples arrived; [record] is the record they are gathered into. */
        fun onEcgStart(record: EcgRecord)

        fun onEcgData(values: IntArray)

        /** The measurement ended; [record] is null when no sample arrived. */
        fun onEcgStop(record: EcgRecord?)

        fun onEcgError(error: Throwable)
    }

    /**
     * True from start until finish. It blocks a second start and a second stop report.
     */
    var testing = false
        private set

    private var disposable: Disposable? = null
    private var record: EcgRecord? = null
    private var detail: ArrayList<Int>? = null

    fun start() {
        if (testing) return
        testing = true
        record = null
        detail = null
        // Observed on the main thread, so every listener callback runs there.
        disposable = deviceManager.dataFeature.openEcgRealTimeData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onData(it) },
                {
                    Timber.tag("EcgTestHelper").e(it)
                    // finish runs before onEcgError, so the listener receives onEcgStop first and
                    // then the error.
                    finish()
                    listener.onEcgError(it)
                },
                { finish() }
            )
    }

    fun stop() {
        // Disposing stops further packets, and then finish reports what was gathered.
        disposable?.dispose()
        finish()
    }

    private fun onData(values: IntArray) {
        var samples = detail
        if (samples == null) {
            // A first packet of one positive value is no sample: it gives the sample rate.
            val rateOnly = values.size == 1 && values[0] > 0
            samples = ArrayList(1000)
            // The type is 1 when the device supports the TI_ECG feature, otherwise 0.
            val type = if (deviceManager.configFeature.deviceInfo.isSupportFeature(FcDeviceInfo.Feature.TI_ECG)) 1 else 0
            val newRecord = EcgRecord(
                UUID.randomUUID(), Date(), type, if (rateOnly) values[0] else 100, 20000,
                deviceManager.flowDevice.value?.address, samples, null
            )
            detail = samples
            record = newRecord
            listener.onEcgStart(newRecord)
            if (rateOnly) return
        }
        samples.addAll(values.toList())
        listener.onEcgData(values)
    }

    private fun finish() {
        if (!testing) return
        testing = false
        disposable = null
        // A record without samples, such as one begun by a rate-only packet, is reported as null.
        val result = record?.takeIf { !it.detail.isNullOrEmpty() }
        record = null
        detail = null
        listener.onEcgStop(result)
    }
}

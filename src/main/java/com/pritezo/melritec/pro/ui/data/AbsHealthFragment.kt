/*
 * Base for screens that run a live health measurement on the connected device. toggleTesting
 * either stops the running measurement or, if the device is connected and not syncing, subscribes
 * to its real-time data. Subclasses get startTesting on subscribe, updateTestingResult per result
 * on the main thread, a countdown through updateTestingTime, and stopTesting when the stream ends
 * or is disposed.
 */
package com.pritezo.melritec.pro.ui.data

import androidx.annotation.LayoutRes
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.shared.data.data.DataRepository
import app.device2.DeviceManager
import com.pritezo.melritec.pro.shared.data.device.isConnected
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.sdk.exception.FcTemperatureRealTimeException
import fc.sportdata.HealthDataResult as FcHealthDataResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import timber.log.Timber

/**
 * Base class of other health measurement fragments
 *
 */
abstract class AbsHealthFragment(@LayoutRes contentLayoutId: Int) : DataShareFragment(contentLayoutId) {

    @Inject
    lateinit var dataRepository: DataRepository

    @Inject
    lateinit var deviceManager: DeviceManager

    /**
     * Non-null and not disposed while a measurement runs; toggleTesting uses this to choose
     * between stopping and starting.
     */
    private var testingDisposable: Disposable? = null
    /**
     * Countdown of the running measurement; disposed whenever that measurement stops.
     */
    private var timerDisposable: Disposable? = null

    abstract fun updateTestingResult(result: FcHealthDataResult)

    abstract fun startTesting()

    @Throws(InterruptedException::class)
    abstract fun stopTesting()

    /**
     * Receives the seconds left, counting 60 down to 0 and then staying at 0.
     */
    abstract fun updateTestingTime(timeSecond: Int)

    /**
     * Toggle the test state
     *
     */
    fun toggleTesting(healthType: Int, timeCount: Boolean = true) {
        val current = testingDisposable
        // A second toggle while running disposes the subscription, which runs doOnDispose and so
        // stopTesting.
        if (current != null && !current.isDisposed) {
            current.dispose()
            return
        }
        if (!deviceManager.isConnected()) {
            toast.showInfo(R.string.device_state_disconnected)
            return
        }
        if (deviceManager.dataFeature.isSyncing()) {
            toast.showInfo(R.string.sync_data_ongoing)
            return
        }
        testingDisposable = deviceManager.dataFeature
            .openHealthRealTimeData(healthType, 1)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                startTesting()
                if (timeCount) {
                    // Emits 0, 1, 2... each second, mapped to 60, 59, 58...; after 60 s the value
                    // turns negative and is clamped to 0, and the timer keeps ticking until the
                    // measurement stops.
                    timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .map { 60 - it.toInt() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                updateTestingTime(max(it, 0))
                            },
                            { Timber.w(it) }
                        )
                }
            }
            .doOnTerminate {
                // Runs when the device stream completes or fails; doOnDispose covers a stop by the
                // user or by onPause.
                timerDisposable?.dispose()
                stopTesting()
            }
            .doOnDispose {
                timerDisposable?.dispose()
                stopTesting()
            }
            .subscribe(
                {
                    updateTestingResult(it)
                },
                {
                    Timber.w(it)
                    if (it is FcTemperatureRealTimeException) {
                        // Reasons 0x02, 0x03 and 0x04 each have their own message; any other
                        // reason shows no toast.
                        when (it.reason) {
                            0x02 -> {
                                toast.showFailed(R.string.temperature_test_error1)
                            }
                            0x03 -> {
                                toast.showFailed(R.string.temperature_test_error2)
                            }
                            0x04 -> {
                                toast.showFailed(R.string.temperature_test_error3)
                            }
                        }
                    } else {
                        toast.showFailed(it)
                    }
                }
            )
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops a running measurement through doOnDispose.
        testingDisposable?.dispose()
    }
}

/*
 * Runs one BLE scan per subscription and turns it into a stream of FcScanResult that completes
 * after the given time. Before starting, it checks the adapter, its enabled state, location
 * services (if asked) and the LE scanner. The first check that fails ends the stream with the
 * matching BleScanException, and the scan never starts. Every raw result goes through convert,
 * which drops unnamed or filtered devices and applies the name converter; disposing or timing out
 * stops the scan.
 */
package com.pritezo.melritec.sdk.scanner

import android.annotation.SuppressLint
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import com.polidea.rxandroidble3.exceptions.BleScanException
import com.polidea.rxandroidble3.scan.ScanRecord
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * The scanner that FcScanner.Builder builds: a low-latency BLE scan through the adapter of the
 * builder's EnvironmentHelper, each result passed through the builder's filter and name converter.
 */
@SuppressLint("MissingPermission")
internal class EnvironmentHelperImpl(private val builder: FcScanner.Builder) : FcScanner {

    companion object {
        private const val TAG = "Fc#Scanner"
    }

    override fun scan(
        time: Long,
        unit: TimeUnit,
        checkLocationServiceFirst: Boolean,
        acceptEmptyDeviceName: Boolean
    ): Observable<FcScanResult> {
        return Observable.create<FcScanResult> { emitter ->
            val environmentHelper = builder.environmentHelper
            val adapter = environmentHelper.getBluetoothAdapter()
            if (adapter == null) {
                // tryOnError does not throw when the subscriber has already gone.
                emitter.tryOnError(BleScanException(BleScanException.BLUETOOTH_NOT_AVAILABLE))
                return@create
            }
            if (!environmentHelper.isAdapterEnabled()) {
                emitter.tryOnError(BleScanException(BleScanException.BLUETOOTH_DISABLED))
                return@create
            }
            if (checkLocationServiceFirst && !environmentHelper.isLocationEnabled()) {
                emitter.tryOnError(BleScanException(BleScanException.LOCATION_SERVICES_DISABLED))
                return@create
            }
            // The adapter gives no LE scanner while Bluetooth is off.
            val scanner = adapter.bluetoothLeScanner
            if (scanner == null) {
                emitter.tryOnError(BleScanException(BleScanException.BLUETOOTH_CANNOT_START))
                return@create
            }
            val callback = object : ScanCallback() {
                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    val fcResult = convert(result, acceptEmptyDeviceName)
                    if (fcResult != null) {
                        emitter.onNext(fcResult)
                    }
                }

                override fun onBatchScanResults(results: MutableList<ScanResult>) {
                    for (result in results) {
                        // onScanResult does not read callbackType, so the value passed here has no
                        // effect.
                        onScanResult(0, result)
                    }
                }

                override fun onScanFailed(errorCode: Int) {
                    Timber.tag(TAG).w("scan failed:%d", errorCode)
                    emitter.tryOnError(
                        BleScanException(
                            if (errorCode == ScanCallback.SCAN_FAILED_ALREADY_STARTED) {
                                BleScanException.SCAN_FAILED_ALREADY_STARTED
                            } else {
                                BleScanException.UNKNOWN_ERROR_CODE
                            }
                        )
                    )
                }
            }
            val settings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build()
            Timber.tag(TAG).i("start scan")
            // No system filters: every advertisement reaches the callback, and all filtering
            // happens in convert.
            scanner.startScan(null, settings, callback)
            emitter.setCancellable {
                Timber.tag(TAG).i("stop scan")
                // Failures while stopping are only logged, so disposal always completes.
                try {
                    scanner.stopScan(callback)
                } catch (e: Exception) {
                    Timber.tag(TAG).w(e)
                }
            }
        }.take(time, unit)
    }

    /**
     * Null when the builder's filter refuses the device, or when it has no name and
     * acceptEmptyDeviceName is false.
     */
    private fun convert(result: ScanResult, acceptEmptyDeviceName: Boolean): FcScanResult? {
        val device = result.device ?: return null
        val address = device.address ?: return null
        val scanRecord = result.scanRecord?.bytes?.let { ScanRecord(it) }
        // The name in the scan record wins over the name the system has cached for the device.
        var name: String? = scanRecord?.deviceName ?: device.name
        val manufacturerData = scanRecord?.manufacturerSpecificData
        // Only the first manufacturer key is used; -1 means no manufacturer data.
        val companyId = if (manufacturerData != null && manufacturerData.size() > 0) {
            manufacturerData.keyAt(0)
        } else {
            -1
        }
        // An empty string counts as no name here.
        if (name.isNullOrEmpty() && !acceptEmptyDeviceName) {
            return null
        }
        val filter = builder.baseFilter
        // A missing name reaches the filter as an empty string.
        if (filter != null && !filter.accept(address, name ?: "", companyId)) {
            return null
        }
        val converter = builder.nameConverter
        // The converter runs after the filter, so the filter decides on the raw name.
        if (converter != null && name != null) {
            name = converter.convert(name, companyId)
        }
        return FcScanResult(
            builder.rxBleClient.getBleDevice(address),
            address,
            name,
            result.rssi,
            scanRecord
        )
    }
}

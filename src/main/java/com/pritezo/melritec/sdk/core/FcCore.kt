/*
 * Holds the Android application and BLE client that the SDK shares, and builds four helper
 * services lazily, each on first access. release() logs, then releases the visibility manager,
 * environment helper and thread provider in that order.
 */
package com.pritezo.melritec.sdk.core

import android.app.Application
import com.polidea.rxandroidble3.RxBleClient
import com.pritezo.melritec.sdk.base.ConnectorThreadProvider
import com.pritezo.melritec.sdk.base.EnvironmentHelper
import com.pritezo.melritec.sdk.base.InternalStorage
import com.pritezo.melritec.sdk.base.ProcessVisibilityManager
import timber.log.Timber

class FcCore @JvmOverloads constructor(
    val application: Application,
    val rxBleClient: RxBleClient = RxBleClient.create(application)
) {
    companion object {
        const val TAG = "Fc#Core"
    }

    var reConnectFrequent: Boolean = false

    val processVisibilityManager: ProcessVisibilityManager by lazy { ProcessVisibilityManagerImpl() }
    val environmentHelper: EnvironmentHelper by lazy { EnvironmentHelperImpl(application) }
    val connectorThreadProvider: ConnectorThreadProvider by lazy { ConnectorThreadProviderImpl() }
    val internalStorage: InternalStorage by lazy { InternalStorageImpl(application) }

    init {
        Timber.tag(TAG).i("Init")
    }

    /**
     * Reading each lazy property here creates any helper not yet used, only to release it straight
     * away.
     */
    fun release() {
        Timber.tag(TAG).i("Release")
        processVisibilityManager.release()
        environmentHelper.release()
        connectorThreadProvider.release()
    }
}

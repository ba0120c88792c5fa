/*
 * Builds the connector and the scanner once, at construction, over one FcCore, so both use the
 * same BLE client, environment helper and storage. The adapter check queries the helper on every
 * call.
 */
package com.pritezo.melritec.sdk.v2

import com.pritezo.melritec.sdk.core.FcCore
import com.pritezo.melritec.sdk.scanner.FcScanner

/**
 * The SDK over one [FcCore]: its connector lives as long as the SDK.
 */
internal class FcSDKImpl(private val core: FcCore) : FcSDK {

    override val connector: FcConnector = FcConnectorImpl(core)

    override val scanner: FcScanner = FcScanner.Builder(
        core.rxBleClient, core.processVisibilityManager, core.environmentHelper, core.internalStorage
    ).build()

    override fun isAdapterEnabled(): Boolean {
        return core.environmentHelper.isAdapterEnabled()
    }
}

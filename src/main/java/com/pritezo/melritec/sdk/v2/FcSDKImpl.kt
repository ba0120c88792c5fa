package com.pritezo.melritec.sdk.v2

import com.pritezo.melritec.sdk.core.FcCore

/**
 * The SDK over one [FcCore]: its connector lives as long as the SDK.
 */
internal class FcSDKImpl(private val core: FcCore) : FcSDK {

    override val connector: FcConnector = FcConnectorImpl(core)

    override fun isAdapterEnabled(): Boolean {
        return core.environmentHelper.isAdapterEnabled()
    }
}

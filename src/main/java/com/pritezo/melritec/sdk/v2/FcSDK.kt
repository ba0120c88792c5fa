/*
 * The public entry point: Builder wraps the Application in an FcCore and returns an FcSDKImpl that
 * holds a connector and a scanner, each built once over that core.
 */
package com.pritezo.melritec.sdk.v2

import android.app.Application

import com.pritezo.melritec.sdk.core.FcCore
import com.pritezo.melritec.sdk.scanner.FcScanner

/**
 * The SDK as the app holds it: one connector for the bound watch, plus the Bluetooth adapter state
 * it depends on.
 */
interface FcSDK {

    /**
     * The connector of the bound watch; the same instance for the life of the SDK.
     */
    val connector: FcConnector

    /**
     * Scans for watches nearby; the same instance for the life of the SDK.
     */
    val scanner: FcScanner

    /**
     * Whether the phone's Bluetooth adapter is present and switched on, queried at the call.
     */
    fun isAdapterEnabled(): Boolean

    /**
     * Makes the SDK of an application; the app keeps one instance for the process.
     */
    class Builder(private val application: Application) {

        /**
         * Each call creates a new FcCore with its own connector and scanner, so two builds share
         * no state.
         */
        fun build(): FcSDK {
            return FcSDKImpl(FcCore(application))
        }
    }
}

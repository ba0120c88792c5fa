package com.pritezo.melritec.sdk.base

import android.content.SharedPreferences

/**
 * Provide data persistence for sdk
 */
interface InternalStorage {
    /**
     * Backing store for data the SDK persists.
     */
    fun getSharedPreferences(): SharedPreferences

    /**
     * Persisted flag whose effect is decided by callers.
     */
    var scannableAnyTime: Boolean
}

/*
 * Wraps a private preferences file for the SDK, opened lazily on first access and shared with
 * callers through getSharedPreferences.
 */
package com.pritezo.melritec.sdk.core

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.pritezo.melritec.sdk.base.InternalStorage

/**
 * The SDK's own preferences file.
 */
internal class InternalStorageImpl(private val application: Application) : InternalStorage {

    companion object {
        private const val NAME = "fc_internal_storage"
        private const val KEY_SCANNABLE_ANY_TIME = "scannable_any_time"
    }

    private val preferences: SharedPreferences by lazy {
        application.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    override fun getSharedPreferences(): SharedPreferences {
        return preferences
    }

    override var scannableAnyTime: Boolean
        get() = preferences.getBoolean(KEY_SCANNABLE_ANY_TIME, false)
        set(value) {
            // apply writes to disk in the background but updates the in-memory value at once, so
            // the getter sees the new value immediately; an unset key reads as false.
            preferences.edit().putBoolean(KEY_SCANNABLE_ANY_TIME, value).apply()
        }
}

/*
 * Keeps one watch SDK per process in a shared variable. getFcSDK reads it without the lock and
 * builds it under the lock only when it is still null.
 */
package com.pritezo.melritec.pro

import android.app.Application
import android.content.Context

import com.pritezo.melritec.sdk.v2.FcSDK

/**
 * Volatile, so a thread on the lock-free path sees an instance that another thread has fully
 * built.
 */
@Volatile
private var fcSDK: FcSDK? = null

private val fcSDKLock = Any()

/**
 * The watch SDK of the application: made once, on first access, from the application context.
 */
fun Context.getFcSDK(): FcSDK {
    // Fast path skips the lock once the instance exists.
    fcSDK?.let { return it }
    // Checks again under the lock so concurrent first calls make only one instance.
    return synchronized(fcSDKLock) {
        fcSDK ?: FcSDK.Builder(applicationContext as Application).build().also { fcSDK = it }
    }
}

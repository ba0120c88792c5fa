/*
 * A fun interface, so Kotlin callers such as LocationStatusMonitor can pass a lambda.
 */
package com.github.rennelio.sport.utils

/**
 * Told by [PermissionsMonitor] once all of its permissions are granted.
 */
fun interface PermissionsMonitorListener {
    fun onPermissionsGranted()
}

/*
 * Signals a platform name that could not be used, naming it in the message.
 */
package com.pritezo.melritec.pro.ui.auth

class PlatformMissException(private val platformName: String) : Exception() {
    override val message: String
        get() = "Platform $platformName miss"
}

/*
 * Thrown during a platform authorization; its message names the platform by the platform's name
 * property.
 */
package com.pritezo.melritec.pro.ui.auth

import cn.sharesdk.framework.Platform

/**
 * The user cancelled the platform's authorization; the sign-in ends quietly.
 */
class PlatformAuthCancelException(private val platform: Platform) : Exception() {
    override val message: String
        get() = "Platform ${platform.name} auth cancel"
}

/*
 * Reports a failed platform authorization. The message names the platform and the action number,
 * ending in "auth error:0" when no action was given, and the platform's own error travels along as
 * the cause.
 */
package com.pritezo.melritec.pro.ui.auth

import cn.sharesdk.framework.Platform

/**
 * The platform's authorization failed: with the action and cause the platform reported, or
 * without them when the platform answered with something else than the user info.
 */
class PlatformAuthErrorException(
    private val platform: Platform,
    val action: Int = 0,
    cause: Throwable? = null
) : Exception(cause) {
    override val message: String
        get() = "Platform ${platform.name} auth error:$action"
}

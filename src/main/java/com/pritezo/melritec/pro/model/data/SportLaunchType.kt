/*
 * Source-only annotation listing four int launch values, 0 to 3: device, app, or both orders.
 */
package com.pritezo.melritec.pro.model.data

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class SportLaunchType {
    companion object {
        const val DEVICE = 0x00
        const val DEVICE_APP = 0x01
        const val APP = 0x02
        const val APP_DEVICE = 0x03
    }
}

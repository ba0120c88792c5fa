package com.pritezo.melritec.pro.ui.device.settings

/**
 * An app installed on the phone whose notifications may be forwarded to the watch.
 */
data class NotificationOtherItem(
    val title: String,
    val packageName: String,
)

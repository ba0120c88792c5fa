package com.pritezo.melritec.pro.shared.data.hc

import java.util.Date

/**
 * How far each kind of data has been written to Health Connect: the time of the last item
 * written, and whether the last night written has since got its final segments.
 */
data class HealthConnectSyncInfo(
    var lastStepTime: Date? = null,
    var lastHrTime: Date? = null,
    var lastBpTime: Date? = null,
    var lastOxTime: Date? = null,
    var lastTpTime: Date? = null,
    var lastSleepTime: Date? = null,
    var lastSleepUpdated: Boolean = false
)

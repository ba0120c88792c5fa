package com.pritezo.melritec.pro.ui.data

import java.util.Date

/**
 * Waits for the current state and, if dates were loaded, applies them with [initialDate].
 */
suspend fun CodecConfig.syncDate(initialDate: Date) {
    val dates = load()._dates.value
    // A null or empty list leaves the dates untouched, so the current selection survives.
    if (!dates.isNullOrEmpty()) {
        updateDates(dates, initialDate)
    }
}

package com.pritezo.melritec.pro.ui.data

import app.data.fetch.DateNavState

/**
 * Waits for the current state and, if dates were loaded, inserts the page after [navState].
 */
suspend fun CodecConfig.loadNext(navState: DateNavState) {
    val dates = load()._dates.value
    if (!dates.isNullOrEmpty()) {
        // Index one above the current page, so the loaded page lands after it.
        insertPage(navState.index + 1, dates)
    }
}

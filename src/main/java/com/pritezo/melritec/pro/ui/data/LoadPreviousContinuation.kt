package com.pritezo.melritec.pro.ui.data

import app.data.fetch.DateNavState

/**
 * Waits for the current state and, if dates were loaded, inserts the page before [navState].
 */
suspend fun CodecConfig.loadPrevious(navState: DateNavState) {
    val dates = load()._dates.value
    if (!dates.isNullOrEmpty()) {
        // Index one below the current page, so the loaded page lands before it.
        insertPage(navState.index - 1, dates)
    }
}

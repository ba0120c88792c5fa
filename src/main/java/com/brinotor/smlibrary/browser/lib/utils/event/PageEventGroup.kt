package com.brinotor.smlibrary.browser.lib.utils.event

/**
 * The events counted on one guide page ([index] of its PageType), as stored and reported.
 */
data class PageEventGroup(
    var index: Int = 0,
    var keyEvent: MutableList<EventItem> = mutableListOf()
)

/**
 * One counted event: its EventType value and the count or duration.
 */
data class EventItem(
    var eventType: Int = 0,
    var value: Long = 0
)

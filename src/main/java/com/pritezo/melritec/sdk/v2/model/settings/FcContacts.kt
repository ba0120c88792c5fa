package com.pritezo.melritec.sdk.v2.model.settings

/**
 * One contact in the watch's phone book.
 */
data class FcContacts(
    val name: String,
    val number: String
)

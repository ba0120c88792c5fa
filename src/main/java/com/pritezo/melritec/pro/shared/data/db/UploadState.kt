/*
 * Plain Int codes 0, 1 and 2, kept as top-level constants for comparing stored flags.
 */
package com.pritezo.melritec.pro.shared.data.db

/**
 * Upload state of a stored item: not yet sent, sent but not confirmed, confirmed by the server.
 */
const val UPLOAD_UNKNOWN = 0
const val UPLOAD_UNCOMPLETED = 1
const val UPLOAD_COMPLETED = 2

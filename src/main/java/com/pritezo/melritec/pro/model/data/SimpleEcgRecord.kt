package com.pritezo.melritec.pro.model.data

import java.util.Date
import java.util.UUID

/**
 * An ECG record in a list, without its samples.
 */
data class SimpleEcgRecord(
    val ecgId: UUID,
    val time: Date
)

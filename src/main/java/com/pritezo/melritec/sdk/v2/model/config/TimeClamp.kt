/*
 * Gives the config package a short name for ByteConfig's clamp of a minute of the day into
 * 0..1439.
 */
package com.pritezo.melritec.sdk.v2.model.config

import com.pritezo.melritec.sdk.v2.model.ByteConfig

/**
 * Minutes from 00:00, kept within one day (0..1439), as the reminder configs store their times.
 */
internal fun clampTime(time: Int): Int {
    return ByteConfig.convertTime(time)
}

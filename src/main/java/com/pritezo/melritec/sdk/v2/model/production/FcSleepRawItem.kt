/*
 * Stores one raw sleep sample, pairing a timestamp with an integer reading.
 */
package com.pritezo.melritec.sdk.v2.model.production

data class FcSleepRawItem(
    val timestamp: Long,

    val value: Int
) {
    override fun toString(): String {
        return "FcSleepRawItem(timestamp=$timestamp, value=$value)"
    }
}

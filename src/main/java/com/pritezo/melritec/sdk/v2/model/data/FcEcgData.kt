package com.pritezo.melritec.sdk.v2.model.data

/**
 * One ECG record: [items] holds raw samples, so their count divided by [samplingRate] gives the
 * seconds covered.
 */
class FcEcgData(
    timestamp: Long,
    /**
     * The number of data collected per second
     */
    val samplingRate: Int,
    /**
     * Sampled values, collected at [samplingRate] per second
     */
    val items: List<Int>
) : FcTimestampData(timestamp) {
    companion object {
        /**
         * At this rate 100 samples span one second.
         */
        const val DEFAULT_SAMPLING_RATE = 100
    }
}

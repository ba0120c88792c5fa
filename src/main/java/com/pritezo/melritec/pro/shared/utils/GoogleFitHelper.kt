/*
 * Builds the FitnessOptions that the Google Fit permission request uses. It asks only for write
 * access to each listed data type and for none of their reads.
 */
package com.pritezo.melritec.pro.shared.utils

import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType

/**
 * What the app asks of Google Fit: writing the kinds of data that GoogleFitWriter sends.
 */
object GoogleFitHelper {

    /**
     * Returns a new options object on each call. Write access to sleep sessions is added
     * separately from the sleep segment data type.
     */
    fun requiredOptions(): FitnessOptions {
        return FitnessOptions.builder()
            .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_SLEEP_SEGMENT, FitnessOptions.ACCESS_WRITE)
            .accessSleepSessions(FitnessOptions.ACCESS_WRITE)
            .build()
    }
}

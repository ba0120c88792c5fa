/*
 * A mutable step activity segment: type is fixed, while times, steps, calorie and distance start
 * at zero and may change.
 */
package com.pritezo.melritec.pro.model.data

class HealthConnectStep(
    val type: Int,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var step: Int = 0,
    var calorie: Float = 0f,
    var distance: Float = 0f
) {

    companion object {
        const val TYPE_WALKING = 0
        const val TYPE_RUNNING_JOGGING = 1
        const val TYPE_RUNNING = 2
    }

}

/*
 * Mutable holder for six float readings, acc and gyro axes, each defaulting to zero.
 */
package com.brinotor.smlibrary.browser.lib.utils

data class SensorBean(
    var accX:Float=0f,
    var accY:Float=0f,
    var accZ:Float=0f,
    var gyroX:Float=0f,
    var gyroY:Float=0f,
    var gyroZ:Float=0f,
)

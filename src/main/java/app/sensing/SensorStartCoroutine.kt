/*
 * Turns orientation sensor readings into a flow of floats. A zero is emitted first, then a
 * listener sharing the last-value holder and the flow's channel is registered at the fastest rate
 * and unregistered when collection ends.
 */
package app.sensing

import android.hardware.Sensor
import android.hardware.SensorManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.jvm.internal.Ref

fun sensorStartCoroutine(mSensorManager: SensorManager?): Flow<Float> =
    callbackFlow {
        // last reading, shared with the listener; starts at 0
        val lastValue = Ref.FloatRef()
        // The starting 0 is emitted even when no sensor manager is available.
        trySendBlocking(lastValue.element)
        if (mSensorManager != null) {
            val sensorEvent = ThresholdSensorListener(lastValue, this)
            mSensorManager.registerListener(
                sensorEvent,
                mSensorManager.getDefaultSensor(
                    Sensor.TYPE_ORIENTATION
                ),
                SensorManager.SENSOR_DELAY_FASTEST
            )
            awaitClose {
                mSensorManager.unregisterListener(sensorEvent)
            }
        } else {
            awaitClose { }
        }
    }

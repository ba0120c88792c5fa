/*
 * Puts the platform step-counter sensor behind a single on/off switch and forwards its readings to
 * an ItemSelectListener. setEnabled stores the flag and unregisters when turning off. It then
 * checks the activity-recognition permission on Android Q and later, and registers once when
 * turning on with a sensor present. The listener drops events while disabled or within 200 ms of
 * the last accepted one.
 */
package sensor

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import listener.ItemSelectListener

class StepCounter(
    private val context: Context,
) {
    private val sensorManager: SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private val stepSensor: Sensor? =
        sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)

    var steps = 0

    private var registered = false

    private var enabled = false

    var callback: ItemSelectListener? = null
    private var startTime = 0L
    private var lastStep = 0L

    /**
     * The listener is created on first use without locking, so the same object is passed to both
     * registerListener and unregisterListener.
     */
    private val listener by lazy(LazyThreadSafetyMode.NONE) {
        object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                // Readings that still arrive while disabled are dropped here.
                if (!enabled) return

                val now = System.currentTimeMillis()
                // Throttle example: with lastStep at 1000 and an event at 1150, the gap of 150 is
                // under 200 and the event is dropped.
                if (now - lastStep < 200) return
                lastStep = now

                // TYPE_STEP_COUNTER reports a running total, so steps holds that raw value rather
                // than a count since enabling.
                steps = event.values[0].toInt()
                callback?.onItemSelected(steps)
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled

        if (!enabled && registered) {
            sensorManager.unregisterListener(listener)
            registered = false
        }

        val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val permission = android.Manifest.permission.ACTIVITY_RECOGNITION
            androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        } else true

        // A disable call has already unregistered above, so returning here only skips the reset
        // and registration.
        if (!granted) return

        // A device without a step counter gets no reset and no registration. With a sensor
        // present, the reset runs on disable calls as well.
        stepSensor?.let { sensor ->
            steps = 0
            startTime = System.currentTimeMillis()
            lastStep = 0L

            // 只注册一次监听
            if (enabled && !registered) {
                // registered stores the result of registerListener, so a failed registration is
                // tried again on the next enabling call.
                registered = sensorManager.registerListener(
                    listener,
                    sensor,
                    SensorManager.SENSOR_DELAY_GAME
                )
            }
        }
    }
}

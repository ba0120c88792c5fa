/*
 * Forwards a sensor's first value into a coroutine channel only when it moves by more than 2 from
 * the last value sent, which the shared FloatRef holds.
 */
package app.sensing;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;


public final class ThresholdSensorListener implements SensorEventListener {
    public final Ref.FloatRef state;
    public final ProducerScope callback;

    public ThresholdSensorListener(Ref.FloatRef state, ProducerScope callback) {
        this.state = state;
        this.callback = callback;
    }

    // SensorEventListener
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Null events are ignored.
        if (event != null) {
            float stepsSinceBoot = event.values[0];
            Ref.FloatRef cVsstate = state;
            // With state at 100, a reading of 102 is dropped while 102.5 is sent and becomes the
            // new baseline.
            if (Math.abs(stepsSinceBoot - cVsstate.element) > 2) {
                cVsstate.element = stepsSinceBoot;
                ChannelsKt.trySendBlocking(callback, Float.valueOf(stepsSinceBoot));
            }
        }
    }
}

/*
 * Turns the running total from the step-counter sensor into per-event step increases and passes
 * them to a Listener. The expected order is construct, setListener, init to register, and release
 * to unregister and drop the listener. pause and resume only gate forwarding: the baseline keeps
 * moving while paused, so steps taken then are never reported. isStepUpdated lets a caller check
 * whether an increase was forwarded in the last 30 s.
 */
package com.garmetor.wristband.app.sport;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

class StepCounterFunction {

    private boolean mPaused = false;

    /**
     * Last accepted total; 0 means no baseline yet.
     */
    private int mPreviousStep;

    private SensorManager mSensorManager;
    private Sensor mStepCounterSensor;
    private SensorEventListener mStepCounterSensorEventListener;

    /**
     * Set by init and by each forwarded increase; updates while paused do not refresh it.
     */
    private long mStepUpdateTime;

    private Listener mListener;

    StepCounterFunction(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            mStepCounterSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        }
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    public boolean isStepUpdated() {
        //Also true within 30s after init, even if the sensor never reports
        return mStepCounterSensor != null &&
                System.currentTimeMillis() - mStepUpdateTime < 30 * 1000;
    }

    /**
     * Without a step-counter sensor nothing is registered and isStepUpdated stays false.
     */
    public void init() {
        if (mStepCounterSensor == null) {
            return;
        }
        mStepUpdateTime = System.currentTimeMillis();
        mStepCounterSensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                int currentStep = 0;
                try {
                    currentStep = (int) event.values[0];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Readings of 0 or below, or a value that cannot be read, are ignored.
                if (currentStep <= 0) {
                    return;
                }
                // The first positive reading only sets the baseline, e.g. 1000; a next reading of
                // 1012 forwards 12.
                if (mPreviousStep == 0) {
                    mPreviousStep = currentStep;
                    return;
                }
                int stepRise = currentStep - mPreviousStep;
                // A lower total is dropped and the baseline is kept, e.g. after 1000 a reading of
                // 5 is ignored, as are all later readings until the total reaches 1000 again.
                if (stepRise >= 0) {
                    mPreviousStep = currentStep;
                } else {
                    return;
                }
                if (!mPaused) {
                    mStepUpdateTime = System.currentTimeMillis();
                    if (mListener != null) {
                        mListener.onStepUpdated(stepRise);
                    }
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
        mSensorManager.registerListener(mStepCounterSensorEventListener, mStepCounterSensor, SensorManager.SENSOR_DELAY_FASTEST);

    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void release() {
        if (mStepCounterSensor != null && mStepCounterSensorEventListener != null) {
            mSensorManager.unregisterListener(mStepCounterSensorEventListener, mStepCounterSensor);
        }
        mListener = null;
    }

    public interface Listener {
        void onStepUpdated(int stepRise);
    }
}

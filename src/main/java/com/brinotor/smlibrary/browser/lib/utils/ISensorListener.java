/*
 * Single-method callback that receives one SensorBean per call.
 */
package com.brinotor.smlibrary.browser.lib.utils;

public interface ISensorListener {
    void onSensorData(SensorBean sensorBean);
}

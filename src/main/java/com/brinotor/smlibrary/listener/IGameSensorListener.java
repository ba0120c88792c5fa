/*
 * Registered through setGameSensorListener; type is the roleId, and only the sensor's gravity
 * values are filled.
 */
package com.brinotor.smlibrary.listener;

import com.brinotor.smlibrary.entity.SMGameSensor;

/**
 * Receives each G-sensor sample that SMGameClient.movePlayer hands to the SDK, with the role it
 * belongs to.
 */
public interface IGameSensorListener {
    void gameSensor(int type, SMGameSensor sensor);
}

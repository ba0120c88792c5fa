/*
 * SMGameClient only stores this and hands it out through getGameGSonsorListener; roleId tells
 * which player's stream is meant.
 */
package com.brinotor.smlibrary.listener;

/**
 * Set by the host app (SMGameClient.setGameGSensorListener): the game asks the host to open or
 * close the watch's G-sensor stream for a role, tells it that the game closed, and forwards the
 * virtual keys pressed in the page.
 */
public interface IGameGSensor {
    void openGSensor(int roleId);

    void closeGSensor(int roleId);

    void closeGame();

    void jsVirtualKeys(int type);
}

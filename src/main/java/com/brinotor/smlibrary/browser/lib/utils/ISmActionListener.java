/*
 * Two callbacks, for the game and the sensor, each taking an open-or-close flag.
 */
package com.brinotor.smlibrary.browser.lib.utils;

public interface ISmActionListener {
    void openOrCloseGame(boolean isOpen);

    void openOrCloseSensor(boolean isOpen);
}

/*
 * Single-method result callback passed to startGame; may be null there.
 */
package com.brinotor.smlibrary.listener;

/**
 * Result of SMGameClient.startGame: true when the game was opened.
 */
public interface IGameOpenListener {
    void openResult(boolean isOpen);
}

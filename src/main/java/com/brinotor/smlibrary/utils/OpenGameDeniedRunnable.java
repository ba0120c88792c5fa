/*
 * Runs on the UI thread when opening is refused: reports false to any listener, then clears
 * SMGameClient.isClick.
 */
package com.brinotor.smlibrary.utils;

class OpenGameDeniedRunnable implements Runnable {
    final OpenGameConsumer owner;

    public OpenGameDeniedRunnable(OpenGameConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.listener != null) {
            owner.listener.openResult(false);
        }
        SMGameClient.isClick = false;
    }
}

/*
 * Posted when the user-info request fails: reports false to any listener, then clears
 * SMGameClient.isClick through the owning consumer.
 */
package com.brinotor.smlibrary.utils;

class OpenGameFailRunnable implements Runnable {

    final OpenGameUserInfoCallback callback;

    public OpenGameFailRunnable(OpenGameUserInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.owner.listener != null) {
            callback.owner.listener.openResult(false);
        }

        SMGameClient.isClick = false;
    }
}

/*
 * Posted after user info loads: reports true to any listener, clears the click and refresh flags,
 * then starts the game with the consumer's client, game info and activity.
 */
package com.brinotor.smlibrary.utils;

class OpenGameSuccessRunnable implements Runnable {

    final OpenGameUserInfoCallback callback;

    public OpenGameSuccessRunnable(OpenGameUserInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.owner.listener != null) {
            callback.owner.listener.openResult(true);
        }

        SMGameClient.isClick = false;
        SMGameClient.isRefresh = false;
        SMGameClient.startGame(callback.owner.client, callback.owner.bean, callback.owner.activity);

    }
}

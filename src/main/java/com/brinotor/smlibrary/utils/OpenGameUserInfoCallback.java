/*
 * Moves the user-info result onto the owning consumer's UI thread. An error posts the failure
 * runnable and success posts the success runnable; neither the error text nor the user object is
 * read.
 */
package com.brinotor.smlibrary.utils;

import com.brinotor.smlibrary.entity.SMGameUser;
import com.brinotor.smlibrary.listener.IUserInfoCallback;

class OpenGameUserInfoCallback implements IUserInfoCallback {
    final OpenGameConsumer owner;

    public OpenGameUserInfoCallback(OpenGameConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onError(String error) {
        owner.activity.runOnUiThread(new OpenGameFailRunnable(this));
    }

    @Override
    public void onSuccessFul(SMGameUser user) {
        owner.activity.runOnUiThread(new OpenGameSuccessRunnable(this));
    }

}

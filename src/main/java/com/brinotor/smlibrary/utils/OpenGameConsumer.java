/*
 * Receives a yes/no open decision. On true it asks the client for user info, and that callback
 * later reports the result on the UI thread. On false it posts a runnable that reports false to
 * the listener.
 */
package com.brinotor.smlibrary.utils;

import android.app.Activity;

import com.brinotor.smlibrary.entity.SMGameInfo;
import com.brinotor.smlibrary.listener.Consumer;
import com.brinotor.smlibrary.listener.IGameOpenListener;

class OpenGameConsumer implements Consumer<Boolean> {
    final SMGameClient client;
    final Activity activity;
    final IGameOpenListener listener;
    final SMGameInfo bean;

    public OpenGameConsumer(SMGameClient client, Activity activity, IGameOpenListener listener, SMGameInfo bean) {
        this.client = client;
        this.activity = activity;
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void accept(Boolean isOpen) {
        // Unboxing: a null isOpen throws NullPointerException here.
        if (isOpen) {
            client.getInfo(new OpenGameUserInfoCallback(this));
        }else{
            activity.runOnUiThread(new OpenGameDeniedRunnable(this));
        }
    }
}

/*
 * Gets the activity the list lives in and the clicked game; SMGameClient hands it out through
 * getGameListItemClickListener.
 */
package com.brinotor.smlibrary.listener;

import android.app.Activity;

import com.brinotor.smlibrary.entity.SMGameInfo;

/**
 * Set by the host app to take over a click on a game of the lists (instead of startGame).
 */
public interface IGameListItemClickListener {
    void gameItemClick(Activity activity, SMGameInfo info);
}

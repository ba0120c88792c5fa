/*
 * Each path in getUserInfo ends in one of the two calls.
 */
package com.brinotor.smlibrary.listener;

import com.brinotor.smlibrary.entity.SMGameUser;

/**
 * Answer of SMGameClient.getUserInfo / getInfo.
 */
public interface IUserInfoCallback {
    void onSuccessFul(SMGameUser user);

    void onError(String error);
}

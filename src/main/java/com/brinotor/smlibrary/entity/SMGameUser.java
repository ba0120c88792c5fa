/*
 * Holds the portal's user, or, built with the three-string constructor, the host's user before it
 * is synced.
 */
package com.brinotor.smlibrary.entity;

/**
 * The portal's user, as its server answers the sync of the host app's user (URLContent.SYNC_USER):
 * uid is the portal's own id, under which VIP time and sign-in are kept; thirdUid, nickName and
 * avatar are what the host gave.
 */
public class SMGameUser {
    private long uid;
    private String thirdUid;
    private String nickName;
    private String avatar;

    public SMGameUser() {
    }

    /**
     * Used for the host's user: uid stays 0 because only the server's answer carries it.
     */
    public SMGameUser(String thirdUid, String nickName, String avatar) {
        this.thirdUid = thirdUid;
        this.nickName = nickName;
        this.avatar = avatar;
    }

    public long getUid() {
        return uid;
    }

    public String getThirdUid() {
        return thirdUid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}

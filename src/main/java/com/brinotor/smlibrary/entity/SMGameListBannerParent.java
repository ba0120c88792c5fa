/*
 * Read-only banner data with no setters; unset fields stay null or 0, so showGuide is false and
 * bannerType is 0 unless given.
 */
package com.brinotor.smlibrary.entity;

/**
 * A banner of the portal. bannerType 3 opens the motion center (redirectUrl); any other type opens
 * its redirectUrl when it has one, else its game.
 */
public class SMGameListBannerParent {
    private int bannerType;
    private String bannerImage;
    private String redirectUrl;
    /** 1 when the motion center's guide is to be shown before it opens. */
    private int guide;
    private SMGameInfo game;

    public boolean showGuide() {
        return guide == 1;
    }

    public int getBannerType() {
        return bannerType;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    /**
     * Null becomes an empty string, so callers test emptiness rather than null.
     */
    public String getRedirectUrl() {
        return redirectUrl == null ? "" : redirectUrl;
    }

    public SMGameInfo getGame() {
        return game;
    }
}

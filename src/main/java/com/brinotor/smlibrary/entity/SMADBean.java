/*
 * Read-only ad data with no setters. Its getters return the fields unchanged, so an absent object
 * or url is null and an absent type is 0, which matches none of the four listed types.
 */
package com.brinotor.smlibrary.entity;

/**
 * A pop-up ad. redirectType: 1 opens the game, 2 the tagged game list, 3 an icon's page, 4 the
 * external link redirectUrl.
 */
public class SMADBean {
    private int redirectType;
    private String redirectUrl;
    private SMGameInfo game;
    private SMGameListParent tag;
    private SMIconListParent icon;

    public int getRedirectType() {
        return redirectType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public SMGameInfo getGame() {
        return game;
    }

    public SMGameListParent getTag() {
        return tag;
    }

    public SMIconListParent getIcon() {
        return icon;
    }
}

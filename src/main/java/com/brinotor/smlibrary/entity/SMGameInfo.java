/*
 * Plain holder of one game, filled by Gson or through its setters, and carried between activities
 * as a Parcelable. The Parcel constructor and writeToParcel must keep the same field order. The
 * name, title and details getters never return null.
 */
package com.brinotor.smlibrary.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One game of the portal's lists, as the server sends it (parsed by Gson). A game is either a
 * motion game (steered by the watch) or an H5 game that opens in the browser (isH5Game); both
 * open their resourceUrl.
 */
public class SMGameInfo implements Parcelable {
    private int gid;
    private String gname;
    private String title;
    private String details;
    private String background;
    private String angleMark;
    private String resourceUrl;
    private boolean isH5Game;
    private String urls;

    public SMGameInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: gid, five strings, the H5 flag as one byte,
     * then urls; a new field must go at the same place in both.
     */
    protected SMGameInfo(Parcel in) {
        gid = in.readInt();
        gname = in.readString();
        title = in.readString();
        details = in.readString();
        background = in.readString();
        angleMark = in.readString();
        resourceUrl = in.readString();
        isH5Game = in.readByte() != 0;
        urls = in.readString();
    }

    /**
     * Lets an Intent extra rebuild the game from its parcel; newArray only allocates an empty
     * array.
     */
    public static final Creator<SMGameInfo> CREATOR = new Creator<SMGameInfo>() {
        @Override
        public SMGameInfo createFromParcel(Parcel in) {
            return new SMGameInfo(in);
        }

        @Override
        public SMGameInfo[] newArray(int size) {
            return new SMGameInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gid);
        dest.writeString(gname);
        dest.writeString(title);
        dest.writeString(details);
        dest.writeString(background);
        dest.writeString(angleMark);
        dest.writeString(resourceUrl);
        // The flag travels as a byte, 1 for true and 0 for false, and is read back as non-zero.
        dest.writeByte((byte) (isH5Game ? 1 : 0));
        dest.writeString(urls);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    /**
     * Null becomes an empty string, so the title given to the web page never is null; background,
     * angleMark, resourceUrl and urls are returned as stored.
     */
    public String getGname() {
        return gname == null ? "" : gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details == null ? "" : details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getAngleMark() {
        return angleMark;
    }

    public void setAngleMark(String angleMark) {
        this.angleMark = angleMark;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    /** The game's pictures, comma-separated urls (may be null). */
    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public boolean isH5Game() {
        return isH5Game;
    }

    public void setH5Game(boolean h5Game) {
        isH5Game = h5Game;
    }

    /**
     * Lists only the id, name, url and H5 flag, for logs.
     */
    @Override
    public String toString() {
        return "SMGameInfo{gid=" + gid + ", gname='" + gname + "', resourceUrl='" + resourceUrl + "', isH5Game=" + isH5Game + '}';
    }
}

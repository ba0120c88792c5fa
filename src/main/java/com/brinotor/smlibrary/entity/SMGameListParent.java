/*
 * One category with its games, passed to SMGameListSubActivity as a Parcelable extra by
 * SMGameClient.startGameListSub. The games travel as a typed list of SMGameInfo, so each game's
 * own parcel code runs per entry.
 */
package com.brinotor.smlibrary.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A tagged (typed) list of games: one category of the portal.
 */
public class SMGameListParent implements Parcelable {
    private int tagId;
    private String tagName;
    private List<SMGameInfo> gameList;

    public SMGameListParent() {
    }

    protected SMGameListParent(Parcel in) {
        tagId = in.readInt();
        tagName = in.readString();
        // Follows the order of writeToParcel; a null list written by writeTypedList comes back
        // null, not empty.
        gameList = in.createTypedArrayList(SMGameInfo.CREATOR);
    }

    public static final Creator<SMGameListParent> CREATOR = new Creator<SMGameListParent>() {
        @Override
        public SMGameListParent createFromParcel(Parcel in) {
            return new SMGameListParent(in);
        }

        @Override
        public SMGameListParent[] newArray(int size) {
            return new SMGameListParent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tagId);
        dest.writeString(tagName);
        dest.writeTypedList(gameList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName == null ? "" : tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public List<SMGameInfo> getGameList() {
        return gameList;
    }

    public void setGameList(List<SMGameInfo> gameList) {
        // Keeps a copy, so later changes to the caller's list do not reach this object;
        // getGameList hands out the stored list itself, so changes made through it do.
        this.gameList = gameList == null ? null : new ArrayList<>(gameList);
    }
}

/*
 * Read-only icon with its games, passed between activities as a Parcelable. It has no setters, so
 * absent fields stay null or 0. The Parcel constructor and writeToParcel share one field order,
 * and guide travels as the raw int that showGuide tests.
 */
package com.brinotor.smlibrary.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An icon of the portal's icon row. iconPage says what it opens: 2 the VIP game list, 3 the
 * motion center (iconRedirectUrl), anything else the list of its games.
 */
public class SMIconListParent implements Parcelable {
    private int iconId;
    private String iconName;
    private String iconUrl;
    private int iconPage;
    private String iconRedirectUrl;
    /** 1 when the motion center's guide is to be shown before it opens. */
    private int guide;
    private List<SMGameInfo> gameList;

    public SMIconListParent() {
    }

    /**
     * Reads iconId, the two strings, iconPage, the redirect url, guide and then the games, the
     * order writeToParcel writes; a change in one must be mirrored in the other.
     */
    protected SMIconListParent(Parcel in) {
        iconId = in.readInt();
        iconName = in.readString();
        iconUrl = in.readString();
        iconPage = in.readInt();
        iconRedirectUrl = in.readString();
        guide = in.readInt();
        gameList = in.createTypedArrayList(SMGameInfo.CREATOR);
    }

    public static final Creator<SMIconListParent> CREATOR = new Creator<SMIconListParent>() {
        @Override
        public SMIconListParent createFromParcel(Parcel in) {
            return new SMIconListParent(in);
        }

        @Override
        public SMIconListParent[] newArray(int size) {
            return new SMIconListParent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iconId);
        dest.writeString(iconName);
        dest.writeString(iconUrl);
        dest.writeInt(iconPage);
        dest.writeString(iconRedirectUrl);
        dest.writeInt(guide);
        // Each game is written through SMGameInfo's own parcel code; a null list is written as
        // null and read back as null.
        dest.writeTypedList(gameList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the value 1 shows the guide; 0, the default, and any other number do not.
     */
    public boolean showGuide() {
        return guide == 1;
    }

    public int getIconId() {
        return iconId;
    }

    public String getIconName() {
        return iconName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIconPage() {
        return iconPage;
    }

    public String getIconRedirectUrl() {
        return iconRedirectUrl;
    }

    public List<SMGameInfo> getGameList() {
        return gameList;
    }
}

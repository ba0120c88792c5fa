/*
 * Wraps a single connection count as a Parcelable value so it can be passed between Android
 * components, with toString giving a one-field debug dump.
 */
package com.realsil.sdk.bbpro.multilink;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class MultiLinkInfo implements Parcelable {
    /**
     * Public and mutable; it starts at 0 when built with the no-argument constructor.
     */
    public int connNum;

    public int getConnNum() {
        return connNum;
    }

    public void setConnNum(int connNum) {
        this.connNum = connNum;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        final String delims = "\n\t";
        sb.append(MultiLinkInfo.class.getSimpleName()).append(" {");

        sb.append(delims).append(String.format(Locale.US,
                "connNum=%s",
                connNum));
        sb.append("\n}");
        return sb.toString();
    }

    //****************** implementation of Parcelable  **********************//
    public static final Creator<MultiLinkInfo> CREATOR = new Creator() {
        public MultiLinkInfo createFromParcel(Parcel in) {
            return new MultiLinkInfo(in);
        }

        public MultiLinkInfo[] newArray(int size) {
            return new MultiLinkInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only field written, so MultiLinkInfo(Parcel) must read exactly one int back;
        // any field added later must be written and read in the same order.
        dest.writeInt(connNum);
    }

    public MultiLinkInfo() {

    }

    public MultiLinkInfo(Parcel in) {
        this.connNum = in.readInt();
    }
}

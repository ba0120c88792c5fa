/*
 * Holds a device's gaming-mode state: the enable flag, a latency value, and current and maximum
 * latency levels. The fields are filled from a full LowLatencyInfo or a partial
 * LowLatencyLevelReport, and the object can be passed between Android components as a Parcelable.
 */
package com.realsil.sdk.bbpro.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.realsil.sdk.bbpro.latency.LowLatencyInfo;
import com.realsil.sdk.bbpro.latency.LowLatencyLevelReport;

import java.util.Locale;

public final class GamingModeInfo implements Parcelable {

    public static final Creator<GamingModeInfo> CREATOR = new Creator<GamingModeInfo>() {
        @Override
        public GamingModeInfo createFromParcel(Parcel in) {
            return new GamingModeInfo(in);
        }

        @Override
        public GamingModeInfo[] newArray(int size) {
            return new GamingModeInfo[size];
        }
    };
    public boolean gamingModeEnabled = false;
    public int latencyValue = 0;
    /**
     * Both level fields start at -1 and keep that value until updateLowLatencyInfo or the Parcel
     * constructor sets them.
     */
    public int maxLatencyLevel = -1;
    public int currentLatencyLevel = -1;

    public GamingModeInfo() {

    }

    /**
     * The read order must match writeToParcel exactly: one flag byte, then latencyValue,
     * maxLatencyLevel and currentLatencyLevel as ints.
     */
    public GamingModeInfo(Parcel in) {
        gamingModeEnabled = in.readByte() != 0;
        latencyValue = in.readInt();
        maxLatencyLevel = in.readInt();
        currentLatencyLevel = in.readInt();
    }

    public int getCurrentLatencyLevel() {
        return currentLatencyLevel;
    }

    public int getLatencyValue() {
        return latencyValue;
    }

    public int getMaxLatencyLevel() {
        return maxLatencyLevel;
    }

    public boolean isGamingModeEnabled() {
        return gamingModeEnabled;
    }

    public void setGamingModeEnabled(boolean enabled) {
        this.gamingModeEnabled = enabled;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("GamingModeInfo {");
        s.append("\n\tenabled=" + gamingModeEnabled);
        // Latency fields are printed only while enabled; for example, level 2 of maximum 4 prints
        // "latencyLevel=2/4".
        if (gamingModeEnabled) {
            Locale locale = Locale.US;
            s.append("\n\tlatencyValue=" + latencyValue);
            s.append("\n\tlatencyLevel=" + currentLatencyLevel + "/" + maxLatencyLevel);
        }
        s.append("\n}");
        return s.toString();
    }

    public void updateLowLatencyInfo(LowLatencyInfo info) {
        this.gamingModeEnabled = info.enabled;
        this.latencyValue = info.latencyValue;
        this.maxLatencyLevel = info.maxLatencyLevel;
        this.currentLatencyLevel = info.currentLatencyLevel;
    }

    /**
     * A level report carries no enable flag or maximum, so gamingModeEnabled and maxLatencyLevel
     * keep their earlier values.
     */
    public void updateLowLatencyLevelReport(LowLatencyLevelReport report) {
        this.latencyValue = report.latencyValue;
        this.currentLatencyLevel = report.latencyLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as 1 or 0, and the constructor reads any nonzero byte as true.
        dest.writeByte((byte) (gamingModeEnabled ? 1 : 0));
        dest.writeInt(latencyValue);
        dest.writeInt(maxLatencyLevel);
        dest.writeInt(currentLatencyLevel);
    }
}

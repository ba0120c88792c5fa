/*
 * Immutable summary of one sport session: totals, per-item and heart-rate lists, display settings,
 * configuration, detail statistics and the companion source, all stored as given, plus a toString
 * that prints them. Distance is kept both as a float and as whole meters, and the two are stored
 * independently of each other.
 */
package fc.sportdata;

import config.SportConfig;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

public final class SportData extends TimestampedRecord {
    public final int sportType;
    public final int duration;
    public final float distance;
    public final int distanceMeters;
    public final float calories;
    public final int steps;
    /**
     * Raw lists whose element types are not checked here; toString prints them through their own
     * toString.
     */
    public final ArrayList items;
    public final String sportId;
    /**
     * May be null; toString then prints the word null.
     */
    public final int[] displayConfigs;
    public final ArrayList heartRateItems;
    public final SportConfig sportConfig;
    public final SportDetail sportDetail;
    public final CompanionSport companionSport;

    /**
     * No argument is checked for null, and the lists and array are kept by reference, so later
     * changes by the caller show through.
     */
    public SportData(long timestamp, int sportType, int duration, float distance, int distanceMeters, float calories, int steps, ArrayList items, String sportId, int[] displayConfigs, ArrayList heartRateItems, SportConfig sportConfig, SportDetail sportDetail, CompanionSport companionSport) {
        super(timestamp);
        this.sportType = sportType;
        this.duration = duration;
        this.distance = distance;
        this.distanceMeters = distanceMeters;
        this.calories = calories;
        this.steps = steps;
        this.items = items;
        this.sportId = sportId;
        this.displayConfigs = displayConfigs;
        this.heartRateItems = heartRateItems;
        this.sportConfig = sportConfig;
        this.sportDetail = sportDetail;
        this.companionSport = companionSport;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FcSportData(type=");
        sb.append(this.sportType);
        sb.append(", companionSport=");
        sb.append(this.companionSport);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", distanceMeters=");
        sb.append(this.distanceMeters);
        sb.append(", calories=");
        sb.append(this.calories);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", heartRateItems=");
        sb.append(this.heartRateItems);
        sb.append(", sportId=");
        sb.append(this.sportId);
        sb.append(", displayConfigs=");
        // Arrays.toString gives the element list, such as [1, 2]; a null array leaves str null and
        // StringBuilder appends the text null.
        int[] configs = this.displayConfigs;
        String str = null;
        if (configs != null) {
            String arrays = Arrays.toString(configs);
            Intrinsics.checkNotNullExpressionValue(arrays, "toString(this)");
            str = arrays;
        }
        sb.append(str);
        sb.append(", sportDetail=");
        sb.append(this.sportDetail);
        sb.append(')');
        return sb.toString();
    }
}

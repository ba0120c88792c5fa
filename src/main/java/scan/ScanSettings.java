/*
 * Carries scan options in public, mutable fields and flattens them to a Parcel in a fixed order.
 * The no-argument constructor leaves every field at zero or false.
 */
package scan;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class ScanSettings implements Parcelable {

    public int scanMode;
    public int callbackType;
    /**
     * Stored in nanoseconds. It is the only field written as a long.
     */
    public long reportDelayNanos;
    public int numOfMatches;
    public int matchMode;
    public boolean legacy;
    public boolean phyCoded;


    public ScanSettings(int scanMode_, int callbackType_, long reportDelayNanos_, int numOfMatches_, int matchMode_, boolean legacy, boolean phyCoded){
        this.scanMode = scanMode_;
        this.callbackType = callbackType_;
        this.reportDelayNanos = reportDelayNanos_;
        this.numOfMatches = numOfMatches_;
        this.matchMode = matchMode_;
        this.legacy = legacy;
        this.phyCoded = phyCoded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is scanMode, callbackType, reportDelayNanos, numOfMatches, matchMode, legacy,
        // phyCoded, with booleans written as 1 or 0. The reader behind CREATOR must read this same
        // sequence.
        dest.writeInt(this.scanMode);
        dest.writeInt(this.callbackType);
        dest.writeLong(this.reportDelayNanos);
        dest.writeInt(this.numOfMatches);
        dest.writeInt(this.matchMode);
        dest.writeInt(this.legacy ? 1 : 0);
        dest.writeInt(this.phyCoded ? 1 : 0);
    }

    public static final Creator<ScanSettings>
            CREATOR = new ParcelCreator(3);

    public ScanSettings() {}
}

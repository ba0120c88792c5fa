/*
 * Immutable track point that can cross process boundaries through Parcel. Writing and reading use
 * one fixed field order: two doubles, a long, an int, then a byte for the flag.
 */
package sport;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point of the recorded track as the sport service hands it out (ISportService.getHistory,
 * ISportServiceCallback.onSample): the position, the time of the fix (epoch milliseconds), the
 * sport's duration in seconds at that time, and whether the track is broken before it (the first
 * point after the start or a pause).
 */
public final class SportSample implements Parcelable {

    public final double latitude;

    public final double longitude;

    public final long timestamp;

    public final int duration;

    public final boolean isRestart;

    public SportSample(double latitude, double longitude, long timestamp, int duration, boolean isRestart) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
        this.duration = duration;
        this.isRestart = isRestart;
    }

    private SportSample(Parcel in) {
        // Java evaluates arguments left to right, so the reads happen in exactly the order
        // writeToParcel writes; the byte becomes true when it is non-zero.
        this(in.readDouble(), in.readDouble(), in.readLong(), in.readInt(), in.readByte() != 0);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Same order as the reading constructor.
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeLong(timestamp);
        out.writeInt(duration);
        out.writeByte((byte) (isRestart ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    /**
     * Android finds the creator by the static field name CREATOR, so this name must not change.
     */
    public static final Creator<SportSample> CREATOR = new Creator<SportSample>() {
        @Override
        public SportSample createFromParcel(Parcel in) {
            return new SportSample(in);
        }

        @Override
        public SportSample[] newArray(int size) {
            return new SportSample[size];
        }
    };
}

/*
 * Immutable track point: elapsed duration, latitude and longitude as doubles, a float altitude, a
 * point type code and a valid flag. SyncPayload.parseRecords creates these from 14-byte frames.
 */
package fc.sportdata;

public final class TrackPoint2 {
    public final int duration;
    public final double latitude;
    public final double longitude;
    public final float altitude;
    public final int pointType;
    public final boolean valid;

    public TrackPoint2(int duration, double latitude, double longitude, float altitude, int pointType, boolean valid) {
        this.duration = duration;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.pointType = pointType;
        this.valid = valid;
    }
}

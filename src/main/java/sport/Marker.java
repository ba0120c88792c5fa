/*
 * Immutable pair of ints: both fields are final and set once by the constructor, so a Marker can
 * be shared between threads without copying.
 */
package sport;

/**
 * A heart-rate value that the watch reported while a sport was recorded (ISportService.addMarker,
 * the real-time heart rate the sport screen passes on): the sport's duration in seconds when it
 * came, and the value. They become the SportHeartRate list of the saved record.
 */
public final class Marker {

    public final int duration;

    public final int value;

    public Marker(int duration, int value) {
        this.duration = duration;
        this.value = value;
    }
}

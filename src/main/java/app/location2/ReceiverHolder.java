/*
 * Wraps a LocationController so it can be queued until permissions are checked.
 */
package app.location2;

public final class ReceiverHolder {
    public final LocationController receiver;

    public ReceiverHolder(LocationController receiver) {
        this.receiver = receiver;
    }
}

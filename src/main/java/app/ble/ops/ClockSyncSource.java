package app.ble.ops;

import dates.DateUtils;
import fc.operation.FcOperation;
import fc.packet.Packet;

/**
 * Time-sync request with no follow-up packet; the payload is the current wall-clock time when the
 * packet is built.
 */
public final class ClockSyncSource extends FcOperation {
    @Override
    public final Packet getFollowUp() {
        return null;
    }

    @Override
    public final Packet getSendOperation() {
        return new Packet((byte) 0x02, (byte) 0x01, DateUtils.fromMillis(System.currentTimeMillis()));
    }
}

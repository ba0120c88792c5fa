/*
 * Sends a single packet, command 0x02 and key 0x01, that carries the current time encoded by
 * DateUtils; getReceive returns null.
 */
package app.ble.ops;

import fc.packet.DateUtils;
import com.pritezo.melritec.sdk.adapter.FcAbsResponseOperation;
import fc.packet.Packet;

public final class ClockSyncSource extends FcAbsResponseOperation {
    @Override
    public final Packet getReceive() {
        return null;
    }

    @Override
    public final Packet getSend() {
        return new Packet((byte) 0x02, (byte) 0x01, DateUtils.encodeTimestamp(System.currentTimeMillis()));
    }
}

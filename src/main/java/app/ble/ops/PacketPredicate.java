/*
 * Tests whether an emitted packet matches a stored reference packet, using Packet.matches.
 */
package app.ble.ops;

import fc.packet.Packet;

public final class PacketPredicate implements functions.Condition {

    public final int mode;
    public final Packet packet;

    public PacketPredicate(Packet packet, int mode) {
        this.mode = mode;
        this.packet = packet;
    }

    @Override
    public final boolean check(Object arg) {
        boolean result;
        // Both branches make the same matches call, so mode does not change the outcome.
        switch (mode) {
            case 1: {
                Packet it = (Packet) arg;
                result = it.matches(packet);
                break;
            }
            default: {
                Packet it = (Packet) arg;
                result = it.matches(packet);
                break;
            }
        }
        return result;
    }
}

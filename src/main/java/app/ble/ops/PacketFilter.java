/*
 * Provides shared packet predicates and one error logger for reactive chains. check picks a rule
 * by type and matches on a packet's command and key: one exact key, a small key set, or keys 81 to
 * 87. Types 1, 2, 3, 5, 6 and 7 require command 5 and type 4 requires command 2, while types 0 and
 * 8 check only key 8. accept logs a throwable under the auth-operation tag whatever the type, and
 * the static instances give one filter for each type from 0 to 8.
 */
package app.ble.ops;

import fc.packet.Packet;

public final class PacketFilter implements functions.Consumer2, functions.Condition {

    public final int type;

    public PacketFilter(int type) {
        this.type = type;
    }

    /**
     * Ignores type; every instance logs the throwable as an error under Fc#AuthOperation.
     */
    @Override
    public final void accept(Object arg) {
        Throwable err = (Throwable) arg;
        timber.log.Timber.Forest log = timber.log.Timber.Forest;
        log.tag("Fc#AuthOperation");
        log.e(err);
    }

    @Override
    public final boolean check(Object arg) {
        // Each branch starts from true and clears it when its rule fails, then returns whether the
        // packet matched.
        boolean result = true;
        switch (type) {
            case 0: {
                Packet pkt = (Packet) arg;
                if (!(pkt.key == 8)) {
                    result = false;
                }
                return result;
            }
            case 1: {
                Packet pkt = (Packet) arg;
                if (!(pkt.command == 5 && pkt.key == 65)) {
                    result = false;
                }
                return result;
            }
            case 2: {
                Packet pkt = (Packet) arg;
                if (!(pkt.command == 5 && pkt.key == 89)) {
                    result = false;
                }
                return result;
            }
            case 3: {
                Packet pkt = (Packet) arg;
                if (pkt.command == 5 && (pkt.key == 36 || pkt.key == 37)) {
                    result = true;
                } else {
                    result = false;
                }
                return result;
            }
            case 4: {
                Packet pkt = (Packet) arg;
                if (!(pkt.command == 2 && pkt.key == 86)) {
                    result = false;
                }
                return result;
            }
            case 5: {
                Packet pkt = (Packet) arg;
                // Keys 81 to 87 inclusive match under command 5; 80 and 88 do not.
                if (pkt.command == 5 && (81 <= pkt.key && pkt.key <= 87)) {
                    result = true;
                } else {
                    result = false;
                }
                return result;
            }
            case 6: {
                Packet pkt = (Packet) arg;
                if (!(pkt.command == 5 && pkt.key == 7)) {
                    result = false;
                }
                return result;
            }
            case 7: {
                Packet pkt = (Packet) arg;
                // Accepts key 7, 48 or 8 under command 5, which covers everything type 6 accepts.
                if (pkt.command == 5 && (pkt.key == 7 || pkt.key == 48 || pkt.key == 8)) {
                    result = true;
                } else {
                    result = false;
                }
                return result;
            }
            default: {
                Packet pkt = (Packet) arg;
                // matches key 8 regardless of command
                if (!(pkt.key == 8)) {
                    result = false;
                }
                return result;
            }
        }
    }

    public static final PacketFilter ackFilter = new PacketFilter(0);
    public static final PacketFilter statusFilter = new PacketFilter(1);
    public static final PacketFilter reportFilter = new PacketFilter(2);
    public static final PacketFilter rangeFilter = new PacketFilter(3);
    public static final PacketFilter pingFilter = new PacketFilter(4);
    public static final PacketFilter sessionFilter = new PacketFilter(5);
    public static final PacketFilter ackOnlyFilter = new PacketFilter(6);
    public static final PacketFilter mixedFilter = new PacketFilter(7);
    /**
     * Type 8 has no branch of its own and reaches default, so it behaves exactly like type 0.
     */
    public static final PacketFilter anyFilter = new PacketFilter(8);
}

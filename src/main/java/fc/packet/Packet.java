/*
 * Value type for watch protocol packets with two notions of equality. matches compares only
 * command and key, while equals and hashCode also compare the data content through Arrays.equals
 * and Arrays.hashCode. Two packets built from different arrays holding the same bytes are
 * therefore equal. The data array is stored as given and exposed as a public field, so writing
 * into it after construction changes equals and hashCode.
 */
package fc.packet;

import java.util.Arrays;

/**
 * One packet of the watch protocol (the SDK's FcProtocolPacket): a command id, a key id within
 * that command and the key's data, which may be null. A reply is matched to its request by
 * command and key only.
 */
public final class Packet {
    public final byte command;
    public final byte key;
    public final byte[] data;

    public Packet(byte command, byte key, byte[] data) {
        this.command = command;
        this.key = key;
        this.data = data;
    }

    /**
     * True when other has the same command and key, whatever its data.
     */
    public final boolean matches(Packet other) {
        // A null other throws NullPointerException.
        return this.command == other.command && this.key == other.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Packet)) {
            return false;
        }
        Packet packet = (Packet) obj;
        return this.command == packet.command && this.key == packet.key && Arrays.equals(this.data, packet.data);
    }

    @Override
    public final int hashCode() {
        // Commands and keys are signed bytes, so 0x80 contributes -128. Null data hashes to 0, the
        // same as Arrays.equals treats two null arrays as equal.
        return ((this.command * 31) + this.key) * 31 + Arrays.hashCode(this.data);
    }

    /**
     * Ids are printed unsigned and the data as hex, e.g. FcProtocolPacket(cmdId:2 keyId:80 keyData:07 00 00 00).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FcProtocolPacket(cmdId:");
        // Without & 0xFF, a key of 0x80 would print as -128 instead of 128.
        sb.append(this.command & 0xFF).append(" keyId:").append(this.key & 0xFF).append(" keyData:");
        if (this.data == null) {
            sb.append("null");
        } else {
            for (int i = 0; i < this.data.length; i++) {
                if (i > 0) {
                    sb.append(' ');
                }
                // Each byte is printed as two uppercase hex digits. An empty array prints nothing
                // between keyData: and the closing parenthesis.
                sb.append(String.format("%02X", this.data[i] & 0xFF));
            }
        }
        return sb.append(')').toString();
    }
}

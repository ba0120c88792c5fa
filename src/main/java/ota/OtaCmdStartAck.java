/*
 * Immutable value holding six int fields that describe an OTA start acknowledgement. Two instances
 * are equal when all six fields match, and the hash combines the fields in constructor order.
 */
package ota;

public final class OtaCmdStartAck {

    public final int protocolVersion;

    public final int allLength;

    public final int allCrc;

    public final int offset;

    public final int packetSize;

    public final int blockSize;

    /**
     * Arguments map by position to the fields: version becomes protocolVersion, alllLength becomes
     * allLength, and packageSize becomes packetSize.
     */
    public OtaCmdStartAck(int version, int alllLength, int allCrc, int offset, int packageSize, int blockSize) {
        this.protocolVersion = version;
        this.allLength = alllLength;
        this.allCrc = allCrc;
        this.offset = offset;
        this.packetSize = packageSize;
        this.blockSize = blockSize;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The class is final, so this instanceof check accepts only OtaCmdStartAck itself, and
        // equality stays symmetric.
        if (!(o instanceof OtaCmdStartAck)) return false;
        final OtaCmdStartAck other = (OtaCmdStartAck) o;
        if (this.protocolVersion != other.protocolVersion) return false;
        if (this.allLength != other.allLength) return false;
        if (this.allCrc != other.allCrc) return false;
        if (this.offset != other.offset) return false;
        if (this.packetSize != other.packetSize) return false;
        if (this.blockSize != other.blockSize) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes by multiplying by 31 and adding, with int overflow wrapping silently. With all
        // six fields set to 1, the result goes 1, 32, 993, 30784, 954305, and ends at 29583456.
        int result = protocolVersion;
        result = result * 31 + allLength;
        result = result * 31 + allCrc;
        result = result * 31 + offset;
        result = result * 31 + packetSize;
        result = result * 31 + blockSize;
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("OtaCmdStartAck(").append("protocolVersion=").append(this.protocolVersion).append(", allLength=").append(this.allLength).append(", allCrc=").append(this.allCrc).append(", offset=").append(this.offset).append(", packetSize=").append(this.packetSize).append(", blockSize=").append(this.blockSize).append(")").toString();
    }
}

/*
 * Holds bitLength bits, one array byte per bit, and sets them one at a time.
 */
package bitstream;

import bluetooth.bond.ByteUtils;

public abstract class BitBuffer {
    public final int bitLength;
    public final byte[] bits;

    public BitBuffer(int bitLength, byte[] initialBits) {
        this.bitLength = bitLength;
        // A given array is reused only when its length is exactly bitLength; otherwise a new
        // zeroed array is made.
        bits = initialBits == null || initialBits.length != bitLength ? new byte[bitLength] : initialBits;
    }

    public final void setBit(int index, boolean value) {
        ByteUtils.setBit(bits, bitLength - 1, index, value);
    }
}

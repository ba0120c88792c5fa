/*
 * Static helpers for the watch's byte formats. They read and write multi-byte integers in either
 * byte order, test and set bits, render bytes as hex or Base64, and reach bond calls by
 * reflection. Every method is stateless, and the only shared data is the constant HEX digit table.
 */
package bluetooth.bond;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.util.Base64;

import java.lang.reflect.Method;

/**
 * Byte and bit helpers of the watch protocol, plus the bond calls that BluetoothDevice hides.
 * Where a flag says littleEndian, true reads or writes the lowest byte first, as the watch does.
 */
public final class ByteUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private ByteUtils() {
    }

    /**
     * Reads length bytes (1 to 4) from offset as an unsigned number; a 4-byte value may come out
     * negative.
     */
    public static int readUnsigned(byte[] bytes, int offset, int length, boolean littleEndian) {
        int value = 0;
        // Example: bytes 34 12 read with length 2 give 0x1234 (4660) little-endian and 0x3412
        // (13330) big-endian. Little-endian shifts each byte into its place; big-endian shifts
        // what was read so far.
        for (int i = 0; i < length; i++) {
            int b = bytes[offset + i] & 0xFF;
            if (littleEndian) {
                value |= b << (8 * i);
            } else {
                value = (value << 8) | b;
            }
        }
        return value;
    }

    /**
     * Same as readUnsigned.
     */
    public static int readInt(byte[] bytes, int offset, int length, boolean littleEndian) {
        return readUnsigned(bytes, offset, length, littleEndian);
    }

    /**
     * Same as readUnsigned.
     */
    public static int readValue(byte[] bytes, int offset, int length, boolean littleEndian) {
        return readUnsigned(bytes, offset, length, littleEndian);
    }

    /**
     * The signed little-endian 16-bit value at offset.
     */
    public static short readShort(int offset, byte[] bytes) {
        // Example: FF FF gives -1 because the cast to short keeps the sign of the high byte, while
        // 34 12 gives 4660.
        return (short) ((bytes[offset] & 0xFF) | ((bytes[offset + 1] & 0xFF) << 8));
    }

    /**
     * Reads length bytes (1 to 8) from offset as an unsigned little-endian number.
     */
    public static long readLong(int offset, int length, byte[] bytes) {
        long value = 0L;
        for (int i = 0; i < length; i++) {
            // The cast to long comes before the shift so bytes past the fourth land in the upper
            // 32 bits. With length 8, a set top bit makes the result negative.
            value |= ((long) (bytes[offset + i] & 0xFF)) << (8 * i);
        }
        return value;
    }

    /**
     * The four bytes of value.
     */
    public static byte[] toBytes(int value, boolean littleEndian) {
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            // Example: 0x01020304 becomes 04 03 02 01 little-endian and 01 02 03 04 otherwise.
            // Only the low 8 bits survive each cast, so the sign of value does not matter.
            byte b = (byte) (value >> (8 * i));
            if (littleEndian) {
                bytes[i] = b;
            } else {
                bytes[3 - i] = b;
            }
        }
        return bytes;
    }

    /**
     * Same as toBytes.
     */
    public static byte[] intToBytes(int value, boolean littleEndian) {
        return toBytes(value, littleEndian);
    }

    /**
     * Whether any bit of flag is set in value.
     */
    public static boolean hasFlag(int value, int flag) {
        // Example: value 0b0101 with flag 0b0011 gives true here but false in isBitSet. A flag of
        // 0 gives false here and true in isBitSet.
        return (value & flag) != 0;
    }

    /**
     * Whether every bit of flag is set in value.
     */
    public static boolean isBitSet(int value, int flag) {
        return (value & flag) == flag;
    }

    /**
     * Replaces the bits of value selected by mask with those of bits.
     */
    public static int setBits(int value, int bits, int mask) {
        // Example: value 0xF0, bits 0x0A and mask 0x0F give 0xFA; bits of bits outside the mask
        // are dropped.
        return (value & ~mask) | (bits & mask);
    }

    /**
     * Sets or clears bit index of a bitmap that ends at lastIndex: bit 0 is the lowest bit of
     * bytes[lastIndex], bit 8 the lowest of the byte before it. An index outside the array is
     * ignored.
     */
    public static void setBit(byte[] bytes, int lastIndex, int index, boolean value) {
        // Example: lastIndex 3 and index 10 give position 2 and mask 1 << 2, so bit 2 of bytes[2]
        // changes.
        int position = lastIndex - index / 8;
        if (index < 0 || position < 0 || position >= bytes.length) {
            return;
        }
        int mask = 1 << (index % 8);
        if (value) {
            bytes[position] = (byte) (bytes[position] | mask);
        } else {
            bytes[position] = (byte) (bytes[position] & ~mask);
        }
    }

    /**
     * Upper-case hex with a space between bytes, e.g. "0A 1B"; "" for null.
     */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        // Three characters per byte leaves room for the separators; an empty array gives "".
        StringBuilder builder = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            // Masking after the shift turns a negative byte such as -1 into the digits F and F
            // instead of a negative table index.
            builder.append(HEX[(bytes[i] >> 4) & 0x0F]).append(HEX[bytes[i] & 0x0F]);
        }
        return builder.toString();
    }

    /**
     * Same as toHexString.
     */
    public static String bytesToHexString(byte[] bytes) {
        return toHexString(bytes);
    }

    /**
     * Same as toHexString, for logs.
     */
    public static String toHex(byte[] bytes) {
        return toHexString(bytes);
    }

    /**
     * Upper-case hex without separators, e.g. "0A1B"; "" for null.
     */
    public static String internalBytes2HexStr(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return builder.toString();
    }

    /**
     * The bytes as Base64 text without line breaks, to keep them in preferences.
     */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Starts bonding over the given transport (BluetoothDevice.TRANSPORT_*) through the hidden
     * createBond(int); falls back to createBond() when that is missing. False when the system
     * refused.
     */
    @SuppressLint("MissingPermission")
    public static boolean createBond(BluetoothDevice device, int transport) {
        try {
            Method method = BluetoothDevice.class.getMethod("createBond", int.class);
            // The result is true only when the call returned Boolean true, and false from the
            // hidden method is returned as is. Only an exception, such as a missing method, denied
            // access or a failed invocation, reaches the fallback.
            Object result = method.invoke(device, transport);
            return result instanceof Boolean && (Boolean) result;
        } catch (Exception e) {
            try {
                // The public createBond takes no transport. A SecurityException or any other
                // failure here gives false.
                return device.createBond();
            } catch (Exception e2) {
                return false;
            }
        }
    }

    /**
     * Removes the bond through the hidden removeBond(). False when the call failed.
     */
    public static boolean removeBond(BluetoothDevice device) {
        try {
            Method method = BluetoothDevice.class.getMethod("removeBond");
            Object result = method.invoke(device);
            return result instanceof Boolean && (Boolean) result;
        } catch (Exception e) {
            return false;
        }
    }
}

/*
 * Stateless static helpers for building and reading protocol bytes. intToBytes encodes each field,
 * concat joins fields, bytesToHex prints a frame, and hexToBytes and bytesToInt read one back,
 * with text, time and logging helpers beside them. Many methods are aliases of one implementation
 * (toHex, numberToBytes, fromHex and others), so behaviour lives in bytesToHex, hexToBytes,
 * intToBytes and binaryToByte.
 */
package app.util;

import android.content.res.Resources;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Byte and hex helpers of the watch message protocol (hex strings such as "F200", numbers written
 * big-endian, most significant byte first), plus a few small conversions the same screens use.
 */
public abstract class ByteUtil {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    // ---- hex ----

    /** Upper-case hex of bytes, two digits per byte; "" for null or empty. */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking keeps the value in 0 to 255; a negative byte such as 0xF2 would otherwise
            // sign-extend and index past HEX.
            int v = bytes[i] & 0xFF;
            // High nibble then low: 0xF2 gives HEX[15] = 'F', then HEX[2] = '2'.
            out[i * 2] = HEX[v >>> 4];
            out[i * 2 + 1] = HEX[v & 0x0F];
        }
        return new String(out);
    }

    public static String toHexString(byte[] bytes) {
        return bytesToHex(bytes);
    }

    public static String toHex(byte[] bytes) {
        return bytesToHex(bytes);
    }

    /** Two upper-case hex digits of one byte. */
    public static String byteToHex(byte value) {
        return bytesToHex(new byte[]{value});
    }

    public static String byteToHex(Byte value) {
        return byteToHex(value.byteValue());
    }

    public static String byteToHex(int value) {
        // The cast keeps only the low 8 bits, so 0x1F2 prints as "F2".
        return byteToHex((byte) value);
    }

    /** Bytes of a hex string (either case), two digits per byte; "" gives an empty array. */
    public static byte[] hexToBytes(String hex) {
        // Integer division drops an odd trailing digit: "F20" yields the single byte 0xF2, while
        // "F200" yields 0xF2, 0x00.
        int length = hex.length() / 2;
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = (byte) ((Character.digit(hex.charAt(i * 2), 16) << 4) | Character.digit(hex.charAt(i * 2 + 1), 16));
        }
        return out;
    }

    public static byte[] fromHex(String hex) {
        return hexToBytes(hex);
    }

    // ---- numbers, big-endian ----

    /** The low length bytes of value, most significant first. */
    public static byte[] intToBytes(int value, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            // Most significant byte first: intToBytes(0x1234, 3) gives 0x00, 0x12, 0x34, and
            // intToBytes(300, 1) gives 0x2C, the low byte of 0x12C.
            int shift = 8 * (length - 1 - i);
            // Java masks int shift counts to five bits, so a shift of 32 or more would wrap. Such
            // leading bytes are written as 0 instead; for example, length 6 begins with two zero
            // bytes.
            out[i] = shift < 32 ? (byte) (value >>> shift) : 0;
        }
        return out;
    }

    public static byte[] intToFixedBytes(int value, int length) {
        return intToBytes(value, length);
    }

    public static byte[] numberToBytes(int value, int length) {
        return intToBytes(value, length);
    }

    public static byte[] codeToBytes(int value, int length) {
        return intToBytes(value, length);
    }

    public static byte[] encodeField(int value, int length) {
        return intToBytes(value, length);
    }

    public static byte[] makeFrame(int value, int length) {
        return intToBytes(value, length);
    }

    /** Unsigned big-endian value of bytes (up to four are meaningful). */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            // Example: 0x01, 0x2C gives 300. With more than four bytes the earliest are shifted
            // out, and four bytes starting at 0x80 or above give a negative int.
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /** The byte written by a string of '0'/'1' digits, most significant bit first. */
    public static byte binaryToByte(String bits) {
        // Values above 255 keep the low 8 bits: "11111111" is 255, stored as -1, and "100000001"
        // gives 1. Text that is not binary throws NumberFormatException.
        return (byte) Integer.parseInt(bits, 2);
    }

    public static byte bitsToByte(String bits) {
        return binaryToByte(bits);
    }

    /** first followed by second. */
    public static byte[] concat(byte[] first, byte[] second) {
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    // ---- text ----

    /** UTF-8 text of bytes. */
    public static String bytesToText(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String toAsciiString(byte[] bytes) {
        // Bytes above 0x7F are not ASCII and decode to the replacement character U+FFFD.
        return new String(bytes, StandardCharsets.US_ASCII);
    }

    /** Base64 text of bytes on one line (no line breaks). */
    public static String base64Encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    // ---- other ----

    /** UTC time in the form GPX/TCX files use, e.g. 2024-05-01T08:30:00Z. */
    public static String formatTime(long millis) {
        // Locale.US keeps the digits ASCII whatever the device locale. SimpleDateFormat holds
        // mutable state, so a new one per call is never shared between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // 'Z' is literal text, so the zone must be set to UTC here; otherwise local time would be
        // printed with a Z. Example: 0 gives 1970-01-01T00:00:00Z.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** dp in pixels for the device display. */
    public static float dpToPx(float dp) {
        // Uses the system display metrics, not a context's: 16dp at density 2.0 gives 32.0,
        // unrounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /** Debug log of message under tag. */
    public static void log(String message, String tag) {
        Log.d(tag, message);
    }

    /** Error log of what (a message or a throwable) under tag. */
    public static void logError(Object what, String tag) {
        if (what instanceof Throwable) {
            // String.valueOf turns a null message into "null", so Log.e always gets text, and the
            // stack trace is logged with it.
            Log.e(tag, String.valueOf(((Throwable) what).getMessage()), (Throwable) what);
        } else {
            Log.e(tag, String.valueOf(what));
        }
    }
}

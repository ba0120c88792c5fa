/*
 * Wraps a byte array and a read cursor for parsing two item layouts: type/4-byte-length/value
 * items and tag/1-byte-length/value records. Each read advances position past what it consumed, so
 * successive calls share the cursor and walk the array in order. toBytes serializes the cursor
 * together with the data, and kind only changes how toString renders the buffer.
 */
package encoding;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

import bluetooth.bond.ByteUtils;

import arrays.ByteArrays;

import logging.AppLogger;

import json.JsonMapper;

import tagged.TaggedValue;

import java.util.Locale;

public final class TlvBuffer {
    /**
     * Left null by the no-argument constructor; it must be set before toBytes or either read
     * method is called, while toString checks for null itself.
     */
    public byte[] data;
    public int position;
    public final int kind;

    public TlvBuffer() {
        this.kind = 2;
    }

    public final byte[] toBytes() {
        byte[] data = this.data;
        int length = data.length;
        byte[] out = new byte[length + 2];
        int pos = this.position;
        // Position is written as two little-endian bytes, so only its low 16 bits survive: 0x1234
        // gives 0x34 then 0x12.
        out[0] = (byte) (pos & 0xff);
        out[1] = (byte) (pos >> 8);
        if (length > 0) {
            System.arraycopy(data, 0, out, 2, length);
        }
        return out;
    }

    // Reads one item: a type byte, a 4-byte length, then the value.
    public final byte[] readTlv(int type) {
        byte[] buf = this.data;
        int pos = this.position;
        if (pos + 5 > buf.length) {
            throw new IllegalArgumentException("Incomplete HTTP TLV item");
        }
        int actual = buf[pos] & 0xFF;
        if (actual != type) {
            throw new IllegalArgumentException(StringBuilders.concat(actual, type, "Unexpected HTTP TLV type: ", " expected "));
        }
        // The cursor moves past the type byte and the length field before the length is validated,
        // so after an invalid-length exception position already points at the value start.
        this.position = pos + 1;
        int length = ByteUtils.readInt(buf, this.position, 4, true);
        int start = this.position + 4;
        this.position = start;
        if (length < 0 || start + length > buf.length) {
            throw new IllegalArgumentException(AppLogger.concat("Invalid HTTP TLV length: ", length));
        }
        byte[] value = ByteArrays.copyOfRange(buf, start, start + length);
        this.position += length;
        return value;
    }

    // Reads a tag byte and a one-byte length; yields null when the value is empty or cut off.
    public final TaggedValue readRecord() {
        int pos = this.position;
        byte[] buf = this.data;
        if (pos >= buf.length) {
            return null;
        }
        int pos1 = pos + 1;
        this.position = pos1;
        byte tag = buf[pos];
        if (pos1 >= buf.length) {
            return null;
        }
        int pos2 = pos1 + 1;
        this.position = pos2;
        int len = buf[pos1] & 0xFF;
        TaggedValue record = null;
        // Position still advances by len when the value is empty or truncated: for [tag, 5, x, y]
        // the call returns null and position becomes 7, past the end, so the next call returns
        // null at once.
        if (len > 0 && buf.length >= pos2 + len) {
            byte[] value = new byte[len];
            System.arraycopy(buf, pos2, value, 0, len);
            record = new TaggedValue(tag, value);
        }
        this.position += len;
        return record;
    }

    @Override
    public final String toString() {
        // Only kind 2, set by the no-argument constructor or passed in explicitly, gets the custom
        // text; other kinds fall back to Object.toString.
        switch (this.kind) {
            case 2:
                StringBuilder builder = new StringBuilder();
                Locale locale = Locale.US;
                builder.append("\n\tnumber=" + this.position);
                byte[] data = this.data;
                if (data != null) {
                    builder.append("\n\tsha256=(" + data.length + ")" + JsonMapper.encode(data));
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public TlvBuffer(int size) {
        this.kind = 0;
        this.data = new byte[size];
        this.position = 0;
    }

    public TlvBuffer(byte[] data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    public TlvBuffer(byte[] data) {
        this.kind = 3;
        Intrinsics.checkNotNull(data, "data");
        this.data = data;
    }
}

/*
 * Parses a response into a status byte and two little-endian 16-bit sizes, putting zero in any
 * field the payload is too short to hold.
 */
package app.quatevio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

public final class EnableBufferCheckRsp {

    public final byte status;
    public final int maxBufferSize;
    public final int bufferCheckMtuSize;

    public EnableBufferCheckRsp(byte status, int maxBufferSize, int bufferCheckMtuSize) {
        this.status = status;
        this.maxBufferSize = maxBufferSize;
        this.bufferCheckMtuSize = bufferCheckMtuSize;
    }

    @Nullable
    public static EnableBufferCheckRsp parse(byte[] data) {
        // Null or empty input still yields an object, with status 0x02 and both sizes zero, so
        // every path returns an instance.
        if (data == null || data.length < 1) {
            return new EnableBufferCheckRsp((byte) 0x02, 0, 0);
        }
        int length = data.length;
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        byte status = data[0];
        // Each size is built from two unsigned bytes, low byte first, giving 0 to 65535: bytes 00
        // 00 02 F4 00 give maxBufferSize 0x0200 = 512 and bufferCheckMtuSize 0x00F4 = 244, and a
        // 3- or 4-byte payload leaves the second size 0.
        int maxBufferSize = (length >= 3) ? (short) (buffer.get(2) & 0xFF) << 8 | (short) (buffer.get(1) & 0xFF) : 0;
        int bufferCheckMtuSize = (length >= 5) ? (short) (buffer.get(4) & 0xFF) << 8 | (short) (buffer.get(3) & 0xFF) : 0;
        return new EnableBufferCheckRsp(status, maxBufferSize, bufferCheckMtuSize);
    }

    @NonNull
    @Override
    public String toString() {
        return "EnableBufferCheckRsp" + String.format("(0x%04X)", 0x0605) + " {" +
                String.format(Locale.US, "\n\tstatus=0x%02X," +
                                "maxBufferSize=0x%04X(%d), bufferCheckMtuSize=0x%04X(%d)",
                        status, maxBufferSize, maxBufferSize, bufferCheckMtuSize, bufferCheckMtuSize) + "\n" +
                "}";
    }
}

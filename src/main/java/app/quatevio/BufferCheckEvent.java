/*
 * Parses a 0x0608 event payload into a status byte and an optional little-endian 32-bit offset,
 * and formats both for logs.
 */
package app.quatevio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

public final class BufferCheckEvent {

    public static final int CMD_ID = 0x0608;

    public int updateOffset;
    public byte status;

    @Nullable
    public static BufferCheckEvent parse(byte[] data) {
        if (data == null || data.length <= 0) return null;
        int length = data.length;
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        byte status = data[0];
        // The offset is read only when bytes 1-4 exist, e.g. 00 10 00 00 00 gives status 0 and
        // offset 16, while a shorter payload gives offset 0.
        int updateOffset = (length >= 5) ? buffer.getInt(1) : 0;

        BufferCheckEvent event = new BufferCheckEvent();
        event.status = status;
        event.updateOffset = updateOffset;

        return event;
    }

    @NonNull
    @Override
    public String toString() {
        return "BufferCheckEvent" + String.format("(0x%04X)", CMD_ID) + " {" +
                String.format(Locale.US, "\n\tstatus=0x%02X, updateOffset=0x%08X(%d)", status, updateOffset, updateOffset) + "\n" +
                "}";
    }
}

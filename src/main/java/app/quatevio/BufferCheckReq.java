/*
 * Builds the 0x0608 request payload: buffer size and CRC as two little-endian 16-bit fields.
 */
package app.quatevio;

import androidx.annotation.NonNull;

import protocol.JsonMapper;

import java.util.Locale;

public final class BufferCheckReq extends JsonMapper {

    public static final int CMD_ID = 0x0608;

    public int bufferSize;
    public int crc16;

    public BufferCheckReq() {

    }

    @Override
    public int getCommandId() {
        return CMD_ID;
    }

    @Override
    public byte[] encode() {
        byte[] data = new byte[4];
        // Only the low 16 bits of each field are sent: bufferSize 0x0123 encodes as 23 01, and the
        // byte casts drop any higher bits.
        data[0] = (byte) (bufferSize & 0xFF);
        data[1] = (byte) (bufferSize >> 8);
        data[2] = (byte) (crc16 & 0xFF);
        data[3] = (byte) ((crc16 >> 8) & 0xFF);
        return data;
    }

    @NonNull
    @Override
    public String toString() {
        return "BufferCheckReq" + String.format("(0x%04X)", CMD_ID) + " {" +
                String.format(Locale.US, "\n\tbufferSize=%d, crc16=0x%02X", bufferSize, crc16) + "\n" +
                "}";
    }
}

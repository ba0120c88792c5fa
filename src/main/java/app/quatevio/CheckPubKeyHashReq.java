/*
 * Builds the 0x0613 request: a little-endian 16-bit count followed by the raw key bytes.
 */
package app.quatevio;

import androidx.annotation.NonNull;

import protocol.JsonMapper;

import java.util.Locale;

public final class CheckPubKeyHashReq extends JsonMapper {

    public static final int CMD_ID = 0x0613;

    public int number;
    public byte[] keys;

    @Override
    public int getCommandId() {
        return CMD_ID;
    }

    @Override
    public byte[] encode() {
        // keys must be set before encode, since null throws NullPointerException; an empty array
        // gives just the two count bytes, e.g. number 3 encodes as 03 00.
        byte[] data = new byte[2 + keys.length];
        data[0] = (byte) (number & 0xFF);
        data[1] = (byte) (number >> 8);
        if (keys.length > 0) {
            System.arraycopy(keys, 0, data, 2, keys.length);
        }
        return data;
    }

    @NonNull
    @Override
    public String toString() {
        return "CheckPubKeyHashReq" + String.format("(0x%04X)", CMD_ID) + " {" +
                String.format(Locale.US, "\n\tnumber=%d, keys=%s", number, JsonMapper.toHexString(keys)) + "\n" +
                "}";
    }
}

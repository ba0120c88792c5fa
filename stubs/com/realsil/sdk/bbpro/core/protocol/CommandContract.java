// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.core.protocol.CommandContract (vendor SDK, not published): payloads of common requests.
package com.realsil.sdk.bbpro.core.protocol;

public final class CommandContract {

    /** Opcode of the capability (command info) request. */
    public static final int CMD_INFO_REQ = 0x000C;

    private CommandContract() {
    }

    /** The payload of a command-info request of the given type. */
    public static byte[] reqCmdInfo(byte type) {
        return new byte[]{(byte) (CMD_INFO_REQ & 0xFF), (byte) (CMD_INFO_REQ >> 8), type};
    }
}

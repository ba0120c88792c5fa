// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.core.transportlayer.CommandFactory (vendor SDK, not published).
package com.realsil.sdk.bbpro.core.transportlayer;

public final class CommandFactory {

    private CommandFactory() {
    }

    public static Command fromCommandId(int commandId) {
        return fromCommandIdWithParameters(commandId, null);
    }

    public static Command fromCommandIdWithParameters(int commandId, byte[] parameters) {
        return new Command.Builder().writeType(Command.WRITE_TYPE_DEFAULT).packet(commandId, parameters).eventId(commandId).build();
    }
}

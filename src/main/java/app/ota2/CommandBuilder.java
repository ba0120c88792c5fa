/*
 * Builds transport-layer commands that carry packet 1539, cutting the payload to at most
 * featureMask bytes. The two builders differ only in write type: one takes it from the caller, the
 * other fixes it at 2.
 */
package app.ota2;

import com.realsil.sdk.bbpro.core.transportlayer.Command;

public abstract class CommandBuilder {
    public static Command buildWriteCommand(int timeout, int featureMask, byte[] args) {

        // With a 10-byte payload and featureMask 4, only the first 4 bytes are kept. Shorter
        // payloads pass through unchanged. An equal-length payload is copied whole.
        if (args.length >= featureMask) {
            byte[] bytes = new byte[featureMask];
            System.arraycopy(args, 0, bytes, 0, featureMask);
            args = bytes;
        }

        return new Command.Builder()
                .writeType(timeout)
                .packet(1539, args)
                .build();
    }

    public static Command buildCommand(int featureMask, byte[] args) {

        if (args.length >= featureMask) {
            byte[] bytes = new byte[featureMask];
            System.arraycopy(args, 0, bytes, 0, featureMask);
            args = bytes;
        }

        return new Command.Builder()
                .writeType(2)
                .packet(1539, args)
                .build();
    }
}

/*
 * Builds a volume-info request whose encoding depends on volumeSpecVersion, which the no-argument
 * Builder sets to 3. Version 1 hands off to a GetStatusReq built with 7, version 2 sends its own
 * ids 527 and 517, and version 3 or any other value sends 3118 for both ids. getCommandId and
 * getEventId return 3118 in every case, so they match the encoded command only for version 3 and
 * unknown versions.
 */
package com.realsil.sdk.bbpro.apt;

import com.realsil.sdk.bbpro.core.transportlayer.Command;
import com.realsil.sdk.bbpro.profile.AppReq;
import com.realsil.sdk.bbpro.profile.GetStatusReq;

public final class GetAptVolumeInfoReq extends AppReq {

    public int volumeSpecVersion;

    public static class Builder
    {
        public int volumeSpecVersion;

        public Builder() {
            volumeSpecVersion = 3;
        }

        /**
         * Takes any int; values other than 1 and 2 encode the same as version 3.
         */
        public Builder(int volumeSpecVersion) {
            this.volumeSpecVersion = volumeSpecVersion;
        }

        public GetAptVolumeInfoReq build()
        {
            return new GetAptVolumeInfoReq(volumeSpecVersion);
        }
    }

    private GetAptVolumeInfoReq(int volumeSpecVersion) {
        this.volumeSpecVersion = volumeSpecVersion;
    }

    @Override
    public int getCommandId() {
        return 3118;
    }

    @Override
    public int getEventId() {
        return 3118;
    }

    @Override
    public Command encode()
    {
        // spec version 1 reads the volume through the generic status request
        if (volumeSpecVersion == 1) {
            GetStatusReq getStatusReq = new GetStatusReq.Builder((byte) 7).build();
            return getStatusReq.encode();
        } else if (volumeSpecVersion == 2) {
            return new Command.Builder()
                    .writeType(2)
                    .packet(527, null)
                    .eventId(517)
                    .build();
        } else if (volumeSpecVersion == 3) {
            return new Command.Builder()
                    .writeType(2)
                    .packet(3118, null)
                    .eventId(3118)
                    .build();
        }
        // Reached for versions such as 0 or 4, and gives the same command as version 3.
        return new Command.Builder()
                .writeType(2)
                .packet(3118, null)
                .eventId(3118)
                .build();
    }

    @Override
    public String toString() {
        StringBuilder joiner = new StringBuilder();
        // The version prints in hex padded to four digits, so 3 shows as 0x0003.
        joiner.append(String.format("GetAptVolumeInfoReq(volumeSpecVersion=0x%04X) {", volumeSpecVersion));
        joiner.append("\n}");
        return joiner.toString();
    }

}

// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.support.SupportedCmdSetVersion (vendor SDK, not published): the command-set version this app speaks.
package com.realsil.sdk.bbpro.support;

public final class SupportedCmdSetVersion {

    /** Major and minor version of the command set. */
    public static final int MAJOR = 1;
    public static final int MINOR = 0;

    private SupportedCmdSetVersion() {
    }

    public static byte[] get() {
        return new byte[]{(byte) MAJOR, (byte) MINOR};
    }
}

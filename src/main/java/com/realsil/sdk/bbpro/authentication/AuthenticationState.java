/*
 * Pairs whether the device passed verification with the key bytes involved; toString() prints the
 * key as its length plus hex, and only when it is non-null.
 */
package com.realsil.sdk.bbpro.authentication;

import codec2.HexCodec;

public class AuthenticationState {
    public AuthenticationState(boolean deviceVerified, byte[] authenticationKey) {
        this.deviceVerified = deviceVerified;
        this.authenticationKey = authenticationKey;
    }

    public boolean deviceVerified;
    public byte[] authenticationKey;

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("AuthenticationState {");
        stringBuilder.append("\n\tdeviceVerified=" + deviceVerified);
        if (authenticationKey != null) {
            stringBuilder.append("\n\tauthenticationKey=(" + authenticationKey.length + ")"
                    + HexCodec.bytesToHex(authenticationKey));
        }
        return stringBuilder.toString();
    }
}

/*
 * Holds the settings used when a stored authentication key is parsed: the raw key bytes and a flag
 * that, when set, makes parseAuthenticationKeyData mark the result as a forced exchange. Instances
 * can only be made through the nested Builder, which defaults to a 126-byte buffer with the flag
 * off.
 */
package com.realsil.sdk.bbpro.authentication;

import codec2.HexCodec;

public final class AuthenticationConfigure {

    public boolean forceExchangeEnabled;

    public byte[] authenticationKey;

    private AuthenticationConfigure(byte[] authenticationKey, boolean forceExchangeEnabled) {
        this.authenticationKey = authenticationKey;
        this.forceExchangeEnabled = forceExchangeEnabled;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("AuthenticationConfigure {");
        stringBuilder.append("forceExchange=" + forceExchangeEnabled);
        if (authenticationKey != null) {
            stringBuilder.append("\n\tauthenticationKey=(" + authenticationKey.length + ")"
                    + HexCodec.bytesToHex(authenticationKey));
        }
        stringBuilder.append("\n}");
        return stringBuilder.toString();
    }

    public static class Builder {
        public byte[] authenticationKey;
        public boolean forceExchangeEnabled;

        public Builder() {
            // 126 bytes is the size of three type-length-value entries of 24, 48 and 48 bytes plus
            // their six header bytes, which is the layout parseAuthenticationKeyData reads.
            this.authenticationKey = new byte[126];
            this.forceExchangeEnabled = false;
        }

        public AuthenticationConfigure build() {
            return new AuthenticationConfigure(authenticationKey, forceExchangeEnabled);
        }

        public Builder authenticationKey(byte[] authenticationKey) {
            // Keeps the caller's array reference rather than a copy, so later writes to that array
            // show up in the built object.
            this.authenticationKey = authenticationKey;
            return this;
        }

        public Builder forceExchange(boolean forceExchange) {
            this.forceExchangeEnabled = forceExchange;
            return this;
        }
    }

}

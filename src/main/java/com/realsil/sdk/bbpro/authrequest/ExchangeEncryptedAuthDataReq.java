package com.realsil.sdk.bbpro.authrequest;


import com.realsil.sdk.bbpro.core.transportlayer.Command;
import com.realsil.sdk.bbpro.profile.AppReq;

import codec2.HexCodec;

/**
 * Encapsulate the exchange encrypted authentication data request
 */
public final class ExchangeEncryptedAuthDataReq extends AppReq {

    /**
     * Referenced, not copied, until encode() runs.
     */
    public byte[] authData; //field for authentication data

    //constructor to initialize authData
    public ExchangeEncryptedAuthDataReq(byte[] authData) {
        this.authData = authData;
    }

    //return the command ID for this request
    @Override
    public int getCommandId() {
        // No event ID override here, so the event ID comes from AppReq rather than matching this
        // command ID.
        return 0x8435;
    }

    //encode the authData into a command packet
    @Override
    public Command encode() {
        //define the length based on authData provided
        int length = authData != null ? authData.length : 0;

        byte[] gwData = new byte[length]; //data buffer for authData
        if (length > 0) {
            System.arraycopy(authData, 0, gwData, 0, length); //copy authData into gwData
        }

        //build the command with the command ID and event ID
        return new Command.Builder().writeType(2).packet(getCommandId(), gwData).eventId(getEventId()).build();
    }

    //convert the instance to a string representation
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(String.format("ExchangeEncryptedAuthDataReq(0x%04X) {", getCommandId()));
        //append authentication data
        stringBuilder.append("\n\tauthData=" + HexCodec.bytesToHex(authData));
        stringBuilder.append("\n}");
        return stringBuilder.toString();
    }

    //builder class for constructing instances of ExchangeEncryptedAuthDataReq
    public static class Builder {
        public byte[] authData;

        //constructor to initialize the builder with default authentication data
        public Builder() {
            // The default is 32 zero bytes, unlike the 24 used for the unencrypted data.
            this.authData = new byte[32]; //default length for authData
        }

        //build and return an instance of ExchangeEncryptedAuthDataReq
        public ExchangeEncryptedAuthDataReq build() {
            return new ExchangeEncryptedAuthDataReq(authData);
        }

        //set the authentication data for the builder
        public Builder authData(byte[] authData) {
            this.authData = authData;
            return this;
        }
    }
}

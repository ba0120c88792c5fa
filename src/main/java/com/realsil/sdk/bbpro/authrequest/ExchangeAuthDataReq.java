package com.realsil.sdk.bbpro.authrequest;


import com.realsil.sdk.bbpro.core.transportlayer.Command;
import com.realsil.sdk.bbpro.profile.AppReq;

import codec2.HexCodec;

/**
 * Encapsulate the exchange authentication data request
 */
public final class ExchangeAuthDataReq extends AppReq {
    public byte[] authData; //field for authentication data

    //constructor to initialize authData
    public ExchangeAuthDataReq(byte[] authData) {
        // The array is kept by reference; encode() copies it at send time.
        this.authData = authData;
    }

    //return the command ID for this request
    @Override
    public int getCommandId() {
        return 0x8434;
    }

    //return the event ID for this request
    @Override
    public int getEventId() {
        return 0x8434;
    }

    //encode the authData into a command packet
    @Override
    public Command encode() {
        // Define the length based on authData provided
        int length = authData != null ? authData.length : 0;
        
        byte[] gwData = new byte[length]; //data buffer for authData
        //copy authData into gwData if available
        if (length > 0) {
            // Copying means later edits to authData do not change a built command.
            System.arraycopy(authData, 0, gwData, 0, length);
        }
        //build the command with the command ID and event ID
        return new Command.Builder().writeType(3).packet(getCommandId(), gwData).eventId(getEventId()).build();
    }

    //convert the instance to a string representation
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(String.format("ExchangeAuthDataReq(0x%04X) {", getCommandId()));
        //append authentication data
        stringBuilder.append("\n\tauthData=" + HexCodec.bytesToHex(authData));
        stringBuilder.append("\n}");
        return stringBuilder.toString();
    }

    //builder class for constructing instances of ExchangeAuthDataReq
    public static class Builder {
        public byte[] authData;

        //constructor to initialize builder with default authentication data
        public Builder() {
            // The default is 24 zero bytes, the size generateAuthData() produces.
            this.authData = new byte[24]; //default length for authData
        }

        //build and return an instance of ExchangeAuthDataReq
        public ExchangeAuthDataReq build() {
            return new ExchangeAuthDataReq(authData);
        }

        //set the authentication data for the builder
        public Builder authData(byte[] authData) {
            this.authData = authData;
            return this;
        }
    }
}

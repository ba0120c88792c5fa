package com.realsil.sdk.bbpro.authrequest;


import com.realsil.sdk.bbpro.core.transportlayer.Command;
import com.realsil.sdk.bbpro.profile.AppReq;

import codec2.HexCodec;

/**
 * Encapsulate the exchange key request
 */
public final class ExchangeKeyReq extends AppReq {
    public byte[] publicKey; //field for the public key

    //constructor to initialize the public key
    public ExchangeKeyReq(byte[] publicKey) {
        // Stored by reference; encode() copies it after the length header.
        this.publicKey = publicKey;
    }

    //return the command ID for this request
    @Override
    public int getCommandId() {
        return 0x8433;
    }

    //return the event ID for this request
    @Override
    public int getEventId() {
        return 0x8433;
    }

    //encode the public key into a command packet
    @Override
    public Command encode() {
        // Define the length based on publicKey provided
        int length = publicKey != null ? publicKey.length : 0;

        // Two header bytes carry the key length little-endian, so a 48-byte key gives 00 30... as
        // 30 00 then the key, 50 bytes total.
        byte[] gwData = new byte[2 + length]; //initialize data buffer with 2 bytes for length header
        gwData[0] = (byte) (length & 0xFF); //store length in the first byte
        // Lengths above 65535 would lose their high bits here.
        gwData[1] = (byte) ((length >> 8) & 0xFF); //store length in the second byte

        //copy publicKey into gwData if available
        if (length > 0) {
            System.arraycopy(publicKey, 0, gwData, 2, length); //copy public key starting from index 2
        }

        // Build the command with the command ID and event ID
        return new Command.Builder().writeType(3).packet(getCommandId(), gwData).eventId(getEventId()).build();
    }

    //convert the instance to a string representation
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(String.format("ExchangeKeyReq(0x%04X) {", getCommandId()));
        //append the public key to the string
        stringBuilder.append("\n\tpublicKey=" + HexCodec.bytesToHex(publicKey));
        stringBuilder.append("\n}");
        return stringBuilder.toString();
    }

    //builder class for constructing instances of ExchangeKeyReq
    public static class Builder {

        public byte[] publicKey; //public key field

        //constructor to initialize the builder with a default public key size
        public Builder() {
            // 48 zero bytes by default, matching the public key size that BindKeyInfo accepts.
            this.publicKey = new byte[48]; //default public key size
        }

        //build and return an instance of ExchangeKeyReq
        public ExchangeKeyReq build() {
            return new ExchangeKeyReq(publicKey); //create and return the request
        }

        //set the public key for the builder
        public Builder publicKey(byte[] publicKey) {
            this.publicKey = publicKey;
            return this;
        }
    }
}

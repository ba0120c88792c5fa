package com.realsil.sdk.bbpro.authrequest;


import com.realsil.sdk.bbpro.core.transportlayer.Command;
import com.realsil.sdk.bbpro.profile.AppReq;

/**
 * Encapsulate the start authentication request
 */
public final class StartAuthenticationReq extends AppReq {

    public byte deviceKeyStatus; //field for device key status
    public int version; //field for version number

    //constructor to initialize deviceKeyStatus and version
    public StartAuthenticationReq(byte deviceKeyStatus, int version) {
        this.deviceKeyStatus = deviceKeyStatus;
        this.version = version;
    }

    //return the command ID for this request
    @Override
    public int getCommandId() {
        return 0x8432;
    }

    //return the event ID for this request
    @Override
    public int getEventId() {
        return 0x8432;
    }

    //encode the deviceKeyStatus and version into a command packet
    @Override
    public Command encode() {
        //define the length based on usage (currently fixed)
        int length = 4;
        byte[] gwData = new byte[length * 2]; //data buffer for deviceKeyStatus and version

        // Normally one of the BindKeyInfo status constants.
        gwData[0] = deviceKeyStatus; //store device key status in the first byte

        //store version in the second byte
        gwData[1] = (byte) (version & 0xFF);

        //build the command with the command ID and event ID
        return new Command.Builder().writeType(3).packet(getCommandId(), gwData).eventId(getEventId()).build();
    }

    //convert the instance to a string representation
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(String.format("StartAuthenticationReq(0x%04X) {", getCommandId()));
        //append device key status and version to the string
        stringBuilder.append(String.format("\n\tdeviceKeyStatus=0x%04X, version=0x%04X", deviceKeyStatus, version));
        stringBuilder.append("\n}");

        return stringBuilder.toString();
    }

    //builder class for constructing instances of StartAuthenticationReq
    public static class Builder {
        public byte deviceKeyStatus; //field for device key status
        public int version; //field for version

        //constructor to initialize default values for deviceKeyStatus and version
        public Builder() {
            // Zero equals BindKeyInfo.STATUS_DEVICE_KEY_NOT_FOUND.
            this.deviceKeyStatus = 0x00; //default device key status
            // Version stays 1 because the builder has no setter for it.
            this.version = 1; //default version
        }

        //build and return an instance of StartAuthenticationReq
        public StartAuthenticationReq build() {
            return new StartAuthenticationReq(deviceKeyStatus, version);
        }

        //set the device key status for the builder
        public Builder deviceKeyStatus(byte deviceKeyStatus) {
            this.deviceKeyStatus = deviceKeyStatus;
            return this;
        }
    }
}

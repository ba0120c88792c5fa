/*
 * Immutable value holder for five device-reported integers, with equality, hashing and text all
 * built from the five fields.
 */
package jalleren;

import text.StringBuilders;

/**
 * 设备信息
 */
public final class DeviceInfo2 {
    public final int sendPacketSize;
    public final int bufferCheckSize;
    public final int protocolVersion;
    public final int rwsStatus;
    public final int supportFormats;

    public DeviceInfo2(int sendPacketSize, int bufferCheckSize, int protocolVersion, int rwsStatus, int supportFormats) {
        this.sendPacketSize = sendPacketSize;
        this.bufferCheckSize = bufferCheckSize;
        this.protocolVersion = protocolVersion;
        this.rwsStatus = rwsStatus;
        this.supportFormats = supportFormats;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, instanceof lets only another DeviceInfo2 match, and null
        // falls through to false.
        if (!(obj instanceof DeviceInfo2)) {
            return false;
        }
        DeviceInfo2 deviceInfo = (DeviceInfo2) obj;
        return this.sendPacketSize == deviceInfo.sendPacketSize && this.bufferCheckSize == deviceInfo.bufferCheckSize && this.protocolVersion == deviceInfo.protocolVersion && this.rwsStatus == deviceInfo.rwsStatus && this.supportFormats == deviceInfo.supportFormats;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order. With every field 1 this gives
        // ((((1·31+1)·31+1)·31+1)·31+1) = 954305, and large values wrap on int overflow without
        // error.
        return (((((((this.sendPacketSize * 31) + this.bufferCheckSize) * 31) + this.protocolVersion) * 31) + this.rwsStatus) * 31) + this.supportFormats;
    }

    @Override
    public final String toString() {
        // The text is labelled DeviceInfo, not DeviceInfo2, which matters when searching logs for
        // it.
        StringBuilder sb = new StringBuilder("DeviceInfo(sendPacketSize=");
        sb.append(this.sendPacketSize);
        sb.append(", bufferCheckSize=");
        sb.append(this.bufferCheckSize);
        sb.append(", protocolVersion=");
        sb.append(this.protocolVersion);
        sb.append(", rwsStatus=");
        sb.append(this.rwsStatus);
        sb.append(", supportFormats=");
        return StringBuilders.appendAndBuild(sb, this.supportFormats, ")");
    }
}

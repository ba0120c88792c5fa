/*
 * Immutable record describing a device by address, name and hardware info, with an int bind value
 * and a long last-modify time, marked for a Moshi-generated adapter. All five fields take part in
 * equals and hashCode.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DeviceBindBean {

    public final String deviceAddress;

    public final String deviceName;

    public final String deviceHardwareInfo;

    public final int deviceBind;

    public final long deviceLastModifyTime;

    /**
     * The constructor takes the time first and the hardware info last, an order that differs from
     * the field order, so positional callers must follow the parameter list.
     */
    public DeviceBindBean(long deviceLastModifyTime, String deviceAddress, String deviceName, int deviceBind, String deviceHardwareInfo) {
        this.deviceAddress = deviceAddress;
        this.deviceName = deviceName;
        this.deviceHardwareInfo = deviceHardwareInfo;
        this.deviceBind = deviceBind;
        this.deviceLastModifyTime = deviceLastModifyTime;
    }

    @Override
    public final int hashCode() {
        // Combines address, name, hardware info, bind and time in that order with the factor 31,
        // counting a null string as 0. Example: three null strings, bind 1 and time 0 give ((0 *
        // 31 + 1) * 31) + 0 = 31.
        String address = this.deviceAddress;
        int result = (address == null ? 0 : address.hashCode()) * 31;
        String name = this.deviceName;
        int result2 = (result + (name == null ? 0 : name.hashCode())) * 31;
        String hardwareInfo = this.deviceHardwareInfo;
        return Long.hashCode(this.deviceLastModifyTime) + ((this.deviceBind + ((result2 + (hardwareInfo != null ? hardwareInfo.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DeviceBindBean(deviceAddress=" + this.deviceAddress + ", deviceName=" + this.deviceName + ", deviceHardwareInfo=" + this.deviceHardwareInfo + ", deviceBind=" + this.deviceBind + ", deviceLastModifyTime=" + this.deviceLastModifyTime + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceBindBean)) {
            return false;
        } else {
            DeviceBindBean deviceBindBean = (DeviceBindBean) other;
            // The string fields compare with null equal to null, and bind and time compare by
            // value.
            if (!Intrinsics.areEqual(this.deviceAddress, deviceBindBean.deviceAddress)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deviceName, deviceBindBean.deviceName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deviceHardwareInfo, deviceBindBean.deviceHardwareInfo)) {
                return false;
            } else if (this.deviceBind != deviceBindBean.deviceBind) {
                return false;
            } else {
                if (this.deviceLastModifyTime == deviceBindBean.deviceLastModifyTime) {
                    return true;
                }
            }
        }
        return false;
    }
}

/*
 * Holds a device's motor and vibration settings as public byte and int fields. updateParameters
 * fills the three timing fields from a five-byte payload, and Parcelable support carries all six
 * fields between Android components. The feature byte decides both what isFeatureSupported reports
 * and how much toString prints. writeToParcel and the Parcel constructor must list the fields in
 * the same order, because the Parcel stores no field names.
 */
package com.realsil.sdk.bbpro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class MotoInfo implements Parcelable {

    public static final byte MOTOR_STATUS_DISABLE = 0x00;
    public static final byte MOTOR_STATUS_ENABLE = 0x01;

    public byte motorFeature = 0x00;
    public byte motorStatus = MOTOR_STATUS_DISABLE;
    public byte vibrationStatus = 0x00;
    public int vibrateOnTime;
    public int vibrateOffTime;
    public int vibrateCount;

    /**
     * Only the exact value 0x01 counts as supported; any other feature byte, including the default
     * 0x00, reports false.
     */
    public boolean isFeatureSupported() {
        return motorFeature == 0x01;
    }

    public byte getMotorStatus() {
        return motorStatus;
    }

    public int getVibrateCount() {
        return vibrateCount;
    }

    public int getVibrateOffTime() {
        return vibrateOffTime;
    }

    public int getVibrateOnTime() {
        return vibrateOnTime;
    }

    public byte getVibrationStatus() {
        return vibrationStatus;
    }

    public void setMotorFeature(byte motorFeature) {
        this.motorFeature = motorFeature;
    }

    public void setMotorStatus(byte motorStatus) {
        this.motorStatus = motorStatus;
    }

    public void setVibrateCount(int vibrateCount) {
        this.vibrateCount = vibrateCount;
    }

    public void setVibrateOffTime(int vibrateOffTime) {
        this.vibrateOffTime = vibrateOffTime;
    }

    public void setVibrateOnTime(int vibrateOnTime) {
        this.vibrateOnTime = vibrateOnTime;
    }

    public void setVibrationStatus(byte vibrationStatus) {
        this.vibrationStatus = vibrationStatus;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        final String delims = "\n\t";
        sb.append(MotoInfo.class.getSimpleName()).append(" {");

        sb.append(delims).append(String.format(Locale.US, "supported=%b", isFeatureSupported()));
        // Status and timing values are printed only when the feature is supported; otherwise the
        // output stops after the supported flag.
        if (isFeatureSupported()) {
            sb.append(delims).append(String.format(Locale.US,
                    "motorStatus=%s, vibrationStatus=%s", motorStatus, vibrationStatus))
                    .append(delims).append(String.format(Locale.US,
                            "vibrateOnTime=%s, vibrateOffTime=%s, vibrateCount=%s",
                            vibrateOnTime, vibrateOffTime, vibrateCount));
        }

        sb.append("\n}");
        return sb.toString();
    }

    /**
     * [0~1] vibrateOnTime, [2~3] vibrateOffTime (little endian), [4] vibrateCount
     */
    public boolean updateParameters(byte[] data) {
        // A null or short array leaves every field unchanged and returns false; bytes past index 4
        // are ignored.
        if (data == null) {
            return false;
        }
        if (data.length >= 5) {
            // Each pair is read little endian and masked to 16 bits, so a sign-extended high byte
            // cannot turn the result negative: bytes 0x10,0x01 give 0x0110 = 272, and a high byte
            // of 0x80 gives 0x8000 = 32768.
            setVibrateOnTime((data[0] & 0xff | data[1] << 8) & 0xffff);
            // Same little-endian decode with the OR operands swapped: bytes 0xF4,0x01 at indexes 2
            // and 3 give 0x01F4 = 500.
            setVibrateOffTime((data[3] << 8 | data[2] & 0xff) & 0xffff);
            // Masking with 0xff keeps the count in 0 to 255, so byte 0xFF gives 255 rather than
            // -1.
            setVibrateCount(data[4] & 0xff);
            return true;
        }
        return false;
    }

    //****************** implementation of Parcelable  **********************//
    public static final Creator<MotoInfo> CREATOR = new Creator<MotoInfo>() {
        public MotoInfo createFromParcel(Parcel in) {
            return new MotoInfo(in);
        }

        public MotoInfo[] newArray(int size) {
            return new MotoInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three bytes then three ints, read back in exactly this order by MotoInfo(Parcel).
        dest.writeByte(motorFeature);
        dest.writeByte(motorStatus);
        dest.writeByte(vibrationStatus);
        dest.writeInt(vibrateOnTime);
        dest.writeInt(vibrateOffTime);
        dest.writeInt(vibrateCount);
    }

    public MotoInfo() {

    }

    public MotoInfo(Parcel in) {
        this.motorFeature = in.readByte();
        this.motorStatus = in.readByte();
        this.vibrationStatus = in.readByte();
        this.vibrateOnTime = in.readInt();
        this.vibrateOffTime = in.readInt();
        this.vibrateCount = in.readInt();
    }
}

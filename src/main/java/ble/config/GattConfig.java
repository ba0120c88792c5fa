/*
 * Holds the settings for a GATT connection: cache refresh, characteristic value caching, MTU, four
 * service or characteristic UUIDs, write-result handling and a write delay. Instances travel
 * between components as a Parcelable. The fields are public and mutable, so callers set them
 * directly after construction. writeToParcel fixes the order of the written values, and the
 * CREATOR built from GattConfigCreator has to read them back in that same order.
 */
package ble.config;

import parcel.GattConfigCreator;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import java.util.Locale;

/**
 * Gatt配置
 */
public final class GattConfig implements Parcelable {

    /**
     * Parcelable needs a public static field named exactly CREATOR; without it, reading a
     * GattConfig from a Parcel fails at runtime.
     */
    public static final Creator<GattConfig> CREATOR = new GattConfigCreator(8);

    public boolean refreshCache;
    public boolean characteristicCacheValue;
    /**
     * Zero unless a caller sets it, and it is written as-is with no range check.
     */
    public int mtu;

    /**
     * Each UUID starts from a fixed default string, can be replaced per instance and is parcelled
     * as a ParcelUuid.
     */
    public ParcelUuid otaService = ParcelUuid.fromString("0000d0ff-3c17-d293-8e48-14fe2e4da212");
    public ParcelUuid dfuService = ParcelUuid.fromString("00006287-3c17-d293-8e48-14fe2e4da212");
    public ParcelUuid dfuData = ParcelUuid.fromString("00006387-3c17-d293-8e48-14fe2e4da212");
    public ParcelUuid dfuControlPoint = ParcelUuid.fromString("00006487-3c17-d293-8e48-14fe2e4da212");

    public boolean ignoreWriteResult;
    /**
     * Defaults to 2; this class only carries the value through the parcel and never uses it.
     */
    public int writeDelay = 2;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as single bytes, 1 for true and 0 for false. The order of these nine
        // writes is the format the reader follows, so moving or adding a write here without
        // matching the creator scrambles every later value.
        dest.writeByte(refreshCache ? (byte) 1 : (byte) 0);
        dest.writeByte(characteristicCacheValue ? (byte) 1 : (byte) 0);
        dest.writeInt(mtu);
        dest.writeParcelable(otaService, flags);
        dest.writeParcelable(dfuService, flags);
        dest.writeParcelable(dfuData, flags);
        dest.writeParcelable(dfuControlPoint, flags);
        dest.writeByte(ignoreWriteResult ? (byte) 1 : (byte) 0);
        dest.writeInt(writeDelay);
    }

    @Override
    public String toString() {
        // Locale.US keeps the output the same on any device locale; mtu and writeDelay are not
        // part of the text.
        return String.format(Locale.US, "GattConfig {\n" +
                        "\trefreshCache=%s,characteristicCacheValue=%s,ignoreWriteResult=%s\n" +
                        "\tOtaService=%s\n" +
                        "\tDfuService=%s\n" +
                        "\tDfuData==%s\n" +
                        "\tDfuControlPoint=%s\n" +
                        "}",
                refreshCache, characteristicCacheValue, ignoreWriteResult,
                otaService,
                dfuService,
                dfuData,
                dfuControlPoint
        );
    }

}

/*
 * Rebuilds a GattConfig from a parcel, field by field, into a fresh instance. The read sequence is
 * fixed, so any change to the write side must be mirrored here, or every later field is misread.
 */
package parcel;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import ble.config.GattConfig;

/**
 * Parcelable creator of {@link GattConfig} (kind 8 of the app's shared R8 creator): reads the
 * fields in the order GattConfig.writeToParcel writes them; a UUID may come back null.
 */
public final class GattConfigCreator implements Parcelable.Creator<GattConfig> {

    public final int kind;

    public GattConfigCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public GattConfig createFromParcel(Parcel parcel) {
        GattConfig gattConfig = new GattConfig();
        // Booleans travel as bytes: any non-zero byte reads as true.
        gattConfig.refreshCache = parcel.readByte() != 0;
        gattConfig.characteristicCacheValue = parcel.readByte() != 0;
        gattConfig.mtu = parcel.readInt();
        // ParcelUuid's class loader is passed so that the nested parcelable can be found; a UUID
        // written as null comes back as null.
        gattConfig.otaService = parcel.readParcelable(ParcelUuid.class.getClassLoader());
        gattConfig.dfuService = parcel.readParcelable(ParcelUuid.class.getClassLoader());
        gattConfig.dfuData = parcel.readParcelable(ParcelUuid.class.getClassLoader());
        gattConfig.dfuControlPoint = parcel.readParcelable(ParcelUuid.class.getClassLoader());
        gattConfig.ignoreWriteResult = parcel.readByte() != 0;
        gattConfig.writeDelay = parcel.readInt();
        return gattConfig;
    }

    @Override
    public GattConfig[] newArray(int size) {
        return new GattConfig[size];
    }
}

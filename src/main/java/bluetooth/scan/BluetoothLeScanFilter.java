/*
 * Holds one Bluetooth LE scan filter as a fixed set of optional criteria that can be compared,
 * hashed, printed and written to a Parcel. The criteria are name, address, service and
 * solicitation UUIDs with masks, service and manufacturer data with masks, and address type and
 * data. writeToParcel guards each optional value with a 0/1 flag and nests each mask under the
 * value it refines. Anything reading the parcel back must follow the same order and nesting.
 */
package bluetooth.scan;

import app.connectivity.AddressUtils;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import parcel.ParcelCreatorFactory;

import java.util.Arrays;
import java.util.Objects;

public final class BluetoothLeScanFilter implements Parcelable {

    /**
     * The reader behind CREATOR must consume values in exactly the order and nesting that
     * writeToParcel produces.
     */
    public static final Parcelable.Creator<BluetoothLeScanFilter> CREATOR = new ParcelCreatorFactory(18);
    public final String deviceName;
    public final ParcelUuid uuid;
    public final ParcelUuid uuidMask;
    public final ParcelUuid serviceSolicitationUuid;
    public final ParcelUuid serviceSolicitationUuidMask;
    public final String deviceAddress;
    public final ParcelUuid serviceDataUuid;
    /**
     * Arrays are kept by reference from the constructor, so changing a passed-in array later
     * changes this filter, its equality and its hash.
     */
    public final byte[] serviceData;
    public final byte[] serviceDataMask;
    public final int manufacturerId;
    public final byte[] manufacturerData;
    public final byte[] manufacturerDataMask;
    public final int addressType;
    public final byte[] addressData;

    /**
     * Parameter order differs from field order: deviceAddress comes second, and serviceUuid fills
     * serviceDataUuid. No value is validated or copied.
     */
    public BluetoothLeScanFilter(String name, String deviceAddress,
                                 ParcelUuid uuid, ParcelUuid uuidMask,
                                 ParcelUuid solicitationUuid, ParcelUuid solicitationUuidMask,
                                 ParcelUuid serviceUuid, byte[] serviceData, byte[] serviceDataMask,
                                 int manufacturerId, byte[] manufacturerData, byte[] manufacturerDataMask,
                                 int addressType, byte[] addressData) {
        deviceName = name;
        this.uuid = uuid;
        this.uuidMask = uuidMask;
        serviceSolicitationUuid = solicitationUuid;
        serviceSolicitationUuidMask = solicitationUuidMask;
        this.deviceAddress = deviceAddress;
        this.serviceDataUuid = serviceUuid;
        this.serviceData = serviceData;
        this.serviceDataMask = serviceDataMask;
        this.manufacturerId = manufacturerId;
        this.manufacturerData = manufacturerData;
        this.manufacturerDataMask = manufacturerDataMask;
        this.addressType = addressType;
        this.addressData = addressData;
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required; because the class is final, this acts like an
        // instanceof check apart from the null case.
        if (obj == null || BluetoothLeScanFilter.class != obj.getClass()) {
            return false;
        }
        BluetoothLeScanFilter that = (BluetoothLeScanFilter) obj;
        // Arrays are compared by content through deepEquals. Twelve fields are compared and
        // addressType and addressData are not, matching hashCode, so keep both lists in step.
        return Objects.equals(deviceName, that.deviceName) &&
                Objects.equals(deviceAddress, that.deviceAddress) &&
                manufacturerId == that.manufacturerId &&
                Objects.deepEquals(manufacturerData, that.manufacturerData) &&
                Objects.deepEquals(manufacturerDataMask, that.manufacturerDataMask) &&
                Objects.equals(serviceDataUuid, that.serviceDataUuid) &&
                Objects.deepEquals(serviceData, that.serviceData) &&
                Objects.deepEquals(serviceDataMask, that.serviceDataMask) &&
                Objects.equals(uuid, that.uuid) &&
                Objects.equals(uuidMask, that.uuidMask) &&
                Objects.equals(serviceSolicitationUuid, that.serviceSolicitationUuid) &&
                Objects.equals(serviceSolicitationUuidMask, that.serviceSolicitationUuidMask);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes by content, so filters that are equal under deepEquals hash
        // alike; a null array contributes 0.
        return Objects.hash(deviceName, deviceAddress, manufacturerId,
                Arrays.hashCode(manufacturerData),
                Arrays.hashCode(manufacturerDataMask),
                serviceDataUuid, Arrays.hashCode(serviceData),
                Arrays.hashCode(serviceDataMask), uuid, uuidMask,
                serviceSolicitationUuid, serviceSolicitationUuidMask);
    }

    @Override
    public String toString() {
        // The address goes through AddressUtils.mask instead of being printed directly.
        // addressType and addressData are omitted, and null arrays print as null.
        return "BluetoothLeScanFilter [mDeviceName=" + deviceName
                + ", mDeviceAddress=" + AddressUtils.mask(deviceAddress)
                + ", mUuid=" + uuid + ", mUuidMask=" + uuidMask
                + ", mServiceSolicitationUuid=" + serviceSolicitationUuid
                + ", mServiceSolicitationUuidMask=" + serviceSolicitationUuidMask
                + ", mServiceDataUuid=" + Objects.toString(serviceDataUuid)
                + ", mServiceData=" + Arrays.toString(serviceData)
                + ", mServiceDataMask=" + Arrays.toString(serviceDataMask)
                + ", mManufacturerId=" + manufacturerId
                + ", mManufacturerData=" + Arrays.toString(manufacturerData)
                + ", mManufacturerDataMask="+ Arrays.toString(manufacturerDataMask)
                + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each optional value is preceded by an int flag, 1 when present and 0 when null, so a
        // null name writes just 0.
        dest.writeInt(deviceName == null ? 0 : 1);
        if (deviceName != null) {
            dest.writeString(deviceName);
        }
        dest.writeInt(deviceAddress == null ? 0 : 1);
        if (deviceAddress != null) {
            dest.writeString(deviceAddress);
        }
        dest.writeInt(uuid == null ? 0 : 1);
        if (uuid != null) {
            dest.writeParcelable(uuid, flags);
            // The mask flag is written only inside the uuid branch. A filter with uuid null and
            // uuidMask set writes a single 0, and the mask is lost.
            dest.writeInt(uuidMask == null ? 0 : 1);
            if (uuidMask != null) {
                dest.writeParcelable(uuidMask, flags);
            }
        }
        dest.writeInt(serviceSolicitationUuid == null ? 0 : 1);
        if (serviceSolicitationUuid != null) {
            dest.writeParcelable(serviceSolicitationUuid, flags);
            dest.writeInt(serviceSolicitationUuidMask == null ? 0 : 1);
            if (serviceSolicitationUuidMask != null) {
                dest.writeParcelable(serviceSolicitationUuidMask, flags);
            }
        }
        dest.writeInt(serviceDataUuid == null ? 0 : 1);
        if (serviceDataUuid != null) {
            dest.writeParcelable(serviceDataUuid, flags);
            // Service data is written only when serviceDataUuid is present, and its mask only when
            // the data is present.
            dest.writeInt(serviceData == null ? 0 : 1);
            if (serviceData != null) {
                // The explicit length comes before writeByteArray, which also writes its own
                // length, so the count appears twice.
                dest.writeInt(serviceData.length);
                dest.writeByteArray(serviceData);
                dest.writeInt(serviceDataMask == null ? 0 : 1);
                if (serviceDataMask != null) {
                    dest.writeInt(serviceDataMask.length);
                    dest.writeByteArray(serviceDataMask);
                }
            }
        }
        // manufacturerId is always written and has no presence flag.
        dest.writeInt(manufacturerId);
        dest.writeInt(manufacturerData == null ? 0 : 1);
        if (manufacturerData != null) {
            dest.writeInt(manufacturerData.length);
            dest.writeByteArray(manufacturerData);
            dest.writeInt(manufacturerDataMask == null ? 0 : 1);
            if (manufacturerDataMask != null) {
                dest.writeInt(manufacturerDataMask.length);
                dest.writeByteArray(manufacturerDataMask);
            }
        }
        // Address type and data follow only when deviceAddress is non-null. addressData gets a
        // flag but no separate length before writeByteArray.
        if (deviceAddress != null) {
            dest.writeInt(addressType);
            dest.writeInt(addressData == null ? 0 : 1);
            if (addressData != null) {
                dest.writeByteArray(addressData);
            }
        }
    }
}

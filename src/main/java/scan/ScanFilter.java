/*
 * Holds a set of BLE scan criteria in final fields: name, address, service and solicitation UUIDs,
 * service data and manufacturer data, each UUID or data field with an optional mask. It also
 * supplies the masked comparisons used to test a criterion against values taken from a scan
 * record. In those comparisons a set mask bit must agree and a null mask means exact comparison.
 * writeToParcel flattens the filter with presence flags so a matching reader behind CREATOR can
 * rebuild it. equals and hashCode compare array fields by content, so filters built from separate
 * but equal arrays behave alike.
 */
package scan;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import parcel.ParcelCreator;
import util.BleFormatUtils;

public final class ScanFilter implements Parcelable {


    public final String deviceName;

    public final String deviceAddress;

    /**
     * A UUID mask only travels with its UUID: writeToParcel skips serviceUuidMask when serviceUuid
     * is null. uuidsMatch falls back to exact equality when the mask is null. The solicitation
     * pair follows the same rule.
     */
    public final ParcelUuid serviceUuid;

    public final ParcelUuid serviceUuidMask;

    public final ParcelUuid solicitedUuid;

    public final ParcelUuid solicitedUuidMask;

    /**
     * Service data is keyed by this UUID. serviceData is written only when the UUID is set, and
     * serviceDataMask only when serviceData is set.
     */
    public final ParcelUuid serviceDataUuid;
    public final byte[] serviceData;
    public final byte[] serviceDataMask;

    /**
     * EMPTY uses -1 here. Unlike the nullable fields, this value has no presence flag and is
     * always written to the parcel.
     */
    public final int manufacturerId;
    public final byte[] manufacturerData;
    public final byte[] manufacturerDataMask;

    /**
     * A filter with no criteria set.
     */
    public static final ScanFilter EMPTY = new ScanFilter(null, null, null, null, null, null,
            null, null, null, -1, null, null);

    public ScanFilter(String name, String deviceAddress, ParcelUuid serviceUuid,
            ParcelUuid serviceUuidMask, ParcelUuid solicitedUuid,
            ParcelUuid solicitedUuidMask, ParcelUuid serviceDataUuid,
            byte[] serviceData, byte[] serviceDataMask, int manufacturerId,
            byte[] manufacturerData, byte[] manufacturerDataMask) {
        // Arguments are stored as given: arrays are not copied, and mask lengths are not checked
        // against their data.
        deviceName = name;
        this.serviceUuid = serviceUuid;
        this.serviceUuidMask = serviceUuidMask;
        this.solicitedUuid = solicitedUuid;
        this.solicitedUuidMask = solicitedUuidMask;
        this.deviceAddress = deviceAddress;
        this.serviceDataUuid = serviceDataUuid;
        this.serviceData = serviceData;
        this.serviceDataMask = serviceDataMask;
        this.manufacturerId = manufacturerId;
        this.manufacturerData = manufacturerData;
        this.manufacturerDataMask = manufacturerDataMask;
    }

    /**
     * uuid and data must be non-null, because equals and the bit accessors are called on them.
     * With a mask, each 64-bit half is ANDed with the mask half on both sides and then compared.
     * For example, a mask whose upper half is all ones and lower half zero lets any two UUIDs
     * sharing the upper 64 bits match, whatever their lower bits.
     */
    public static boolean uuidsMatch(UUID uuid, UUID mask, UUID data) {
        if (mask == null) {
            return uuid.equals(data);
        }
        if ((uuid.getLeastSignificantBits() & mask.getLeastSignificantBits()) !=
                (data.getLeastSignificantBits() & mask.getLeastSignificantBits())) {
            return false;
        }
        return ((uuid.getMostSignificantBits() & mask.getMostSignificantBits()) ==
                (data.getMostSignificantBits() & mask.getMostSignificantBits()));
    }

    // Check whether the data pattern matches the parsed data.
    public static boolean matchesPartialData(byte[] data, byte[] dataMask, byte[] parsedData) {
        // data is the pattern and must be non-null. Only the first data.length bytes of parsedData
        // are compared and extra bytes are ignored, so a null or shorter parsedData cannot match.
        if (parsedData == null || parsedData.length < data.length) {
            return false;
        }
        if (dataMask == null) {
            for (int i = 0; i < data.length; ++i) {
                if (parsedData[i] != data[i]) {
                    return false;
                }
            }
            return true;
        }
        // dataMask is indexed up to data.length, so it must be at least as long as data. Example:
        // data {0x01, 0x02}, mask {0xFF, 0x00}, parsedData {0x01, 0x7F, 0x33}. Byte 0 agrees under
        // 0xFF, byte 1 is masked to 0 on both sides, and 0x33 is never read, so the result is
        // true.
        for (int i = 0; i < data.length; ++i) {
            if ((dataMask[i] & parsedData[i]) != (dataMask[i] & data[i])) {
                return false;
            }
        }
        return true;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Each nullable value is preceded by an int flag, 1 for present and 0 for absent, and each
     * byte array by its length. The reader must consume fields in exactly this order and nesting.
     * A mask sits inside its owner's present branch, so a mask whose UUID or data is null is not
     * written and cannot be restored.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (deviceName == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(deviceName);
        }

        if (deviceAddress == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(deviceAddress);
        }

        if (serviceUuid == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeParcelable(serviceUuid, flags);
            if (serviceUuidMask == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeParcelable(serviceUuidMask, flags);
            }
        }

        if (solicitedUuid == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeParcelable(solicitedUuid, flags);
            if (solicitedUuidMask == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeParcelable(solicitedUuidMask, flags);
            }
        }

        if (serviceDataUuid == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeParcelable(serviceDataUuid, flags);
            if (serviceData == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(serviceData.length);
                dest.writeByteArray(serviceData);
                if (serviceDataMask == null) {
                    dest.writeInt(0);
                } else {
                    dest.writeInt(1);
                    dest.writeInt(serviceDataMask.length);
                    dest.writeByteArray(serviceDataMask);
                }
            }
        }
        // Written without a flag, between the service-data block and the manufacturer data, so the
        // reader must read it unconditionally at this point.
        dest.writeInt(manufacturerId);
        if (manufacturerData == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(manufacturerData.length);
            dest.writeByteArray(manufacturerData);
            if (manufacturerDataMask == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(manufacturerDataMask.length);
                dest.writeByteArray(manufacturerDataMask);
            }
        }
    }

    /**
     * The reader behind CREATOR has to mirror writeToParcel field for field, so the two sides
     * change together.
     */
    public static final Parcelable.Creator<ScanFilter>
            CREATOR = new ParcelCreator(2);

    @Override
    public int hashCode() {
        // Arrays are hashed by content, matching the deepEquals checks in equals, so filters that
        // are equal by content also share a hash code.
        return Objects.hash(deviceName, deviceAddress, manufacturerId, Arrays.hashCode(manufacturerData),
                Arrays.hashCode(manufacturerDataMask), serviceDataUuid, Arrays.hashCode(serviceData),
                Arrays.hashCode(serviceDataMask), serviceUuid,
                serviceUuidMask, solicitedUuid, solicitedUuidMask);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ScanFilter other = (ScanFilter) obj;
        // Objects.equals treats two nulls as equal for names, address and UUIDs. deepEquals makes
        // byte arrays with the same bytes match even when they are different objects.
        return Objects.equals(deviceName, other.deviceName)
                && Objects.equals(deviceAddress, other.deviceAddress)
                && manufacturerId == other.manufacturerId
                && Objects.deepEquals(manufacturerData, other.manufacturerData)
                && Objects.deepEquals(manufacturerDataMask, other.manufacturerDataMask)
                && Objects.equals(serviceDataUuid, other.serviceDataUuid)
                && Objects.deepEquals(serviceData, other.serviceData)
                && Objects.deepEquals(serviceDataMask, other.serviceDataMask)
                && Objects.equals(serviceUuid, other.serviceUuid)
                && Objects.equals(serviceUuidMask, other.serviceUuidMask)
                && Objects.equals(solicitedUuid, other.solicitedUuid)
                && Objects.equals(solicitedUuidMask, other.solicitedUuidMask);
    }

    @Override
    public String toString() {
        // The address is passed through BleFormatUtils.formatAddress and printed without a label.
        // Each UUID is formatted only when present and is otherwise printed as null.
        return "BluetoothLeScanFilter ["
                    + "mDeviceName=" + deviceName + ", " + BleFormatUtils.formatAddress(deviceAddress) + ", "
                    + "mUuid=" + (serviceUuid == null ? null : BleFormatUtils.formatUuid(serviceUuid.getUuid())) + ", "
                    + "mUuidMask=" + (serviceUuidMask == null ? null : BleFormatUtils.formatUuid(serviceUuidMask.getUuid())) + ", "
                    + "mSolicitedUuid=" + (solicitedUuid == null ? null : BleFormatUtils.formatUuid(solicitedUuid.getUuid())) + ", "
                    + "mSolicitedUuidMask=" + (solicitedUuidMask == null ? null : BleFormatUtils.formatUuid(solicitedUuidMask.getUuid())) + ", "
                    + "mServiceDataUuid=" + (serviceDataUuid == null ? null : BleFormatUtils.formatUuid(serviceDataUuid.getUuid())) + ", "
                    + "mServiceData=" + Arrays.toString(serviceData) + ", "
                    + "mServiceDataMask=" + Arrays.toString(serviceDataMask) + ", "
                    + "mManufacturerId=" + manufacturerId + ", "
                    + "mManufacturerData=" + Arrays.toString(manufacturerData) + ", "
                    + "mManufacturerDataMask=" + Arrays.toString(manufacturerDataMask) + "]";
    }

    /**
     * True when both are the same reference, including both null; otherwise defers to a.equals(b).
     */
    public static boolean objectEquals(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    public static boolean arrayEquals(byte[] a, byte[] b) {
        // True for two nulls or the same array, false when exactly one is null, otherwise a
        // byte-by-byte comparison.
        return (a == b) || (a != null && b != null && Arrays.equals(a, b));
    }

}

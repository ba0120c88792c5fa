// Stand-in for RxAndroidBle 3's com.polidea.rxandroidble3.scan.ScanRecord (library not served): parses raw advertising bytes.
package com.polidea.rxandroidble3.scan;

import android.util.SparseArray;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Unlike RxAndroidBle, where ScanRecord is an interface that also exposes the advertise flags,
 * service UUIDs, service data and TX power level, this stub is a concrete class built from raw
 * bytes, and it parses only the local name and the manufacturer-specific data.
 */
public class ScanRecord {

    private static final int TYPE_LOCAL_NAME_SHORT = 0x08;
    private static final int TYPE_LOCAL_NAME_COMPLETE = 0x09;
    private static final int TYPE_MANUFACTURER_SPECIFIC_DATA = 0xFF;

    private final byte[] bytes;
    private final String deviceName;
    private final SparseArray<byte[]> manufacturerSpecificData = new SparseArray<>();

    public ScanRecord(byte[] bytes) {
        this.bytes = bytes == null ? new byte[0] : bytes.clone();
        String name = null;
        int i = 0;
        while (i < this.bytes.length) {
            int length = this.bytes[i] & 0xFF;
            if (length == 0 || i + length >= this.bytes.length) {
                break;
            }
            int type = this.bytes[i + 1] & 0xFF;
            int start = i + 2;
            int dataLength = length - 1;
            if (type == TYPE_LOCAL_NAME_COMPLETE || (type == TYPE_LOCAL_NAME_SHORT && name == null)) {
                name = new String(this.bytes, start, dataLength, StandardCharsets.UTF_8);
            } else if (type == TYPE_MANUFACTURER_SPECIFIC_DATA && dataLength >= 2) {
                int companyId = ((this.bytes[start + 1] & 0xFF) << 8) | (this.bytes[start] & 0xFF);
                manufacturerSpecificData.put(companyId, Arrays.copyOfRange(this.bytes, start + 2, start + dataLength));
            }
            i += length + 1;
        }
        this.deviceName = name;
    }

    public byte[] getBytes() {
        return bytes.clone();
    }

    public String getDeviceName() {
        return deviceName;
    }

    public SparseArray<byte[]> getManufacturerSpecificData() {
        return manufacturerSpecificData;
    }

    public byte[] getManufacturerSpecificData(int manufacturerId) {
        return manufacturerSpecificData.get(manufacturerId);
    }
}

/*
 * Declares accessors over a parsed scan record: service and solicitation UUID lists, manufacturer
 * data in full or by id, service data by UUID, device name and raw bytes.
 */
package scan;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.util.List;

public interface ScanRecord2 {
    List<ParcelUuid> getServiceUuids2();
    List<ParcelUuid> getServiceSolicitationUuids();
    SparseArray<byte[]> getManufacturerSparseArray();
    byte[] getManufacturerData(int manufacturerId);
    byte[] getServiceData2(ParcelUuid serviceDataUuid);
    String getDeviceName();
    byte[] getBytes2();
}

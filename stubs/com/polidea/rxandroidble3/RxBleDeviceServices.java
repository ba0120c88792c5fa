// Stand-in for RxAndroidBle 3's com.polidea.rxandroidble3.RxBleDeviceServices (library not served): the GATT services a device offered on discovery.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble3.exceptions.BleServiceNotFoundException;

import java.util.List;
import java.util.UUID;

import io.reactivex.rxjava3.core.Single;

public class RxBleDeviceServices {

    final List<BluetoothGattService> bluetoothGattServices;

    public RxBleDeviceServices(List<BluetoothGattService> bluetoothGattServices) {
        this.bluetoothGattServices = bluetoothGattServices;
    }

    /** The service with this UUID; fails with BleServiceNotFoundException when the device has none. */
    public Single<BluetoothGattService> getService(UUID serviceUuid) {
        return Single.defer(() -> {
            for (BluetoothGattService service : bluetoothGattServices) {
                if (service.getUuid().equals(serviceUuid)) {
                    return Single.just(service);
                }
            }
            return Single.error(new BleServiceNotFoundException(serviceUuid));
        });
    }

}

/*
 * Holds three mapping steps of ConnectionManager's scan-and-connect pipeline, chosen by id. Id 0
 * turns a scan result into its device and records that device's address in the manager's address
 * cache. Id 1 starts a connection to a device through connectTo. Any other id picks the manager's
 * service out of the discovered services.
 */
package app.scan;

import kotlin.jvm.internal.Intrinsics;

final  public class DeviceFoundFunction   implements  io.reactivex.rxjava3.functions.Function {

        public  final int id;
        public  final ConnectionManager manager;

     public DeviceFoundFunction(ConnectionManager manager, int id) {
            this.id = id;
            this.manager = manager;
        }

        @Override
        public final Object apply(Object input) {
            ConnectionManager owner = this.manager;

            switch (this.id) {
                case 0:
                    com.polidea.rxandroidble3.scan.ScanResult scanResult = (com.polidea.rxandroidble3.scan.ScanResult) input;
                    Intrinsics.checkNotNullParameter(scanResult, "it");
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag(owner.tag);
                    com.polidea.rxandroidble3.RxBleDevice device = scanResult.getBleDevice();
                    logger.i("rxFoundConnect found device %s", device.getBluetoothDevice().getAddress());
                        String address = device.getBluetoothDevice().getAddress();
                        Intrinsics.checkNotNullExpressionValue(address, "device.macAddress");
                        AddressCache cache = owner.addressCache;
                        // Every found address is added here without any check; whether repeats are
                        // kept depends on the addresses collection.
                        cache.addresses.add(address);
                    return device;
                case 1:

                    com.polidea.rxandroidble3.RxBleDevice rxBleDevice =  (com.polidea.rxandroidble3.RxBleDevice) input;
                    Intrinsics.checkNotNullParameter(rxBleDevice, "it");
                    return owner.connectTo(rxBleDevice);
                default:
                    com.polidea.rxandroidble3.RxBleDeviceServices services = (com.polidea.rxandroidble3.RxBleDeviceServices) input;
                    Intrinsics.checkNotNullParameter(services, "it");
                    // Used by RxConnectFunction right after discovery, and the chosen service is
                    // passed on to ServiceSetupFunction id 1.
                    return services.getService(owner.serviceUuid);

            }

        }

    }

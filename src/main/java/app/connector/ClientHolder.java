/*
 * Assembles the Fc# ClientOptions from the BLE client, lifecycle observer and device profile, with
 * ConnectStateHandler codes 6 and 7 as the retry and error handlers.
 */
package app.connector;

import lifecycle.ProcessLifecycleObserver;

import scan.ClientOptions;
import app.scan.DeviceProfile;

public final class ClientHolder {

    public final ClientOptions clientConfig;

    public ClientHolder(
            com.polidea.rxandroidble3.RxBleClient rxBleClient,
            ProcessLifecycleObserver processLifecycleObserver,
            DeviceProfile bluetoothHelper
    ) {
        ClientOptions builder = new ClientOptions(rxBleClient, processLifecycleObserver, bluetoothHelper);
        builder.tag = "Fc#";
        builder.retryHandler = new ConnectStateHandler(6);
        builder.errorHandler = new ConnectStateHandler(7);

        // Only the object from the ClientOptions(builder) constructor is exposed; the local
        // builder is then dropped.
        clientConfig = new ClientOptions(builder);
    }
}

// Stand-in for RxAndroidBle 3's com.polidea.rxandroidble3.RxBleDevice (library not served): connects to a virtual link (RxBleConnection) instead of a radio.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothDevice;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class RxBleDevice {

    private final BluetoothDevice bluetoothDevice;
    private final BehaviorSubject<RxBleConnection.RxBleConnectionState> state =
            BehaviorSubject.createDefault(RxBleConnection.RxBleConnectionState.DISCONNECTED);
    private volatile RxBleConnection connection;

    RxBleDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public String getMacAddress() {
        return bluetoothDevice.getAddress();
    }

    @SuppressWarnings("MissingPermission")
    public String getName() {
        return bluetoothDevice.getName();
    }

    public RxBleConnection.RxBleConnectionState getConnectionState() {
        return state.getValue();
    }

    public Observable<RxBleConnection.RxBleConnectionState> observeConnectionStateChanges() {
        return state.distinctUntilChanged();
    }

    /** The live link, or null; a test uses it to read what was written and to feed the device's answers. */
    public RxBleConnection getCurrentConnection() {
        return connection;
    }

    /**
     * Emits one connection; disposing the subscription disconnects. Only one connection at a time,
     * as with the real library.
     */
    public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
        // autoConnect is ignored and the link turns CONNECTED at once; a second connection fails
        // with IllegalStateException, where RxAndroidBle 3 emits BleAlreadyConnectedException.
        return Observable.create(emitter -> {
            synchronized (this) {
                if (connection != null) {
                    emitter.onError(new IllegalStateException("Already connected to " + getMacAddress()));
                    return;
                }
                state.onNext(RxBleConnection.RxBleConnectionState.CONNECTING);
                connection = new RxBleConnection(getMacAddress());
            }
            RxBleConnection current = connection;
            emitter.setCancellable(() -> {
                synchronized (this) {
                    if (connection == current) {
                        state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTING);
                        connection = null;
                        current.close(null);
                        state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED);
                    }
                }
            });
            current.onClosed(error -> {
                synchronized (this) {
                    if (connection == current) {
                        connection = null;
                        state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED);
                    }
                }
                emitter.tryOnError(error);
            });
            state.onNext(RxBleConnection.RxBleConnectionState.CONNECTED);
            emitter.onNext(current);
        });
    }

    @Override
    public String toString() {
        return "RxBleDevice{" + getMacAddress() + '}';
    }
}

/*
 * Contract for the update processes: start gives an Observable, release tears down.
 */
package app.dfu;

import io.reactivex.rxjava3.core.Observable;

import android.bluetooth.BluetoothDevice;

import java.io.File;

public interface DfuProcessor {
    void release();

    Observable start(File file, BluetoothDevice device, boolean manageProgress);
}

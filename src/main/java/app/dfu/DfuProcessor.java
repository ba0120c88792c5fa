package app.dfu;

import reactive.ProcessSource;

import android.bluetooth.BluetoothDevice;

import java.io.File;

/**
 * Each implementation returns a lazy source; release frees whatever start acquired.
 */
public interface DfuProcessor {
    void release();

    ProcessSource start(File file, BluetoothDevice device, boolean manageProgress);
}

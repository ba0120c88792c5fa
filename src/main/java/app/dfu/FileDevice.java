/*
 * Immutable pairing of a File with the BluetoothDevice it is sent to, which DfuPrepare hands to
 * the client's start. Both values are checked non-null at construction.
 */
package app.dfu;

import android.bluetooth.BluetoothDevice;

import java.io.File;

public final class FileDevice {

    public final File file;

    public final BluetoothDevice device;

    public FileDevice(File file, BluetoothDevice device) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(device, "device");
        this.file = file;
        this.device = device;
    }
}

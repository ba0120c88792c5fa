package app.dfu;

import android.bluetooth.BluetoothDevice;

import java.io.File;

/**
 * Pairs the firmware file with the target device; neither may be null.
 */
public final class FileDevice {

    public final File file;

    public final BluetoothDevice device;

    public FileDevice(File file, BluetoothDevice device) {
        Ff.j_2.f(file, "file");
        Ff.j_2.f(device, "device");
        this.file = file;
        this.device = device;
    }
}

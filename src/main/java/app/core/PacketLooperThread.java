/*
 * Runs a looper and creates both PacketHandler modes on it, storing them in the manager, so ack
 * retries and reassembly never run at the same time. The handlers exist only after run has
 * started.
 */
package app.core;

import android.os.HandlerThread;
import android.os.Looper;

import app.device.MsgPackageManager;

public final class PacketLooperThread extends HandlerThread {
    public final MsgPackageManager manager;

    public PacketLooperThread(MsgPackageManager msgPackageManager) {
        super("MsgPackageLooperThread");
        this.manager = msgPackageManager;
    }

    @Override
    public final void run() {
        Looper.prepare();
        manager.jsPayload = new PacketHandler(this, Looper.myLooper(), 0);
        manager.pending = new PacketHandler(this, Looper.myLooper(), 1);
        Looper.loop();
    }
}

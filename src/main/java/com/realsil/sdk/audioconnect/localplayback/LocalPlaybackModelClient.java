// Stand-in for Realtek's audioconnect SDK com.realsil.sdk.audioconnect.localplayback.LocalPlaybackModelClient (vendor SDK, not published): the song-transfer model, registered on the connection manager of the watch's audio link (it extends the src/main stand-in ModelClient, so it lives here, not in stubs/); this stand-in sends nothing to the device, so every request answers "not connected".
package com.realsil.sdk.audioconnect.localplayback;

import android.content.Context;

import com.realsil.sdk.bbpro.core.BeeError;
import com.realsil.sdk.bbpro.internal.ModelClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalPlaybackModelClient extends ModelClient {

    /**
     * volatile makes a thread that sees a non-null instance also see it fully constructed, which
     * the unlocked first check in getInstance relies on.
     */
    private static volatile LocalPlaybackModelClient instance;

    /**
     * CopyOnWriteArrayList lets callbacks be added or removed while another thread iterates the
     * list.
     */
    private final List<LocalPlaybackModelCallback> callbacks = new CopyOnWriteArrayList<>();

    /** Creates the one model of the application (the song list, transfer and delete requests). */
    public static void initialize(Context context) {
        // On the first call this creates the single instance; later calls leave that instance as
        // it is.
        getInstance();
    }

    public static LocalPlaybackModelClient getInstance() {
        // Double-checked locking: the lock is taken only while the instance is still null, and the
        // null check is repeated under the lock so two racing threads build only one instance.
        if (instance == null) {
            synchronized (LocalPlaybackModelClient.class) {
                if (instance == null) instance = new LocalPlaybackModelClient();
            }
        }
        return instance;
    }

    public void registerCallback(LocalPlaybackModelCallback callback) {
        // A null or already registered callback is ignored, so registering twice does not deliver
        // events twice.
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregisterCallback(LocalPlaybackModelCallback callback) {
        // Removing a callback that was never registered does nothing.
        callbacks.remove(callback);
    }

    public BeeError getSdCardSpaceInfo() {
        return notConnected();
    }

    public BeeError queryDeviceInfo() {
        return notConnected();
    }

    public BeeError getFileListData(byte fileType) {
        return notConnected();
    }

    public BeeError deleteSingleSongFromDevice(int songIndexInFileList, byte[] songNameBuffer) {
        return notConnected();
    }

    /**
     * Enters song transfer mode and sends the file in packets of sendPacketSize bytes, waiting for
     * the device's buffer check every bufferCheckSize bytes (both from the device info).
     */
    public BeeError pushFile(java.io.File file, int sendPacketSize, int bufferCheckSize) {
        return notConnected();
    }

    public BeeError cancelTransfer() {
        return notConnected();
    }

    public BeeError exitSongTransferMode() {
        return notConnected();
    }

    private static BeeError notConnected() {
        return new BeeError(BeeError.NOT_CONNECTED);
    }
}

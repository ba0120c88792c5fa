// Stand-in for Realtek's audioconnect SDK com.realsil.sdk.audioconnect.localplayback.LocalPlaybackModelClient (vendor SDK, not published): the song-transfer model; this stand-in has no link to the device, so every request answers "not connected".
package com.realsil.sdk.audioconnect.localplayback;

import com.realsil.sdk.bbpro.core.BeeError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalPlaybackModelClient {

    private final List<LocalPlaybackModelCallback> callbacks = new CopyOnWriteArrayList<>();

    public void registerCallback(LocalPlaybackModelCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregisterCallback(LocalPlaybackModelCallback callback) {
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

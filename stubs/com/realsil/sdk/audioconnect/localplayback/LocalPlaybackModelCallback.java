// Stand-in for Realtek's audioconnect SDK's local-playback callback (vendor SDK, not published): answers to LocalPlaybackModelClient requests.
package com.realsil.sdk.audioconnect.localplayback;

public abstract class LocalPlaybackModelCallback {

    /** A request finished; status 0 is success. */
    public void onOperationComplete(int operation, byte status) {
    }

    /** Answer to the storage-space request: whether it succeeded, the total and the free bytes. */
    public void onStorageSpace(boolean result, long total, long free) {
    }

    /** Answer to the device-info request. */
    public void onDeviceInfo(android.os.Bundle bundle) {
    }

    /** Answer to a song delete request; 0 is success. */
    public void onDeleteSongResult(int result) {
    }

    /** Answer to a cancel-transfer request. */
    public void onCancelTransfer(boolean result) {
    }

    /** Answer to an exit-transfer request. */
    public void onExitTransfer(boolean result) {
    }
}

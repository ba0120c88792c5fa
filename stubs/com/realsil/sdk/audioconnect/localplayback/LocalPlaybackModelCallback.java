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

    /** Answer to a song delete request; 1 is success. */
    public void onDeleteSongResult(int result) {
    }

    /**
     * Answer to getFileListData(fileType): the list file of that type received from the device
     * (0: the header list, 1: the name list), or null when the device holds none.
     */
    public void onFileListData(byte fileType, java.io.File file) {
    }

    /** Answer to pushFile: whether the device entered song transfer mode. */
    public void onEnterTransferMode(boolean result) {
    }

    /** Share of the pushed file written to the device so far, 0 to 100. */
    public void onTransferProgress(int progress) {
    }

    /** Writing a packet of the pushed file failed; the transfer stops. */
    public void onTransferWriteFailed() {
    }

    /** The device's check of the whole pushed file: 1 is a valid file. */
    public void onTransferValid(int status) {
    }

    /** Answer to a cancel-transfer request. */
    public void onCancelTransfer(boolean result) {
    }

    /** Answer to an exit-transfer request. */
    public void onExitTransfer(boolean result) {
    }
}

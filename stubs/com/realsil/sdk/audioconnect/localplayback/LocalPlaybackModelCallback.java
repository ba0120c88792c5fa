// Stand-in for Realtek's audioconnect SDK's local-playback callback (vendor SDK, not published): answers to LocalPlaybackModelClient requests.
package com.realsil.sdk.audioconnect.localplayback;

public abstract class LocalPlaybackModelCallback {

    /** A request finished; status 0 is success. */
    public void onOperationComplete(int operation, byte status) {
    }
}

/*
 * The callbacks follow the session: onReady comes first with the helper for writing audio, then
 * any number of onResult strings, then onClose.
 */
package com.daltenix.ctc.interfaces;

import com.daltenix.ctc.CtHelper;

/**
 * Listener of a real-time recognition session: onReady once the connection is up (with the shared
 * helper to write audio to), onResult for each recognition result as JSON, onClose when the
 * connection ends.
 */
public interface IRealTimeCall {
    void onReady(CtHelper helper);

    void onResult(String data);

    void onClose();
}

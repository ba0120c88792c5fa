/*
 * Runnable that, for kind 0, tells the RecorderListener held by an ErrorResult that recording
 * stopped; any other kind only casts that listener.
 */
package audio.recorder;

import app.result.ErrorResult;

public final class RecorderCallbackTask implements Runnable {
    public final int kind;
    public final ErrorResult callback;

    public RecorderCallbackTask(ErrorResult errorResult, int i) {
        this.kind = i;
        this.callback = errorResult;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ErrorResult errorResult = this.callback;
                RecorderListener recorderListener = (RecorderListener) errorResult.listener;
                // The listener is read into a local before reset, so onRecordStop still reaches it
                // whatever reset changes.
                errorResult.reset();
                recorderListener.onRecordStop();
                break;
            default:
                ((RecorderListener) this.callback.listener).getClass();
                break;
        }
    }
}

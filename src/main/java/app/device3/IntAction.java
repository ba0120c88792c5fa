/*
 * An RxJava Action whose run does nothing, for calls that need a completion callback where
 * finishing needs no work.
 */
package app.device3;

import io.reactivex.rxjava3.functions.Action;

/**
 * Completion callback of the fire-and-forget sends to the watch (AIGC image result, ASR text);
 * their errors go to the paired error consumer. Kind 0, the only one the callers create, does
 * nothing on completion.
 */
public final class IntAction implements Action {
    /**
     * Kept from the constructor, but run never reads it, so every kind completes the same way.
     */
    public final int kind;

    public IntAction(int kind) {
        this.kind = kind;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
    }
}

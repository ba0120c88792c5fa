/*
 * Keeps the suspended state of SyncHolder.save, with the resume value in value, the label in
 * flags, and a saved request and config.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object value;

    public int flags;

    public Object result;

    public int state;

    public m2.U0_2 request;

    public m2.L_2 config;

    public final SyncHolder host;

    public SaveContinuation(SyncHolder syncHolder, ContinuationImpl completion) {
        super(completion);
        host = syncHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        value = $result;
        // 0x80000000 equals Integer.MIN_VALUE, the same resumption marker the other frames use.
        flags |= 0x80000000;
        return host.save(null, null, this);
    }
}

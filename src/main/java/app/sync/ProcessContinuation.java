/*
 * Keeps the suspended state of CodecConfig.process, which is only the resume value and the label.
 * Resuming stores the value, marks state and calls process again with this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public final CodecConfig host;

    public ProcessContinuation(CodecConfig codecConfig, ContinuationImpl completion) {
        super(completion);
        host = codecConfig;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        state |= Integer.MIN_VALUE;
        return host.process(this);
    }
}

/*
 * Continuation for a suspend call in SuspendCaseDispatcher. On resume it saves the result, flags
 * label and calls process again with itself.
 */
package aigc.result;

public final class RepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public java.lang.Object result;
    public final app.ui.handlers.SuspendCaseDispatcher this$0;

    public RepositoryContinuation(app.ui.handlers.SuspendCaseDispatcher dispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = dispatcher;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspend function with this continuation.
        return this.this$0.process(null, this);
    }
}

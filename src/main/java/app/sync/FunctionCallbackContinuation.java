/*
 * Holds suspended state for HealthAiService.analyzeDietPhoto. It saves the service, the DietInput
 * and a one-argument callback so they remain available after the call resumes.
 */
package app.sync;

import diet.DietInput;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class FunctionCallbackContinuation extends ContinuationImpl {

    public HealthAiService L$0;
    public DietInput L$1;
    public Function1 L$2;
    public Object result;
    public int label;
    public final HealthAiService this$0;

    public FunctionCallbackContinuation(HealthAiService healthAiService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = healthAiService;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resuming before analyzeDietPhoto is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.analyzeDietPhoto(null, null, this);
    }
}

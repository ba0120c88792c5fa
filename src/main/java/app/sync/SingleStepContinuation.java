/*
 * Holds suspended state for HealthAiService.fetchDeviceConfig, saving only the service in L$0
 * besides label and result.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleStepContinuation extends ContinuationImpl {

    public HealthAiService L$0;
    public Object result;
    public int label;
    public final HealthAiService this$0;

    public SingleStepContinuation(HealthAiService healthAiService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = healthAiService;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption before fetchDeviceConfig is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchDeviceConfig(this);
    }
}

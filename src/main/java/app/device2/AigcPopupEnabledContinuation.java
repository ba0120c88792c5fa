/*
 * Keeps the resume point and resumed value of a suspended isAigcPopupEnabled call, and re-enters
 * that method on features when invokeSuspend runs.
 */
package app.device2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of DeviceFeatures.isAigcPopupEnabled.
public final class AigcPopupEnabledContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceFeatures features;

    public AigcPopupEnabledContinuation(DeviceFeatures deviceFeatures, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.features = deviceFeatures;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells isAigcPopupEnabled it is being resumed, not newly called.
        this.label |= Integer.MIN_VALUE;
        return this.features.isAigcPopupEnabled(this);
    }
}

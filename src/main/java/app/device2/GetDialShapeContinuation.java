/*
 * Keeps the resume point and resumed value of a suspended getDialShape call, and re-enters that
 * method on features when resumed.
 */
package app.device2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of DeviceFeatures.getDialShape.
public final class GetDialShapeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceFeatures features;

    public GetDialShapeContinuation(DeviceFeatures deviceFeatures, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.features = deviceFeatures;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.features.getDialShape(this);
    }
}

/*
 * Carries a suspended refresh call on manager. savedManager keeps the manager across the
 * suspension, while result and label hold the resumed value and resume point.
 */
package app.device2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of DeviceManagerImpl.refresh.
public final class RefreshContinuation extends ContinuationImpl {
    public DeviceManagerImpl savedManager;
    public Object result;
    public int label;
    public final DeviceManagerImpl manager;

    public RefreshContinuation(DeviceManagerImpl deviceManagerImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = deviceManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume of this object.
        this.label |= Integer.MIN_VALUE;
        return this.manager.refresh(this);
    }
}

/*
 * Carries a suspended handle call, re-entered through the static DeviceManagerImpl.handle with
 * manager passed as its first argument; result and label hold the resumed value and resume point.
 */
package app.device2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of DeviceManagerImpl.handle.
public final class HandleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceManagerImpl manager;

    public HandleContinuation(DeviceManagerImpl deviceManagerImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = deviceManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as a resume.
        this.label |= Integer.MIN_VALUE;
        return DeviceManagerImpl.handle(this.manager, null, this);
    }
}

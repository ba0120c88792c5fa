/*
 * Carries a suspended process call, re-entered through the static DeviceManagerImpl.process with
 * manager first. savedManager keeps the manager across the suspension.
 */
package app.device2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of DeviceManagerImpl.process.
public final class ProcessContinuation extends ContinuationImpl {
    public DeviceManagerImpl savedManager;
    public Object result;
    public int label;
    public final DeviceManagerImpl manager;

    public ProcessContinuation(DeviceManagerImpl deviceManagerImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = deviceManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as a resume.
        this.label |= Integer.MIN_VALUE;
        return DeviceManagerImpl.process(this.manager, null, this);
    }
}

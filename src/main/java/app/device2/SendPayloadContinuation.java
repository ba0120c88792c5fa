/*
 * Carries a suspended sendPayload call, re-entered through the static
 * DeviceManagerImpl.sendPayload with manager first. savedManager, savedPayload, savedList and
 * savedTime keep that call's locals across each suspension.
 */
package app.device2;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fc.sportdata.SyncPayload;

// Resume state of DeviceManagerImpl.sendPayload.
public final class SendPayloadContinuation extends ContinuationImpl {
    public DeviceManagerImpl savedManager;
    public SyncPayload savedPayload;
    public ArrayList savedList;
    public long savedTime;
    public Object result;
    public int label;
    public final DeviceManagerImpl manager;

    public SendPayloadContinuation(DeviceManagerImpl deviceManagerImpl, Continuation continuation) {
        super(continuation);
        this.manager = deviceManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so sendPayload continues from label.
        this.label |= Integer.MIN_VALUE;
        return DeviceManagerImpl.sendPayload(this.manager, null, this);
    }
}

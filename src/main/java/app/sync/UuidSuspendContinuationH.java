/*
 * Continuation for DataRepository2.getEcgRecord; besides the step counter it keeps a long, an
 * object slot, a UUID and an EcgRecordEntity across suspensions.
 */
package app.sync;

import java.util.UUID;

import health.entity.EcgRecordEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UuidSuspendContinuationH extends ContinuationImpl {
    public long J$0;
    public Object L$0;
    public UUID L$1;
    public EcgRecordEntity L$2;
    public int label;
    public Object result;
    public final DataRepository2 this$0;

    public UuidSuspendContinuationH(DataRepository2 owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resumption, and the lower bits keep the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getEcgRecord(null, this);
    }
}

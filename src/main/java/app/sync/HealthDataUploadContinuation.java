/*
 * Holds suspended state for HealthAiService.uploadAllHealthData. It keeps a Date, two IntRef
 * cells, two Ff.t_2 references, two untyped objects and four ints between suspensions.
 */
package app.sync;

import java.util.Date;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class HealthDataUploadContinuation extends ContinuationImpl {

    public HealthAiService L$0;
    public Date L$1;
    public Object L$2;
    /**
     * The IntRef cells are saved as holders, so writes made through them before a suspension are
     * still visible after it.
     */
    public Ref.IntRef L$3;
    public Ref.IntRef L$4;
    public Ff.t_2 L$5;
    public Ff.t_2 L$6;
    public Object L$7;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public final HealthAiService this$0;

    public HealthDataUploadContinuation(HealthAiService healthAiService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = healthAiService;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadAllHealthData(0, this);
    }
}

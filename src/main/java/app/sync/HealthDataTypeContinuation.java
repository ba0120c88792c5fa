/*
 * Holds suspended state for HealthAiService.getHealthData. It keeps an object, a HealthDataType
 * and an int across suspensions so the call continues with the same values.
 */
package app.sync;

import com.pritezo.melritec.pro.shared.data.galtabex.HealthDataType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HealthDataTypeContinuation extends ContinuationImpl {

    public Object L$0;
    public HealthDataType L$1;
    public int I$0;
    public Object result;
    public int label;
    public final HealthAiService this$0;

    public HealthDataTypeContinuation(HealthAiService healthAiService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = healthAiService;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption before getHealthData is entered again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getHealthData(null, 0, null, this);
    }
}

/*
 * Resumption object for CycleCalculator.estimate: it saves the cycle, calculator and a loop index,
 * and when resumed it calls estimate again, passing itself.
 */
package app.model.cycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EstimateContinuation extends ContinuationImpl {

    public int labelBits;
    public Object result;
    public CycleRange cycle;
    public CycleCalculator calculator;

    public int index;

    public final CycleCalculator host;

    public EstimateContinuation(CycleCalculator host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        // The top bit is set before re-entering, and estimate gets only null and zero arguments,
        // so the cycle, calculator and index must be read back from here.
        return host.estimate(null, null, 0L, 0, this);
    }
}

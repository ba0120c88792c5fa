/*
 * Resumption object for CycleCalculator.checkZone: it keeps labelBits, the resumed result and the
 * saved calendar, cycle and calculator, and when resumed it calls checkZone again, passing itself.
 */
package app.model.cycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckZoneContinuation extends ContinuationImpl {

    public int labelBits;
    public Object result;
    public Calendar calendar;
    public CycleRange cycle;
    public CycleCalculator calculator;

    public final CycleCalculator host;

    public CheckZoneContinuation(CycleCalculator host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        // The top bit is set on every resumption, and checkZone is then called with only null and
        // zero arguments, so any state the call needs has to come from this object's fields.
        this.labelBits |= 0x80000000;
        return host.checkZone(null, null, null, 0L, this);
    }
}

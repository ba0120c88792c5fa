/*
 * Resumption object for ConfigCache.getCycle: it stores labelBits, the resumed result, a calendar,
 * a cycle date and untyped owner and range values, and when resumed it calls getCycle again,
 * passing itself.
 */
package app.model.cycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetCycleContinuation extends ContinuationImpl {

    public int labelBits;
    public Object result;
    public final ConfigCache host;
    public Calendar calendar;

    public Date cycleDate;

    public Object owner;

    public Object range;

    public GetCycleContinuation(ConfigCache host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        // The top bit is set before re-entering, and getCycle receives null in place of its
        // argument, so its saved values come from these fields.
        return host.getCycle(null, this);
    }
}

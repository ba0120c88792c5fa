/*
 * Keeps the suspended state of DataRepository2.collectSpan: the resume value, the label, and the
 * saved owner, date, span and index. Resuming stores the value, marks state and re-enters
 * collectSpan with this object.
 */
package app.sync;

import java.util.Date;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateSpanContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public DataRepository2 owner;

    public Date date;

    public long span;

    public int index;

    public final DataRepository2 host;

    public DateSpanContinuation(DataRepository2 host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        state |= Integer.MIN_VALUE;
        return host.collectSpan(0L, null, this);
    }
}

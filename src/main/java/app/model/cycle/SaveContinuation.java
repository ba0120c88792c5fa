/*
 * Resumption object for ConfigCache.save: it keeps a cycle date, untyped owner and range values,
 * and an index and count for looping, and when resumed it calls save again, passing itself.
 */
package app.model.cycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {

    public int labelBits;
    public Object result;

    public Date cycleDate;

    public Object owner;

    public Object range;

    public int index;
    public int count;

    public final ConfigCache host;

    public SaveContinuation(ConfigCache host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        // The top bit is set before re-entering, and save receives null, null and zero, so the
        // index and count must be restored from here.
        return host.save(null, null, 0, this);
    }
}

/*
 * Resumption object for ConfigCache.refresh: it saves a start and end date and the owning cache,
 * and when resumed it calls refresh again, passing itself.
 */
package app.model.cycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {

    public int labelBits;
    public Object result;
    public Date start;
    public Date end;
    public ConfigCache owner;

    public final ConfigCache host;

    public RefreshContinuation(ConfigCache host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        // The top bit is set before re-entering, and refresh receives two nulls, so the start and
        // end dates must be taken from this object.
        return host.refresh(null, null, this);
    }
}

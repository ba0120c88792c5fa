/*
 * Resumption object for ConfigCache.updateApiConfigCache: it saves the owning cache, a calendar,
 * an item and a boolean flag, and when resumed it calls updateApiConfigCache again, passing
 * itself.
 */
package app.model.cycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateApiConfigCacheContinuation extends ContinuationImpl {

    public int labelBits;
    public Object resultValue;
    public Object result;
    public ConfigCache owner;
    public Calendar calendar;
    public Object item;
    public boolean flag;
    public final ConfigCache host;

    public UpdateApiConfigCacheContinuation(ConfigCache host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NonNull Object result) {
        // Unlike the other resumption objects, the resumed value goes into resultValue, not
        // result, before the top bit is set and the call is re-entered with null and false
        // arguments.
        this.resultValue = result;
        this.labelBits |= 0x80000000;
        return host.updateApiConfigCache(null,null,false,this);
    }
}

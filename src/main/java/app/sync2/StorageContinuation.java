/*
 * When resumed, it keeps the result, flags label, and calls DataSyncManager.fetchStatus again,
 * passing itself.
 */
package app.sync2;

public final class StorageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DataSyncManager manager;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting bit 31 alone turns a label of 1 into 0x80000001, with its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.manager.fetchStatus(this);
    }

    public StorageContinuation(final DataSyncManager manager, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = manager;
    }
}

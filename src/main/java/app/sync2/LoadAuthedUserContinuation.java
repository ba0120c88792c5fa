/*
 * On resumption it saves the result, flags label with its top bit, and calls
 * SettingsStore.loadAuthedUser again with itself as the continuation.
 */
package app.sync2;

public final class LoadAuthedUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl  {
    public Object result;
    public int label;
    public final SettingsStore settingsStore;
    public SettingsStore store;

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Only bit 31 is set, so a label of 2 reads 0x80000002 afterwards and its lower bits are
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.settingsStore.loadAuthedUser(this);
    }
    public LoadAuthedUserContinuation(final SettingsStore settingsStore,
                         final kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.settingsStore = settingsStore;
    }

}

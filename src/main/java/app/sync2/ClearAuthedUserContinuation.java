/*
 * When resumed, this continuation keeps the result, flags label, and calls
 * SettingsStore.clearAuthedUser again, passing itself.
 */
package app.sync2;

public final class ClearAuthedUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsStore settingsStore;
    public SettingsStore store;
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only bit 31 changes: a label of 1 becomes 0x80000001, and its low bits still read 1.
        this.label |= Integer.MIN_VALUE;
        return this.settingsStore.clearAuthedUser(this);
    }
    public ClearAuthedUserContinuation(final SettingsStore settingsStore, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.settingsStore = settingsStore;
    }

}

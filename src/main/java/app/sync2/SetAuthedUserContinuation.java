package app.sync2;

public final class SetAuthedUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsStore settingsStore;
    public SettingsStore store;
    public long savedValue;
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit marks this as a resumed call.
        this.label |= Integer.MIN_VALUE;
        // The placeholder arguments are passed only to resume; the real values are held in this
        // continuation, for example savedValue.
        return this.settingsStore.setAuthedUser(0L, 0, null, this);
    }

    public SetAuthedUserContinuation(final SettingsStore settingsStore, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.settingsStore = settingsStore;
    }

}

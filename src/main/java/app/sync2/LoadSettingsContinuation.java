/*
 * When resumed, it stores the result, sets the top bit of label, and re-enters
 * SettingsStore.loadSettings, passing itself.
 */
package app.sync2;

public final class LoadSettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsStore settingsStore;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE leaves the low bits alone: a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.settingsStore.loadSettings(this);
    }

    public LoadSettingsContinuation(SettingsStore settingsStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.settingsStore = settingsStore;
    }

}

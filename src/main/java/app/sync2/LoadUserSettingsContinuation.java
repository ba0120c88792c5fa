/*
 * When resumed, it keeps the result, sets the top bit of label, and calls
 * SettingsStore.loadUserSettings again with itself.
 */
package app.sync2;

public final class LoadUserSettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsStore settingsStore;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 changes, so a label of 2 becomes 0x80000002 with its low bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.settingsStore.loadUserSettings(this);
    }

    public LoadUserSettingsContinuation(SettingsStore settingsStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.settingsStore = settingsStore;
    }

}

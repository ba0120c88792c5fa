/*
 * Kotlin no-argument lambda that, depending on param, yields storage bound to the recorder's
 * context.
 */
package sensor;

import kotlin.jvm.functions.Function0;

import store.CacheStore;

public final class PreferencesProvider extends kotlin.jvm.internal.Lambda implements Function0 {

    public PreferencesProvider(SportRecorder sportRecorder, int param) {
        super(0);
        this.param = param;
        this.sportRecorder = sportRecorder;
    }

    public final SportRecorder sportRecorder;
    public final int param;

    @Override
    public final Object invoke() {
        // 0 opens the libSportCacheRecord shared preferences in private mode; any other value
        // builds a new CacheStore on every invoke.
        switch (param) {
            case 0:
                return sportRecorder.context.getSharedPreferences("libSportCacheRecord", 0);
            default:
                return new CacheStore(sportRecorder.context);
        }
    }
}

/*
 * Sets appUpgradeIgnore to TRUE in the MutablePreferences it is invoked with, then returns Unit
 * without suspending.
 */
package app.sync2;

import kotlin.jvm.functions.Function2;

/**
 * Marks the app upgrade as ignored.
 */
public final class AppUpgradeIgnoreSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the first invoke argument through create; invokeSuspend casts it to
     * MutablePreferences, so an argument of any other type throws ClassCastException there.
     */
    public Object snapshot;

    public AppUpgradeIgnoreSetter(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each invoke builds a fresh instance with arity 2, so every call holds its own snapshot.
        AppUpgradeIgnoreSetter appUpgradeIgnoreSetter = new AppUpgradeIgnoreSetter(2, continuation);
        appUpgradeIgnoreSetter.snapshot = obj;
        return appUpgradeIgnoreSetter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppUpgradeIgnoreSetter) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit here, so this only throws when a failure result is resumed in.
        kotlin.ResultKt.throwOnFailure(result);
        ((androidx.datastore.preferences.core.MutablePreferences) this.snapshot).set(AppPrefKeys.appUpgradeIgnore, Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}

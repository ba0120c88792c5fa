/*
 * Edits one entry of the MutablePreferences it is invoked with. It sets the captured key to the
 * captured value, or removes the key when that value is null. The key and value are fixed at
 * construction and carried into each instance that create makes; the preferences object arrives as
 * the first invoke argument. It finishes without suspending and returns Unit.
 */
package app.sync2;

import kotlin.jvm.functions.Function2;

/**
 * Writes the value under the key, or removes the key when the value is null.
 */
public final class PreferenceEditAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; invokeSuspend casts it to MutablePreferences, so an argument of another type
     * throws ClassCastException there.
     */
    public Object editor;
    public final Object value;
    public final androidx.datastore.preferences.core.Preferences.Key key;

    public PreferenceEditAction(Object obj, androidx.datastore.preferences.core.Preferences.Key preferenceKey, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = obj;
        this.key = preferenceKey;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PreferenceEditAction preferenceEditAction = new PreferenceEditAction(this.value, this.key, continuation);
        preferenceEditAction.editor = obj;
        return preferenceEditAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferenceEditAction) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences preferencesSnapshot = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        androidx.datastore.preferences.core.Preferences.Key preferenceKey = this.key;
        Object obj2 = this.value;
        // A null value takes the removal branch instead of calling set, so passing null clears the
        // key.
        if (obj2 == null) {
            preferencesSnapshot.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferenceKey, "key");
            // If b reads true, the method throws IllegalStateException and removes nothing.
            if (preferencesSnapshot.b.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            preferencesSnapshot.a.remove(preferenceKey);
        } else {
            preferencesSnapshot.set(preferenceKey, obj2);
        }
        return kotlin.Unit.INSTANCE;
    }
}

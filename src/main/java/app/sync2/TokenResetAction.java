/*
 * Clears the stored hardware upgrade entry in the MutablePreferences it is invoked with, but only
 * if that entry still holds the expected string. If the value that a returns for
 * hardwareUpgradeVersion equals expectedToken, it writes an empty string there and sets
 * hardwareUpgradeIgnore to false; otherwise nothing is written. expectedToken is fixed at
 * construction and carried into each copy that create makes. It returns Unit without suspending.
 */
package app.sync2;

import kotlin.jvm.functions.Function2;

/**
 * Action to reset hardware-upgrade info of stored preferences.
 */
public final class TokenResetAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object snapshot;
    /**
     * The string the stored hardwareUpgradeVersion must equal before anything is reset.
     */
    public final String expectedToken;

    public TokenResetAction(final String expectedToken, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.expectedToken = expectedToken;

    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        final TokenResetAction tokenResetAction = new TokenResetAction(this.expectedToken, continuation);
        tokenResetAction.snapshot = o;
        return tokenResetAction;

    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((TokenResetAction) this.create((androidx.datastore.preferences.core.MutablePreferences) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(kotlin.Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);

        final androidx.datastore.preferences.core.MutablePreferences preferencesSnapshot = (androidx.datastore.preferences.core.MutablePreferences) this.snapshot;
        final androidx.datastore.preferences.core.Preferences.Key preferenceKey = AppPrefKeys.agreedPolicyVersion;
        final androidx.datastore.preferences.core.Preferences.Key preferenceKey2 = AppPrefKeys.hardwareUpgradeVersion;

        // areEqual handles null, so a null expectedToken matches when a returns null. With X
        // stored and X expected, both keys are reset; with Y expected, both are left alone.
        if (kotlin.jvm.internal.Intrinsics.areEqual((Object) preferencesSnapshot.a(preferenceKey2), (Object) this.expectedToken)) {
            preferencesSnapshot.set(preferenceKey2, (Object) "");
            preferencesSnapshot.set(AppPrefKeys.hardwareUpgradeIgnore, false);

        }
        return kotlin.Unit.INSTANCE;

    }
}

package app.sync2;

import kotlin.jvm.functions.Function2;

/**
 * Action to reset hardware-upgrade info of stored preferences.
 */
public final class TokenResetAction extends xf.i_2 implements Function2 {
    public Object snapshot;
    public final String expectedToken;

    /**
     * Only preferences whose stored value equals this string are reset.
     */
    public TokenResetAction(final String expectedToken, final vf.e_2 continuation) {
        super(2, continuation);
        this.expectedToken = expectedToken;

    }

    @Override
    public final vf.e_2 create(final Object o, final vf.e_2 continuation) {
        final TokenResetAction tokenResetAction = new TokenResetAction(this.expectedToken, continuation);
        tokenResetAction.snapshot = o;
        return tokenResetAction;

    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((TokenResetAction) this.create((J0.b_2) o, (vf.e_2) o2)).invokeSuspend(qf.o_2.a);

    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(o);

        final J0.b_2 preferencesSnapshot = (J0.b_2) this.snapshot;
        // This key is read here but never written.
        final J0.e_2 preferenceKey = AppPrefKeys.agreedPolicyVersion;
        final J0.e_2 preferenceKey2 = AppPrefKeys.hardwareUpgradeVersion;

        // Reset happens only on an exact match; a missing stored value matches only a null
        // expected string.
        if (Ff.j_2.a((Object) preferencesSnapshot.a(preferenceKey2), (Object) this.expectedToken)) {
            // An empty string is stored rather than removing the key.
            preferencesSnapshot.b(preferenceKey2, (Object) "");
            // The ignore flag is cleared together with the version.
            preferencesSnapshot.b(AppPrefKeys.hardwareUpgradeIgnore, false);

        }
        return qf.o_2.a;

    }
}

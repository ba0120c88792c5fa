package app.sync2;

import kotlin.jvm.functions.Function2;

/**
 * Clears the last user's status and token fields.
 */
public final class ResetUserPrefsAction extends xf.i_2 implements Function2 {
    public Object snapshot;

    /**
     * Callers pass the arity; create always uses 2.
     */
    public ResetUserPrefsAction(int i, vf.e_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final vf.e_2 create(Object obj, vf.e_2 continuation) {
        ResetUserPrefsAction resetUserPrefsAction = new ResetUserPrefsAction(2, continuation);
        resetUserPrefsAction.snapshot = obj;
        return resetUserPrefsAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetUserPrefsAction) create(obj, (vf.e_2) obj2)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(obj);
        J0.b_2 preferencesSnapshot = (J0.b_2) this.snapshot;
        // This key is read but not cleared, so the last user id stays stored.
        J0.e_2 preferenceKey = UserPrefKeys.lastUserId;
        // Status becomes false and times drop to 0, while tokens become empty strings rather than
        // being removed.
        preferencesSnapshot.b(UserPrefKeys.lastUserStatus, Boolean.FALSE);
        preferencesSnapshot.b(UserPrefKeys.tokenAuthTime, new Long(0));
        preferencesSnapshot.b(UserPrefKeys.accessToken, "");
        preferencesSnapshot.b(UserPrefKeys.refreshToken, "");
        // Together, these values match what SaveTokenAction stores when no token is given.
        preferencesSnapshot.b(UserPrefKeys.tokenExpiresTime, new Long(0));
        return qf.o_2.a;
    }
}

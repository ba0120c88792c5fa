/*
 * Resets the sign-in fields in the MutablePreferences it is invoked with. It sets lastUserStatus
 * to false, writes 0 to tokenAuthTime and tokenExpiresTime, and writes empty strings to both
 * tokens. lastUserId and lastUserAuthType are not touched, so the last user's id and auth type
 * stay readable after the reset. It returns Unit without suspending.
 */
package app.sync2;

import kotlin.jvm.functions.Function2;

/**
 * Clears the last user's status and token fields.
 */
public final class ResetUserPrefsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the MutablePreferences through create; invokeSuspend casts it, so an argument of
     * another type throws ClassCastException there.
     */
    public Object snapshot;

    public ResetUserPrefsAction(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ResetUserPrefsAction resetUserPrefsAction = new ResetUserPrefsAction(2, continuation);
        resetUserPrefsAction.snapshot = obj;
        return resetUserPrefsAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetUserPrefsAction) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        androidx.datastore.preferences.core.MutablePreferences preferencesSnapshot = (androidx.datastore.preferences.core.MutablePreferences) this.snapshot;
        androidx.datastore.preferences.core.Preferences.Key preferenceKey = UserPrefKeys.lastUserId;
        // These are the token values SaveTokenAction writes for a null TokenBean, except that the
        // status here is false instead of true.
        preferencesSnapshot.set(UserPrefKeys.lastUserStatus, Boolean.FALSE);
        preferencesSnapshot.set(UserPrefKeys.tokenAuthTime, new Long(0));
        preferencesSnapshot.set(UserPrefKeys.accessToken, "");
        preferencesSnapshot.set(UserPrefKeys.refreshToken, "");
        preferencesSnapshot.set(UserPrefKeys.tokenExpiresTime, new Long(0));
        return kotlin.Unit.INSTANCE;
    }
}

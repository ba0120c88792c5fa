/*
 * Records a sign-in in the MutablePreferences it is invoked with. It stores the user id, sets
 * lastUserStatus to true, stores the auth type, and then fills the four token fields from the
 * TokenBean. With a null bean both times become 0 and both tokens become empty strings. With a
 * bean whose accessToken or refreshToken is null, that token is stored as an empty string, so this
 * action never writes null to either token key. The id, auth type and bean are fixed at
 * construction and copied into each instance that create makes, while the preferences object
 * arrives with each call.
 */
package app.sync2;

import com.pritezo.melritec.pro.shared.data.bean.TokenBean;
import kotlin.jvm.functions.Function2;

/**
 * Saves the authed user id, auth type and token fields; a missing token stores empty values.
 */
public final class SaveTokenAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; invoke casts its argument to MutablePreferences before create, so an argument
     * of another type fails in invoke.
     */
    public Object snapshot;
    public final long userId;
    public final int authType;
    public final TokenBean token;


    public SaveTokenAction(final long userId, final int authType, final TokenBean tokenBean, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.userId = userId;
        this.authType = authType;
        this.token = tokenBean;

    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        final SaveTokenAction saveTokenAction = new SaveTokenAction(this.userId, this.authType, this.token, continuation);
        saveTokenAction.snapshot = o;
        return saveTokenAction;

    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SaveTokenAction) this.create((androidx.datastore.preferences.core.MutablePreferences) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {

        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);

        final androidx.datastore.preferences.core.MutablePreferences preferencesSnapshot = (androidx.datastore.preferences.core.MutablePreferences) this.snapshot;
        final androidx.datastore.preferences.core.Preferences.Key preferenceKey = UserPrefKeys.lastUserId;
        // The id is boxed to Long and the auth type to Integer, which matches the intKey used for
        // lastUserAuthType.
        preferencesSnapshot.set(UserPrefKeys.lastUserId, new Long(this.userId));
        preferencesSnapshot.set(UserPrefKeys.lastUserStatus, Boolean.TRUE);
        preferencesSnapshot.set(UserPrefKeys.lastUserAuthType, new Integer(this.authType));


        final TokenBean token = this.token;
        long l;
        String accessToken;
        final androidx.datastore.preferences.core.Preferences.Key preferenceKey2;
        if(token != null) {
            // issueTime and expireTime are copied unchanged: a bean with issueTime 1000 and
            // expireTime 8200 stores exactly those two Longs.
            l = token.issueTime;
            preferencesSnapshot.set(UserPrefKeys.tokenAuthTime, new Long(l));

            preferenceKey2 = UserPrefKeys.accessToken;
            accessToken = token.accessToken;

            // A missing access token is stored as an empty string, so readers of this key get a
            // string here, not null.
            if (accessToken == null) {
                accessToken = "";
            }
            preferencesSnapshot.set(preferenceKey2, accessToken);


            final androidx.datastore.preferences.core.Preferences.Key preferenceKey3 = UserPrefKeys.refreshToken;
            accessToken = token.refreshToken;
            if (accessToken == null) accessToken = "";
              preferencesSnapshot.set(preferenceKey3, accessToken);



            final androidx.datastore.preferences.core.Preferences.Key preferenceKey4 = UserPrefKeys.tokenExpiresTime;
            l = token.expireTime;
            preferencesSnapshot.set(preferenceKey4, new Long(l));

        }
        else {
            // Without a bean, both times are 0 and both token strings are empty, while the id,
            // status and auth type written above still apply.
            l = 0L;
            preferencesSnapshot.set(UserPrefKeys.tokenAuthTime, new Long(l));
            preferencesSnapshot.set(UserPrefKeys.accessToken, "");
            preferencesSnapshot.set(UserPrefKeys.refreshToken, "");
            preferencesSnapshot.set(UserPrefKeys.tokenExpiresTime, new Long(l));

        }

        return kotlin.Unit.INSTANCE;
    }
}

package app.sync2;

import com.pritezo.melritec.pro.shared.data.bean.TokenBean;
import kotlin.jvm.functions.Function2;

/**
 * Saves the authed user id, auth type and token fields; a missing token stores empty values.
 */
public final class SaveTokenAction extends xf.i_2 implements Function2 {
    public Object snapshot;
    public final long userId;
    public final int authType;
    public final TokenBean token;


    /**
     * The user id, auth type and token are fixed once, and each created copy reuses them.
     */
    public SaveTokenAction(final long l, final int i, final TokenBean tokenBean, final vf.e_2 continuation) {
        super(2, continuation);
        this.userId = l;
        this.authType = i;
        this.token = tokenBean;

    }

    @Override
    public final vf.e_2 create(final Object o, final vf.e_2 continuation) {
        final SaveTokenAction saveTokenAction = new SaveTokenAction(this.userId, this.authType, this.token, continuation);
        saveTokenAction.snapshot = o;
        return saveTokenAction;

    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SaveTokenAction) this.create((J0.b_2) o, (vf.e_2) o2)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {

        final wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(o);

        final J0.b_2 preferencesSnapshot = (J0.b_2) this.snapshot;
        final J0.e_2 preferenceKey = UserPrefKeys.lastUserId;
        // The id, status and auth type are written whether or not a token is present.
        preferencesSnapshot.b(UserPrefKeys.lastUserId, new Long(this.userId));
        // Status true marks a logged-in user; ResetUserPrefsAction sets it back to false.
        preferencesSnapshot.b(UserPrefKeys.lastUserStatus, Boolean.TRUE);
        preferencesSnapshot.b(UserPrefKeys.lastUserAuthType, new Integer(this.authType));


        final TokenBean token = this.token;
        long l;
        String accessToken;
        final J0.e_2 preferenceKey2;
        if(token != null) {
            // The issue time is stored as the auth time. A token whose times are 0 stores 0, the
            // same as having no token.
            l = token.issueTime;
            preferencesSnapshot.b(UserPrefKeys.tokenAuthTime, new Long(l));

            preferenceKey2 = UserPrefKeys.accessToken;
            accessToken = token.accessToken;

            // Null strings are stored as empty strings, because a key is never left unset here.
            if (accessToken == null) {
                accessToken = "";
            }
            preferencesSnapshot.b(preferenceKey2, accessToken);


            final J0.e_2 preferenceKey3 = UserPrefKeys.refreshToken;
            accessToken = token.refreshToken;
            // The same empty-string fallback applies to the refresh token.
            if (accessToken == null) accessToken = "";
              preferencesSnapshot.b(preferenceKey3, accessToken);



            final J0.e_2 preferenceKey4 = UserPrefKeys.tokenExpiresTime;
            // The expiry time is stored unchanged, with no conversion.
            l = token.expireTime;
            preferencesSnapshot.b(preferenceKey4, new Long(l));

        }
        else {
            // Without a token, the same four keys get 0 and empty values, so older token data is
            // overwritten.
            l = 0L;
            preferencesSnapshot.b(UserPrefKeys.tokenAuthTime, new Long(l));
            preferencesSnapshot.b(UserPrefKeys.accessToken, "");
            preferencesSnapshot.b(UserPrefKeys.refreshToken, "");
            preferencesSnapshot.b(UserPrefKeys.tokenExpiresTime, new Long(l));

        }

        return qf.o_2.a;
    }
}

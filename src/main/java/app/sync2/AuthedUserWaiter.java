package app.sync2;

/**
 * Cancels the scope once the collected user id equals [userId].
 * Mode 0 collects user ids, any other mode collects user storages.
 */
public final class AuthedUserWaiter implements Sf.j_2 {
    public final int mode;
    public final Long userId;
    public final Pf.y_2 scope;

    public AuthedUserWaiter(Long l, Pf.y_2 coroutineScope, int type) {
        this.mode = type;
        this.userId = l;
        this.scope = coroutineScope;
    }

    @Override
    public final Object e(Object obj, vf.e_2 continuation) {
        // Mode 0 expects Long values; any other mode expects AuthState values or null.
        switch (this.mode) {

            case 0: {
                Long l = (Long) obj;
                pg.b_2 logger = pg.d_2.a;
                logger.t("globalStorage");
                logger.g("awaitAuthedUserId:" + l);

                // A null id matches only when the awaited id is also null.
                if (Ff.j_2.a(l, this.userId)) {
                    // Cancelling the scope ends the collection once the awaited user appears.
                    Pf.z_2.f(this.scope);
                }
                return qf.o_2.a;
            }

            default: {
                AuthState state = (AuthState) obj;
                pg.b_2 logger = pg.d_2.a;
                logger.t("UserStorageManager");
                logger.g("awaitAuthedUserId:" + state);
                Long l;
                // A null state maps to a null id, so it can satisfy a wait for a null user.
                if (state != null) {
                    ApiService apiService = (ApiService) state;
                    // The state is read as an ApiService for its user id.
                    l = new Long(apiService.userId);
                } else {
                    l = null;
                }
                if (Ff.j_2.a(l, this.userId)) {
                    Pf.z_2.f(this.scope);
                }
                return qf.o_2.a;
            }
        }
    }
}

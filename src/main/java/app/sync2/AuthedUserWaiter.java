/*
 * Watches the values emitted to it for a target user id and cancels the given CoroutineScope once
 * an emission matches. Mode 0 expects Long ids and logs them under the tag globalStorage. Any
 * other mode expects AuthState values, casts a non-null one to ApiService to read its userId, and
 * logs under the tag UserStorageManager. A match only cancels the scope; emit itself always
 * returns Unit and never suspends.
 */
package app.sync2;

/**
 * Cancels the scope once the collected user id equals [userId].
 * Mode 0 collects user ids, any other mode collects user storages.
 */
public final class AuthedUserWaiter implements kotlinx.coroutines.flow.FlowCollector {
    public final int mode;
    public final Long userId;
    public final kotlinx.coroutines.CoroutineScope scope;

    public AuthedUserWaiter(Long l, kotlinx.coroutines.CoroutineScope coroutineScope, int type) {
        this.mode = type;
        this.userId = l;
        this.scope = coroutineScope;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {

            case 0: {
                Long l = (Long) obj;
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                logger.tag("globalStorage");
                logger.i("awaitAuthedUserId:" + l);

                // areEqual handles null: if the target userId is null, a null emission matches and
                // cancels the scope. An emission of 5L against a target of 7L leaves the scope
                // running.
                if (kotlin.jvm.internal.Intrinsics.areEqual(l, this.userId)) {
                    kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, null);
                }
                return kotlin.Unit.INSTANCE;
            }

            default: {
                AuthState state = (AuthState) obj;
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                logger.tag("UserStorageManager");
                logger.i("awaitAuthedUserId:" + state);
                Long l;
                if (state != null) {
                    ApiService apiService = (ApiService) state;
                    // A non-null AuthState that is not an ApiService throws ClassCastException
                    // here.
                    l = new Long(apiService.userId);
                } else {
                    // A null state maps to a null id, which matches only when the target userId is
                    // also null.
                    l = null;
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(l, this.userId)) {
                    kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

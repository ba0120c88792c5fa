/*
 * Suspend lambda that receives a CoroutineScope and starts three child coroutines in it for the
 * sport history fragment: SportHistoryLoadCoroutine, SportHistoryAdapterCoroutine and
 * SportHistoryFilterCoroutine. It returns Unit without waiting for any of them. create stores the
 * scope so that invokeSuspend can launch into it, which ties the children to that scope's
 * lifetime.
 */
package app.sport;

import com.pritezo.melritec.pro.ui.sport.SportHistoryFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import scopes.CoroutineBuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class SportHistoryObserverLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SportHistoryFragment fragment;

    public Object scope;

    public SportHistoryObserverLauncher(SportHistoryFragment owner, Continuation continuation) {
        super(2, continuation);
        this.fragment = owner;
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation) {
        return ((SportHistoryObserverLauncher) create((CoroutineScope) coroutinescope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SportHistoryObserverLauncher launcher = new SportHistoryObserverLauncher(fragment, continuation);
        launcher.scope = scope;
        return launcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        // launch returns at once, so the order of these calls only sets the order in which the
        // children are started, not the order in which they finish.
        CoroutineBuildersKt.launch(scope, null, 0, new SportHistoryLoadCoroutine(fragment, null), 3);
        CoroutineBuildersKt.launch(scope, null, 0, new SportHistoryAdapterCoroutine(fragment, null), 3);
        CoroutineBuildersKt.launch(scope, null, 0, new SportHistoryFilterCoroutine(fragment, null), 3);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine callback that takes a Throwable and shows it to the user through DbUtil.showError,
 * using the owning FriendEcgFragment's context. invoke builds a fresh instance through create,
 * which stores the error in L$0, and then runs invokeSuspend at once. The body never suspends, so
 * the work is done by the time invoke returns Unit.
 */
package app.friend;

import com.pritezo.melritec.pro.ui.friend.FriendEcgFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import util.DbUtil;

public final class FriendEcgErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final FriendEcgFragment this$0;

    public FriendEcgErrorHandler(FriendEcgFragment friendEcgFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = friendEcgFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FriendEcgErrorHandler friendEcgErrorHandler = new FriendEcgErrorHandler(this.this$0, continuation);
        // Holds the incoming Throwable for invokeSuspend; every call gets its own instance, so no
        // state is shared between errors.
        friendEcgErrorHandler.L$0 = obj;
        return friendEcgErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FriendEcgErrorHandler friendEcgErrorHandler = (FriendEcgErrorHandler) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        friendEcgErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.L$0;
        KProperty[] kPropertyArr = FriendEcgFragment.$$delegatedProperties;
        // requireContext throws if the fragment is no longer attached, so this has to run while
        // the fragment still has a context.
        DbUtil.showError(this.this$0.requireContext(), th);
        return Unit.INSTANCE;
    }
}

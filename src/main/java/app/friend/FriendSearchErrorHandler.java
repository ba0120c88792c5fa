/*
 * Coroutine callback that takes a Throwable and reports it through DbUtil.showError, using the
 * owning FriendSearchFragment's context. invoke builds a new instance through create, which places
 * the error in L$0, and then runs invokeSuspend immediately. The body never suspends, so the error
 * has been shown by the time invoke returns Unit.
 */
package app.friend;

import com.pritezo.melritec.pro.ui.friend.FriendSearchFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import util.DbUtil;

public final class FriendSearchErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final FriendSearchFragment this$0;

    public FriendSearchErrorHandler(FriendSearchFragment friendSearchFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = friendSearchFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FriendSearchErrorHandler friendSearchErrorHandler = new FriendSearchErrorHandler(this.this$0, continuation);
        // Holds the Throwable for invokeSuspend; each call gets its own instance, so one error's
        // state never leaks into another.
        friendSearchErrorHandler.L$0 = obj;
        return friendSearchErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FriendSearchErrorHandler friendSearchErrorHandler = (FriendSearchErrorHandler) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        friendSearchErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.L$0;
        KProperty[] kPropertyArr = FriendSearchFragment.$$delegatedProperties;
        // requireContext throws if the fragment has detached, so this callback only works while
        // the search fragment is attached.
        DbUtil.showError(this.this$0.requireContext(), th);
        return Unit.INSTANCE;
    }
}

/*
 * Suspend block that receives a Throwable and reports it through DbUtil.showFailed on the
 * FriendListFragment's prompt toast. create stores the Throwable in the error field of a new
 * instance, and invoke runs that instance at once and returns Unit.
 */
package app.friend;

import com.pritezo.melritec.pro.ui.friend.FriendListFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import prompts.DbUtil;
import kotlin.ResultKt;

public final class FriendListErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the Throwable passed to invoke; only create sets it.
     */
    public Object error;
    public final FriendListFragment this$0;

    public FriendListErrorHandler(FriendListFragment friendListFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = friendListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FriendListErrorHandler friendListErrorHandler = new FriendListErrorHandler(this.this$0, continuation);
        friendListErrorHandler.error = obj;
        return friendListErrorHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Throwable, so invoke must be given the failure itself.
        FriendListErrorHandler friendListErrorHandler = (FriendListErrorHandler) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        friendListErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, before the received error is shown.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.error;
        KProperty[] kPropertyArr = FriendListFragment.$$delegatedProperties;
        DbUtil.showFailed(this.this$0.getPromptToast(), th);
        return Unit.INSTANCE;
    }
}

/*
 * Suspend block that, when run for a FriendAddFragment, shows a toast with a fixed string resource
 * through the fragment's prompt toast and toast listener, then completes. invoke builds a fresh
 * instance through create on each call and runs it at once, so no state carries over between
 * calls.
 */
package app.friend;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.friend.FriendAddFragment;

import app.timer.ToastUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;

public final class FriendAddMessageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FriendAddFragment this$0;

    public FriendAddMessageLambda(FriendAddFragment friendAddFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = friendAddFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FriendAddMessageLambda(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit, so callers must pass Unit or null; anything else
        // throws ClassCastException.
        FriendAddMessageLambda friendAddMessageLambda = (FriendAddMessageLambda) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        friendAddMessageLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the toast appears only on a normal resume.
        ResultKt.throwOnFailure(obj);
        KProperty[] kPropertyArr = FriendAddFragment.$$delegatedProperties;
        FriendAddFragment friendAddFragment = this.this$0;
        ToastUtil.showMessage(friendAddFragment.getPromptToast(), R.string.fc_call_notification_friend_path_delete, friendAddFragment.toastListener, 12);
        return Unit.INSTANCE;
    }
}

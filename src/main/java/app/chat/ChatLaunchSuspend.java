/*
 * Coroutine body that, when run in a CoroutineScope, starts three sibling coroutines for
 * DraviRelFragment (AlarmEditable, AccountBindLambda and StateReducer) and returns at once without
 * waiting for them. create stores the scope in data, and invoke builds a fresh instance and runs
 * its body. invokeSuspend then reads the scope back from data and launches the three coroutines in
 * it. Because they are children of that scope, they are cancelled along with it.
 */
package app.chat;

import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ChatLaunchSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DraviRelFragment value;
    public Object data;

    public ChatLaunchSuspend(DraviRelFragment draviRelFragment, Continuation continuation) {
        super(2, continuation);
        this.value = draviRelFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance, so the scope stored in data is never shared between
        // runs.
        ChatLaunchSuspend r0 = new ChatLaunchSuspend(this.value, continuation);
        r0.data = obj;
        return r0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatLaunchSuspend r1 = (ChatLaunchSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        r1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with before any child is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.data;
        DraviRelFragment draviRelFragment = this.value;
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AlarmEditable(draviRelFragment, null));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AccountBindLambda(draviRelFragment, null));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StateReducer(draviRelFragment, null));
        return Unit.INSTANCE;
    }
}

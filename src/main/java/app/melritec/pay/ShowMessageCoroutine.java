/*
 * Runs as a two-argument suspend lambda that shows one fixed toast message. invoke builds a fresh
 * instance bound to the same holder and runs it at once, and invokeSuspend fetches the holder's
 * lazy ToastUtil and displays the message.
 */
package app.melritec.pay;

import app.timer.ToastUtil;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows a message through the holder's {@link ToastUtil}.
 */
public final class ShowMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Only lazyActivity is read, and it must hold a Lazy that yields a ToastUtil.
     */
    public final MineTabHost activityHolder;

    /**
     * Creates the coroutine.
     * 
     * @param activityHolder holder of the lazily created toast helper
     * @param completion the completion continuation
     */
    public ShowMessageCoroutine(MineTabHost activityHolder, Continuation completion) {
        super(2, completion);
        this.activityHolder = activityHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // A new instance per start keeps each run's continuation separate while sharing the
        // holder.
        return new ShowMessageCoroutine(activityHolder, completion);
    }

    @Override
    public final Object invoke(Object one, Object two) {
        ShowMessageCoroutine coroutine = (ShowMessageCoroutine) create((CoroutineScope) one, (Continuation<?>) two);
        Unit result = Unit.INSTANCE;
        // Runs the body immediately with Unit as the incoming result, so throwOnFailure never
        // fires on this path.
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before any UI work.
        ResultKt.throwOnFailure(result);
        // getValue creates the helper on first access; the string resource id, null and the flags
        // value are passed through unchanged.
        ToastUtil.showMessage((ToastUtil) ((Lazy) this.activityHolder.lazyActivity).getValue(), 2132084912, null, 14);
        return Unit.INSTANCE;
    }
}

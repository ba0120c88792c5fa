/*
 * Suspend lambda that reports a Throwable through the fragment's prompt helper using
 * DbUtil.showError. create makes a fresh instance holding the argument in throwable, and invoke
 * builds one and runs its body at once, so separate calls never share the error field.
 */
package oc;

import com.pritezo.melritec.pro.ui.device.sport.push.SportPushFragment;

import app.util.DbUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import kotlin.ResultKt;

public final class SportPushErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object throwable;
    public final SportPushFragment fragment;

    public SportPushErrorHandler(SportPushFragment sportPushFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = sportPushFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SportPushErrorHandler handler = new SportPushErrorHandler(this.fragment, continuation);
        handler.throwable = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SportPushErrorHandler sportPushErrorHandler = (SportPushErrorHandler) this.create((Throwable) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sportPushErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure result; otherwise the body shows the stored error and
        // finishes without suspending.
        ResultKt.throwOnFailure(result);
        Throwable error = (Throwable) this.throwable;
        DbUtil.showError(this.fragment.getPromptHelper(), error);
        return Unit.INSTANCE;
    }
}

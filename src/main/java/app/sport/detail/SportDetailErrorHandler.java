/*
 * Shows an error to the user through the activity's toast helper. create builds a fresh instance
 * holding the given error, and invoke runs that instance's body directly and returns Unit.
 * invokeSuspend resolves the activity's lazy ToastUtil and passes it with the error to
 * DbUtil.showError.
 */
package app.sport.detail;

import com.pritezo.melritec.pro.ui.sport.detail.SportDetailActivity;

import app.timer.ToastUtil;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import util.DbUtil;

public final class SportDetailErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final SportDetailActivity activity;

    public SportDetailErrorHandler(SportDetailActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SportDetailErrorHandler sportDetailErrorHandler = new SportDetailErrorHandler(this.activity, continuation);
        sportDetailErrorHandler.error = obj;
        return sportDetailErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Throwable and the second a Continuation, or the casts throw
        // ClassCastException.
        SportDetailErrorHandler sportDetailErrorHandler = (SportDetailErrorHandler) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sportDetailErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows only when the resumed result is a failure; invoke passes Unit,
        // so the body runs.
        ResultKt.throwOnFailure(obj);
        Throwable throwable = (Throwable) this.error;
        DbUtil.showError((ToastUtil) ((Lazy) this.activity.toastUtil).getValue(), throwable);
        return Unit.INSTANCE;
    }
}

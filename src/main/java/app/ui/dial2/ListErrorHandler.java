/*
 * Coroutine body that receives a Throwable from the dial component list screen and shows it
 * through the fragment's error toast with DbUtil.showError. create stores each error on a new
 * instance, and invoke runs that instance immediately and returns Unit.
 */
package app.ui.dial2;

import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentListFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import kotlin.ResultKt;

import util.DbUtil;

public final class ListErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final DialComponentListFragment fragment;

    public ListErrorHandler(
            DialComponentListFragment dialComponentListFragment,
            Continuation continuation
    ) {
        super(2, continuation);
        this.fragment = dialComponentListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListErrorHandler suspendLambda = new ListErrorHandler(fragment, continuation);
        suspendLambda.error = obj;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListErrorHandler handler = (ListErrorHandler) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows only if the resume value carries a failure; invoke always passes
        // Unit, so that path does not throw.
        ResultKt.throwOnFailure($result);
        Throwable th = (Throwable) error;
        KProperty[] delegatedProperties = DialComponentListFragment.delegatedProperties;
        // The error toast is fetched from the fragment on each error, and the same Throwable
        // received by create is passed on.
        DbUtil.showError(fragment.getErrorToast(), th);
        return Unit.INSTANCE;
    }
}

/*
 * Reacts to an integer state from MainActivity by showing or dismissing a toast: 1 shows a tip, 2
 * and 3 show loading with different texts, and any other value dismisses it. The work finishes in
 * one pass, so invokeSuspend never suspends.
 */
package app.ui.handlers;

import app.timer.ToastUtil;
import com.pritezo.melritec.pro.ui.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.ResultKt;

public final class MainStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public int state;
    public final MainActivity activity;

    public MainStateCollector(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MainStateCollector collector = new MainStateCollector(activity, continuation);
        // obj must be a Number, and only its int value is kept, so each fresh instance carries one
        // state.
        collector.state = ((Number) obj).intValue();
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainStateCollector collector = (MainStateCollector) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's result is ignored, and invoke always returns Unit.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int stateValue = state;
        // toast is a Lazy whose value, a ToastUtil, is created the first time a branch reads it.
        Object toastLazy = activity.toast;
        switch (stateValue) {
            case 1:
                ToastUtil.showTip((ToastUtil) ((Lazy) toastLazy).getValue(), 2132084893, 0, 30);
                break;
            case 2:
                ToastUtil.showLoading((ToastUtil) ((Lazy) toastLazy).getValue(), 2132083086, null, 30);
                break;
            case 3:
                ToastUtil.showLoading((ToastUtil) ((Lazy) toastLazy).getValue(), 2132084891, null, 30);
                break;
            // Covers 0, negatives and anything above 3; for example, state 7 dismisses the toast.
            default:
                ((ToastUtil) ((Lazy) toastLazy).getValue()).dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}

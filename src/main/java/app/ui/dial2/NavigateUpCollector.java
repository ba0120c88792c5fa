/*
 * Coroutine body run for each Unit event it receives, which calls o on the edit fragment's
 * NavController. The event carries no data, so create keeps only the fragment and drops the
 * argument; invoke builds a fresh instance per event and runs it at once.
 */
package app.ui.dial2;

import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentEditFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;



import kotlin.ResultKt;

public final class NavigateUpCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialComponentEditFragment fragment;

    public NavigateUpCollector(
            DialComponentEditFragment dialComponentEditFragment,
            Continuation continuation
    ) {
        super(2, continuation);
        this.fragment = dialComponentEditFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateUpCollector(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavigateUpCollector collector = (NavigateUpCollector) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // findNavController throws IllegalStateException when the fragment has no NavController,
        // so this must run only while the fragment sits inside a navigation host.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).o();
        return Unit.INSTANCE;
    }
}

/*
 * Starts two child coroutines for a DeviceBindFragment inside the scope it is run in: one runs
 * ContactsErrorEvent and the other runs a BindFragmentScanCollector. create copies the fragment
 * into a new instance and stores the scope on it. invoke builds that instance, runs its body once
 * and returns Unit. The body only starts the two children and does not wait for either, so both
 * run alongside each other under the same scope.
 */
package app.devicebind;

import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class BindLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so it must hold the scope
     * before the body runs.
     */
    public Object scope;
    public final DeviceBindFragment fragment;

    public BindLaunchCoroutine(DeviceBindFragment deviceBindFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = deviceBindFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BindLaunchCoroutine mainActivity = new BindLaunchCoroutine(this.fragment, continuation);
        mainActivity.scope = obj;
        return mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindLaunchCoroutine mainActivity = (BindLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mainActivity.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value, before any child is started.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        int startMode = 0;
        int defaultMask = 3;
        DeviceBindFragment deviceBindFragment = this.fragment;
        // Launched first, so it is queued ahead of the scan collector. launch returns at once, and
        // the child is cancelled along with the scope.
        BuildersKt.launch(coroutineScope, null, startMode, new ContactsErrorEvent(deviceBindFragment, null), defaultMask);
        // EmptyCoroutineContext adds nothing, so this child inherits the scope's context. DEFAULT
        // schedules it right away, just like the first child.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BindFragmentScanCollector(deviceBindFragment).invoke(continuation));
        return Unit.INSTANCE;
    }
}

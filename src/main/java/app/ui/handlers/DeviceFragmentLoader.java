/*
 * Runs as a coroutine body bound to a DeviceFragment and starts thirteen child coroutines in the
 * receiving scope, each built around that fragment. Every launch uses EmptyCoroutineContext and
 * CoroutineStart.DEFAULT, so each child inherits the scope's context and is scheduled at once. The
 * body waits for no child and returns Unit right after the last launch. The children keep running
 * until they finish or the scope is cancelled.
 */
package app.ui.handlers;

import com.pritezo.melritec.pro.ui.DeviceFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda of arity 2, taking the scope and the continuation.
 */
public final class DeviceFragmentLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceFragment fragment;
    /**
     * Set only by create, so a loader built straight from the constructor has a null scope.
     */
    public Object scope;

    public DeviceFragmentLoader(DeviceFragment deviceFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = deviceFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeviceFragmentLoader deviceFragmentLoader = new DeviceFragmentLoader(this.fragment, continuation);
        deviceFragmentLoader.scope = obj;
        return deviceFragmentLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance's body directly and returns Unit once it completes.
        DeviceFragmentLoader deviceFragmentLoader = (DeviceFragmentLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deviceFragmentLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value; invoke passes Unit, so this does nothing on that path.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        DeviceFragment deviceFragment = this.fragment;
        // No launch waits for the previous one, so the order of these lines does not order the
        // children's work.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceResultCollector(deviceFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceStatusCollector(deviceFragment));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceEventCollector(deviceFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceSettingsCollector(deviceFragment));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceMetricCollector(deviceFragment));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceFlowCollector2(deviceFragment));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceInfoCollector(deviceFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceDataCollector(deviceFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceUpdateCollector(deviceFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PublicStorageReadSuspend(deviceFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceSyncCoroutine(deviceFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceAdLoader(deviceFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceFlowCollector(deviceFragment, null));
        // Returning here does not stop the children, because they belong to the scope rather than
        // to this body.
        return Unit.INSTANCE;
    }
}

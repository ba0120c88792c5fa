package app.ui.handlers;

import com.pritezo.melritec.pro.ui.DeviceFragment;

import base.Unit;
import coroutine.context.Continuation;
import coroutine.core.CoroutineBuildersKt;
import coroutine.core.CoroutineScope;
import coroutine.internal.SuspendLambda;
import coroutine.intrinsics.CoroutineSingletons;
import support.ResultKt;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that starts all of the device screen's collectors and loaders in one scope.
 */
public final class DeviceFragmentLoader extends SuspendLambda implements Function2 {
    public final DeviceFragment fragment;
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
        DeviceFragmentLoader deviceFragmentLoader = (DeviceFragmentLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deviceFragmentLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        DeviceFragment deviceFragment = this.fragment;
        // Each launch is an independent child with default context and start. The launch order
        // sets only start order, not completion order.
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new DeviceResultCollector(deviceFragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new DeviceStatusCollector(deviceFragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new DeviceEventCollector(deviceFragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new DeviceSettingsCollector(deviceFragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new DeviceMetricCollector(deviceFragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new DeviceFlowCollector2(deviceFragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new DeviceInfoCollector(deviceFragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new DeviceDataCollector(deviceFragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new DeviceUpdateCollector(deviceFragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new PublicStorageReadSuspend(deviceFragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new DeviceSyncCoroutine(deviceFragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new DeviceAdLoader(deviceFragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new DeviceFlowCollector(deviceFragment, null), 3);
        // This returns immediately; the children live until the scope is cancelled.
        return Unit.INSTANCE;
    }
}

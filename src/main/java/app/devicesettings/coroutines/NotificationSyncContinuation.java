/*
 * Suspend block that starts a DeviceConfigSyncJob for NotificationDynamicFragment's device
 * manager, carrying a notification position and its enabled flag. The job is launched in the
 * device manager's own scope rather than the scope running this block. It therefore becomes a
 * child of that scope and is not cancelled along with the caller.
 */
package app.devicesettings.coroutines;

import com.pritezo.melritec.pro.ui.device.settings.NotificationDynamicFragment;

import app.device2.DeviceConfigSyncJob;
import app.device2.DeviceManagerImpl;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NotificationDynamicFragment fragment;
    public final boolean enabled;
    /**
     * Handed to the job together with enabled; create copies both into each new instance.
     */
    public final int position;

    @Override public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendedType = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DeviceManagerImpl impl = (DeviceManagerImpl) this.fragment.getDeviceManager();
        DeviceConfigSyncJob job = new DeviceConfigSyncJob(impl, position, enabled, null);
        kotlinx.coroutines.BuildersKt.launch(impl.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }

    /**
     * The scope argument is dropped, because the body launches into impl.scope and never needs it.
     */
    @Override public final Continuation create(Object value, Continuation continuation) {
        return new NotificationSyncContinuation(this.fragment, this.enabled, position, (Continuation) continuation);
    }

    @Override public final Object invoke(Object value, Object value2) {
        // invokeSuspend returns as soon as the job is launched, so invoke yields Unit without
        // waiting for the sync to finish.
        NotificationSyncContinuation coroutine = (NotificationSyncContinuation) create((CoroutineScope) value, (Continuation<? super Unit>) value2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public NotificationSyncContinuation(NotificationDynamicFragment fragment, boolean enabled, int position, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.enabled = enabled;
        this.position = position;
    }
}

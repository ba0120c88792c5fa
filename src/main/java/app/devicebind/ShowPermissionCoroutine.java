/*
 * A coroutine body that asks PermissionHelper for permissions on behalf of the DeviceBindFragment,
 * at most once per fragment instance. It never suspends. invoke makes a new instance, runs the
 * body once and returns Unit.
 */
package app.devicebind;

import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment;

import app.disclosure.PermissionHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ShowPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceBindFragment fragment;

    public ShowPermissionCoroutine(DeviceBindFragment deviceBindFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = deviceBindFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; the body only needs the fragment.
        return new ShowPermissionCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowPermissionCoroutine gpsDevice = (ShowPermissionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        gpsDevice.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DeviceBindFragment deviceBindFragment = this.fragment;
        // Only request once per fragment
        if (!deviceBindFragment.permissionRequested) {
            // The flag is set before the request, so a second run that starts while the request is
            // pending does not ask again. Nothing here resets it.
            deviceBindFragment.permissionRequested = true;
            // The result arrives through an AsrListener built with the fragment and tag 6.
            PermissionHelper.INSTANCE.request(deviceBindFragment, new AsrListener(deviceBindFragment, 6));
        }
        return Unit.INSTANCE;
    }
}

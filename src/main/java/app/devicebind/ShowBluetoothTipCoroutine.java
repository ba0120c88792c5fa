/*
 * A coroutine body that shows a new BluetoothTipDialog through the fragment's child fragment
 * manager. It never suspends. invoke makes a new instance through create, runs the body once and
 * returns Unit.
 */
package app.devicebind;

import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ShowBluetoothTipCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceBindFragment fragment;

    public ShowBluetoothTipCoroutine(DeviceBindFragment deviceBindFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = deviceBindFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the fragment is carried over; the scope argument is not used.
        return new ShowBluetoothTipCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowBluetoothTipCoroutine bluetoothTipDialog = (ShowBluetoothTipCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bluetoothTipDialog.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Each run creates a new dialog with a null tag, so repeated runs can stack several
        // dialogs. getChildFragmentManager throws if the fragment is not attached.
        new BluetoothTipDialog().show(this.fragment.getChildFragmentManager(), null);
        return Unit.INSTANCE;
    }
}

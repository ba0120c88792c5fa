/*
 * Coroutine body that receives each Throwable and shows it on the fragment's prompt view through
 * DbUtil.showError. invoke builds a new instance per error with create, stores the throwable in
 * data and runs invokeSuspend at once with Unit, so it never suspends.
 */
package app.devicebind;

import com.pritezo.melritec.pro.ui.device.bind.DeviceSpecifyFragment;

import app.util.DbUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeviceSpecifyErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the Throwable for this single invocation; each call gets its own instance, so errors
     * do not overwrite each other.
     */
    public Object data;
    public final DeviceSpecifyFragment fragment;

    public DeviceSpecifyErrorCollector(final DeviceSpecifyFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object data, final Continuation continuation) {
        final DeviceSpecifyErrorCollector deviceSpecifyErrorCollector = new DeviceSpecifyErrorCollector(this.fragment, continuation);
        deviceSpecifyErrorCollector.data = data;
        return deviceSpecifyErrorCollector;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A first argument that is not a Throwable fails here with ClassCastException.
        final DeviceSpecifyErrorCollector deviceSpecifyErrorCollector = (DeviceSpecifyErrorCollector) this.create((Throwable) o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        deviceSpecifyErrorCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Throwable t = (Throwable) this.data;
        // only report the error while the loading view is gone (8 == View.GONE)
        if (this.fragment.getBinding().loadingView.getVisibility() == 8) {
            // An error that arrives while loading is visible is dropped, not queued, so it is
            // never shown later.
            DbUtil.showError(this.fragment.getPromptView(), t);
        }
        return Unit.INSTANCE;
    }
}

package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import app.disclosure.PermissionHelper;
import com.pritezo.melritec.pro.ui.DeviceFragment;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that asks for a permission only when the connected device reports capability 515.
 */
public final class DeviceFeatureCheckAction extends xf.i_2 implements Function2 {
    public final xd.d_2 deviceCapabilities;
    public final DeviceFragment fragment;

    public DeviceFeatureCheckAction(xd.d_2 deviceCapabilities, DeviceFragment deviceFragment, vf.e_2 continuation) {
        super(2, continuation);
        this.deviceCapabilities = deviceCapabilities;
        this.fragment = deviceFragment;
    }

    @Override
    public final vf.e_2 create(Object obj, vf.e_2 continuation) {
        return new DeviceFeatureCheckAction(this.deviceCapabilities, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeviceFeatureCheckAction) create(coroutineScope, (vf.e_2) continuation)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wf.a_2 coroutineSuspended = wf.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the previous step delivered a failure result.
        d5.f_2.D(obj);
        if (this.deviceCapabilities.h(515)) {
            DeviceFragment deviceFragment = this.fragment;
            // A detached fragment or one whose state was saved cannot show dialogs or call
            // requireActivity.
            if (deviceFragment.isAdded() && !deviceFragment.isStateSaved()) {
                PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                FragmentActivity activity = deviceFragment.requireActivity();
                Ff.j_2.e(activity, "requireActivity()");
                permissionHelper.requestPermission(activity, new DeviceFragmentCallback(deviceFragment, 2));
            }
        }
        return qf.o_2.a;
    }
}

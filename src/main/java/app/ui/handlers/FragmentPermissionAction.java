package app.ui.handlers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.ui.DeviceFragment;

import kotlin.jvm.functions.Function2;
import app.disclosure.PermissionHelper;

/**
 * Coroutine body that requests the permission when the device supports capability 24 and it is not
 * yet granted.
 */
public final class FragmentPermissionAction extends xf.i_2 implements Function2 {
    public final xd.d_2 deviceCapabilities;
    public final DeviceFragment fragment;

    public FragmentPermissionAction(xd.d_2 deviceCapabilities, DeviceFragment deviceFragment, vf.e_2 continuation) {
        super(2, continuation);
        this.deviceCapabilities = deviceCapabilities;
        this.fragment = deviceFragment;
    }

    @Override
    public final vf.e_2 create(Object obj, vf.e_2 continuation) {
        return new FragmentPermissionAction(this.deviceCapabilities, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FragmentPermissionAction) create(coroutineScope, (vf.e_2) continuation)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wf.a_2 coroutineSuspended = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(obj);
        if (this.deviceCapabilities.h(24)) {
            PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
            Fragment deviceFragment = this.fragment;
            // Throws if the fragment is no longer attached to a context.
            Context requireContext = deviceFragment.requireContext();
            Ff.j_2.e(requireContext, "requireContext()");
            // Skipping an already granted permission avoids a redundant prompt.
            if (!permissionHelper.isGranted(requireContext)) {
                permissionHelper.request(deviceFragment);
            }
        }
        return qf.o_2.a;
    }
}

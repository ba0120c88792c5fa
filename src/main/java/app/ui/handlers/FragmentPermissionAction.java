/*
 * Coroutine body that asks DeviceFragment's permission flow to run when a device capability check
 * passes and permission is not yet granted. invoke builds a fresh instance through create and runs
 * invokeSuspend with Unit. invokeSuspend never suspends and finishes in one pass. The capability
 * check comes first, then the grant check. Only a negative grant check leads to request, so a
 * granted permission costs one isGranted call.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.ui.DeviceFragment;

import kotlin.jvm.functions.Function2;
import app.disclosure.PermissionHelper;

public final class FragmentPermissionAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Queried with the value 24; a false result ends the run with no permission calls.
     */
    public final xd.d_2 deviceCapabilities;
    public final DeviceFragment fragment;

    public FragmentPermissionAction(xd.d_2 deviceCapabilities, DeviceFragment deviceFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.deviceCapabilities = deviceCapabilities;
        this.fragment = deviceFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FragmentPermissionAction(this.deviceCapabilities, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FragmentPermissionAction) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption result before touching the fragment.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.deviceCapabilities.h(24)) {
            PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
            Fragment deviceFragment = this.fragment;
            // requireContext throws IllegalStateException if the fragment is detached. Unlike the
            // similar action guarded by isAdded, this one has no such check.
            Context requireContext = deviceFragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            if (!permissionHelper.isGranted(requireContext)) {
                // The fragment, not its activity, is passed, so any result is routed through that
                // fragment.
                permissionHelper.request(deviceFragment);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

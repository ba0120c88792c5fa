/*
 * Coroutine body that, under one device-capability condition, starts a permission request on
 * behalf of DeviceFragment. invoke builds a fresh instance bound to the supplied continuation via
 * create, then runs invokeSuspend with Unit. invokeSuspend never suspends and finishes in one
 * pass. The request is made only if the fragment is still attached and has not saved its state.
 * The DeviceFragmentCallback built with kind 2 is what the permission helper reports back to.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import app.disclosure.PermissionHelper;
import com.pritezo.melritec.pro.ui.DeviceFragment;
import kotlin.jvm.functions.Function2;

public final class DeviceFeatureCheckAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Queried once per run with the value 515, and its result decides whether anything happens.
     */
    public final xd.d_2 deviceCapabilities;
    public final DeviceFragment fragment;

    public DeviceFeatureCheckAction(xd.d_2 deviceCapabilities, DeviceFragment deviceFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.deviceCapabilities = deviceCapabilities;
        this.fragment = deviceFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DeviceFeatureCheckAction(this.deviceCapabilities, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invocation runs on a new instance, so the captured capabilities and fragment are
        // reused unchanged across runs.
        return ((DeviceFeatureCheckAction) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any fragment access.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.deviceCapabilities.h(515)) {
            DeviceFragment deviceFragment = this.fragment;
            // requireActivity throws on a detached fragment, and UI work after state is saved is
            // unsafe for fragment transactions. This guard skips the request silently in both
            // cases.
            if (deviceFragment.isAdded() && !deviceFragment.isStateSaved()) {
                PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                FragmentActivity activity = deviceFragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                permissionHelper.requestPermission(activity, new DeviceFragmentCallback(deviceFragment, 2));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

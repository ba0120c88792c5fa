/*
 * Extension helpers that start the Bluetooth-enable request through ActivityLauncher, either
 * delivering the Boolean to a callback or returning it from a coroutine through
 * SuspendLauncherKt.awaitLaunch. Each call creates a fresh BleActivityResultContract and uses an
 * ActivityResultRegistry; fragment variants use the registry of the host activity.
 */
package com.brinotor.smlibrary.browser.lib.utils.launcher.actions;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.brinotor.smlibrary.browser.lib.utils.launcher.ActivityLauncher;
import com.brinotor.smlibrary.browser.lib.utils.launcher.SuspendLauncherKt;

import kotlin.coroutines.Continuation;

public final class EnableBleKt {
    public static final Object awaitEnableBle(ComponentActivity componentActivity, Continuation<? super Boolean> continuation) {
        // Suspend form: passes null as the contract input, which createIntent ignores, and the
        // awaited Boolean is produced by the contract's parseResult.
        return SuspendLauncherKt.awaitLaunch(ActivityLauncher.startWithContract(componentActivity.getActivityResultRegistry(), new BleActivityResultContract()), null, null, continuation);
    }

    public static final void enableBle(ComponentActivity componentActivity, ActivityResultCallback<Boolean> activityResultCallback) {
        Intrinsics.checkNotNullParameter(componentActivity, "<this>");
        Intrinsics.checkNotNullParameter(activityResultCallback, "callback");
        ActivityLauncher.startWithContract(componentActivity.getActivityResultRegistry(), new BleActivityResultContract()).launch(null, activityResultCallback);
    }

    public static final Object awaitEnableBle(Fragment fragment, Continuation<? super Boolean> continuation) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so call
        // this only while it is.
        return SuspendLauncherKt.awaitLaunch(ActivityLauncher.startWithContract(fragment.requireActivity().getActivityResultRegistry(), new BleActivityResultContract()), null, null, continuation);
    }

    public static final void enableBle(Fragment fragment, ActivityResultCallback<Boolean> activityResultCallback) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(activityResultCallback, "callback");
        ActivityLauncher.startWithContract(fragment.requireActivity().getActivityResultRegistry(), new BleActivityResultContract()).launch(null, activityResultCallback);
    }
}

/*
 * Launches a caller-built Intent through ActivityLauncher and reports only whether it finished
 * with RESULT_OK, either to a callback or as the value of a suspend call. The intent is passed as
 * contract input and returned unchanged by ResultActivityResultContract, so its action, extras and
 * flags reach the launched activity. Fragment variants take the registry of the host activity.
 */
package com.brinotor.smlibrary.browser.lib.utils.launcher.actions;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.brinotor.smlibrary.browser.lib.utils.launcher.ActivityLauncher;
import com.brinotor.smlibrary.browser.lib.utils.launcher.SuspendLauncherKt;

import kotlin.coroutines.Continuation;

public final class EnableResultKt {
    public static final Object awaitEnableResult(ComponentActivity componentActivity, Intent intent, Continuation<? super Boolean> continuation) {
        // Any result data the launched activity sends back is dropped; only the RESULT_OK check
        // reaches the caller.
        return SuspendLauncherKt.awaitLaunch(ActivityLauncher.startWithContract(componentActivity.getActivityResultRegistry(), new ResultActivityResultContract()), intent, null, continuation);
    }

    public static final void enableResult(ComponentActivity componentActivity, Intent intent, ActivityResultCallback<Boolean> activityResultCallback) {
        Intrinsics.checkNotNullParameter(componentActivity, "<this>");
        // A null intent fails fast here, before anything is registered or launched.
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(activityResultCallback, "callback");
        ActivityLauncher.startWithContract(componentActivity.getActivityResultRegistry(), new ResultActivityResultContract()).launch(intent, activityResultCallback);
    }

    public static final Object awaitEnableResult(Fragment fragment, Intent intent, Continuation<? super Boolean> continuation) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return SuspendLauncherKt.awaitLaunch(ActivityLauncher.startWithContract(fragment.requireActivity().getActivityResultRegistry(), new ResultActivityResultContract()), intent, null, continuation);
    }

    public static final void enableResult(Fragment fragment, Intent intent, ActivityResultCallback<Boolean> activityResultCallback) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(activityResultCallback, "callback");
        ActivityLauncher.startWithContract(fragment.requireActivity().getActivityResultRegistry(), new ResultActivityResultContract()).launch(intent, activityResultCallback);
    }
}

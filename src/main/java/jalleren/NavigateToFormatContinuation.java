/*
 * Coroutine body that navigates from the push fragment to another destination. It passes formats
 * and the free space from a JalleRenParams in a Bundle, along with the app component's navigation
 * callbacks.
 */
package jalleren;

import android.os.Bundle;

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import di.AppComponent;

import nav.FragmentCallbacks;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public class NavigateToFormatContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalleRenFragment fragment;
    public final int formats;
    public final JalleRenParams storageInfo;

    public NavigateToFormatContinuation(JalleRenFragment fragment, int formats, JalleRenParams storageInfo, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.formats = formats;
        this.storageInfo = storageInfo;
    }

    @NotNull
    public final Continuation create(Object p1, @NotNull Continuation continuation) {
        int formats = this.formats;
        JalleRenParams storageInfo = this.storageInfo;
        return new NavigateToFormatContinuation(this.fragment, formats, storageInfo, continuation);
    }

    @Nullable
    public final Object invoke(Object p1, Object p2) {
        return ((NavigateToFormatContinuation) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Looked up at run time, so the fragment must still be inside a NavHostFragment when this
        // runs.
        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
        long freeSpace = this.storageInfo.freeSpace;
        int formats = this.formats;
        FragmentCallbacks callbacks = AppComponent.getInstance().getNavCallbacks();

        // Navigation errors, such as a destination unknown from the current screen, are printed
        // and swallowed, so the coroutine still completes with Unit.
        try {
            Bundle bundle = new Bundle();
            // The receiving screen must read the same keys, "formats" and "freeSpace".
            bundle.putInt("formats", formats);
            bundle.putLong("freeSpace", freeSpace);
            navController.navigate(2131429531, bundle, callbacks);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}

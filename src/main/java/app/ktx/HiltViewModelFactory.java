/*
 * Static entry points that let Java code reach Kotlin extensions and Hilt's internal factories
 * without Kotlin syntax. The factory overloads pick Hilt's fragment or activity factory. The three
 * scope getters are one call under three names, and launch and launchIn are likewise identical. A
 * scope from any getter can be passed straight to launch or launchIn, and the returned Job is
 * cancelled along with that scope.
 */
package app.ktx;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Small helpers the Hilt fragments and screens share: the Hilt view-model factory for a fragment,
 * coroutine launches tied to a lifecycle, and view/size conveniences.
 */
public abstract class HiltViewModelFactory {

    /**
     * The factory a Hilt fragment returns from getDefaultViewModelProviderFactory: Hilt view
     * models come from the component, any other class from delegate.
     */
    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    /**
     * Activity counterpart of createFactory(Fragment, ...): Hilt view models come from the
     * activity's component, others from delegate.
     */
    public static ViewModelProvider.Factory createFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    /** The coroutine scope of owner's lifecycle, cancelled when the lifecycle is destroyed. */
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * Identical to getLifecycleScope and lifecycleScopeOf; all three return what the owner's
     * lifecycleScope returns.
     */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Starts block in scope with the scope's own context. */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, Function2 block) {
        // DEFAULT schedules the block at once rather than waiting for start(); cancelling the
        // returned Job or the whole scope stops it.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @SuppressWarnings("unchecked")
    public static Job launchIn(CoroutineScope scope, Function2 block) {
        // Same call as launch, so the two are interchangeable.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Runs block while lifecycle is at least STARTED; it is suspended below that. */
    @SuppressWarnings({"unchecked", "deprecation"})
    public static Job launchWhenStarted(Lifecycle lifecycle, Function2 block) {
        // The block runs in the lifecycle's own scope, so it is cancelled when the lifecycle is
        // destroyed even if it never resumed.
        return LifecycleKt.getCoroutineScope(lifecycle).launchWhenStarted(block);
    }

    /** Shows view when visible is true, otherwise hides it without keeping its space (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** dp converted to whole pixels for context's display. */
    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies by the display density and the cast drops the fraction: 3dp at
        // density 1.5 is 4.5, returned as 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}

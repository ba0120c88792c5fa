/*
 * Runs as a coroutine body bound to a CommonWebFragment and, only while that fragment is added,
 * saves the web view's state into the fragment's view model and then navigates to a fixed
 * destination with options from AppComponent.navOptionsBuilder(). The state is stored before
 * navigating, so it is already in the view model when the navigation happens. Exceptions thrown by
 * navigate itself are printed and swallowed. Other throwables from the navigation step are wrapped
 * as a Result failure and logged through Timber under the fragment's LOG_TAG.
 */
package app.ui.handlers;

import android.os.Bundle;

import com.pritezo.melritec.pro.databinding.FragmentCommonWebBinding;
import com.pritezo.melritec.pro.ui.CommonWebFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.nav.AppComponent;
import timber.log.Timber;
import timber.log.Timber;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class CommonWebCalibrateHeight extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommonWebFragment fragment;
    public Object scope;

    /**
     * Arity 2 matches invoke's two arguments, the scope and the continuation.
     */
    public CommonWebCalibrateHeight(CommonWebFragment commonWebFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = commonWebFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call keeps each run's scope in its own object rather than on the
        // instance create was called on.
        CommonWebCalibrateHeight commonWebCalibrateHeight = new CommonWebCalibrateHeight(this.fragment, continuation);
        commonWebCalibrateHeight.scope = obj;
        return commonWebCalibrateHeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs synchronously on the new instance, and Unit is returned once it completes.
        CommonWebCalibrateHeight commonWebCalibrateHeight = (CommonWebCalibrateHeight) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        commonWebCalibrateHeight.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CommonWebFragment commonWebFragment = this.fragment;
        boolean added = commonWebFragment.isAdded();
        Unit unit = Unit.INSTANCE;
        // A fragment that is not added gets no state save and no navigation, and Unit comes back
        // straight away.
        if (added) {
            // Keep the web view state so the page can be restored after returning
            Bundle bundle = new Bundle();
            FragmentCommonWebBinding fragmentCommonWebBinding = commonWebFragment.viewBind;
            // A null binding throws UninitializedPropertyAccessException, so the view must exist
            // before this body runs.
            if (fragmentCommonWebBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                throw null;
            }
            fragmentCommonWebBinding.webViewWrapper.saveState(bundle);
            commonWebFragment.getViewModel().savedWebState = bundle;
            commonWebFragment.getViewModel();
            FragmentCommonWebBinding fragmentCommonWebBinding2 = commonWebFragment.viewBind;
            if (fragmentCommonWebBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                throw null;
            }
            if (fragmentCommonWebBinding2.webViewWrapper.getUrl() == null) {
                String url = commonWebFragment.getArgs().url;
            }
            Object result;
            try {
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(commonWebFragment);
                Bundle bundle2 = new Bundle();
                NavOptions navOptions = AppComponent.navOptionsBuilder().build();
                try {
                    // Exceptions from navigate are printed and dropped here, so result stays Unit
                    // and nothing reaches the Timber log.
                    navController.navigate(2131429484, bundle2, navOptions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                result = unit;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            // Only a Result.Failure carries an exception; Unit yields null and logging is skipped.
            Throwable failure = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
            if (failure != null) {
                Timber.Forest logger = Timber.Forest;
                logger.tag(commonWebFragment.LOG_TAG);
                logger.e(failure, "calibrateHeight navigate failed");
            }
        }
        return unit;
    }
}

/*
 * Shows a spinning progress indicator while a coroutine tied to this fragment's lifecycle runs
 * StravaTokenFetch. On view creation it first sets loadingState in the shared
 * StravaRouterViewModel to false, then starts an endless rotation on the binding's progress view,
 * then launches the fetch. The animator is kept in rotateAnimator so that onDestroy can cancel the
 * one onViewCreated started.
 */
package com.pritezo.melritec.pro.ui.strava;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.correction.StravaRepositoryImpl;
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;
import app.data.dao.LazyViewModel;
import app.ui.bridge.HiltFragment;

import com.pritezo.melritec.pro.databinding.FragmentStravaAuthBinding;
import com.pritezo.melritec.pro.ui.base.viewmodel.StravaRouterViewModel;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;



import kotlin.reflect.KProperty;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import strava.ActivityViewModelSource;
import strava.StravaTokenFetch;

public final class StravaAuthFragment extends HiltFragment {
    /**
     * The binding is created lazily from the FragmentStravaAuthBinding class and is read with
     * $$delegatedProperties[0] as its property key.
     */
    public final FragmentViewBindingDelegate viewBinding;
    public StravaRepositoryImpl scope;
    public ObjectAnimator rotateAnimator;
    public final LazyViewModel routerViewModel;

    public StravaAuthFragment() {
        super(8);
        Class c1 = FragmentStravaAuthBinding.class;
        viewBinding = new FragmentViewBindingDelegate(c1, this);
        // The three ActivityViewModelSource objects, told apart by 0, 1 and 2, are the store,
        // extras and factory producers that createViewModelLazy takes, and the view model is built
        // on the first getValue.
        LazyViewModel routeAct = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StravaRouterViewModel.class), new ActivityViewModelSource(this, 0), new ActivityViewModelSource(this, 1), new ActivityViewModelSource(this, 2));
        routerViewModel = routeAct;
    }

    public static final KProperty[] $$delegatedProperties;
    static {
        // This property reference only serves as the delegate's key, and its name and signature
        // strings are never called here.
        PropertyReference1Impl ref = new PropertyReference1Impl(StravaAuthFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentStravaAuthBinding;", 0);
        $$delegatedProperties = new KProperty[] { ref };
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Animator animator = this.rotateAnimator;
        // The animator repeats INFINITE times, so it keeps running until it is cancelled here.
        animator.cancel();
    }

    @Override
    public final void onViewCreated(View v, Bundle b) {
        super.onViewCreated(v, b);
        StravaRouterViewModel vm = (StravaRouterViewModel) this.routerViewModel.getValue();
        // The loading flag is cleared as soon as this screen's view exists, so observers of
        // loadingState, such as the connect screen, see it as not loading.
        vm.loadingState.setValue(Boolean.FALSE);

        FragmentStravaAuthBinding binding = (FragmentStravaAuthBinding) viewBinding.getValue(this, $$delegatedProperties[0]);
        // The view turns once from 0 to 360 degrees every 2000 ms, forever, and the linear
        // interpolator keeps the speed even across each restart.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.progress, "rotation", 0f, 360f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        rotateAnimator = animator;
        animator.start();

        // The fetch runs in lifecycleScope, so it is cancelled when this fragment's lifecycle is
        // destroyed, and it is given this fragment and a null second argument.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StravaTokenFetch(this, null));
    }
}

/*
 * Hosts the dial push flow. In onCreate it inflates the dial push navigation graph, moves the
 * start destination to the AI dial home page when the aigc argument is true, and installs the
 * graph on its NavController. Its DialPushViewModel is built by Hilt's factory against a
 * navigation back stack entry. Each new view launches PushCollector in that view's lifecycle
 * scope.
 */
package com.pritezo.melritec.pro.ui.device.dial.push;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.utils.PromptsKt;

import kotlin.LazyKt;

import androidx.hilt.navigation.HiltViewModelFactory;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import androidx.navigation.NavGraph;
import app.ui.callback.DialPushNavArgsProvider;
import com.pritezo.melritec.pro.ui.device.dial.push.Hilt_DialPushFragment;
import dialpush.PushCollector;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel;




import kotlin.Lazy;

import app.ui.handlers.ViewModelStoreProvider;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavBackStackEntry;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DialPushFragment extends Hilt_DialPushFragment {

    public final Lazy promptToast = PromptsKt.promptToast(this, null);
    /**
     * Parses DialPushFragmentArgs from the fragment's argument bundle on the first getValue and
     * caches the result, and onCreate reads it before the graph is set.
     */
    public final NavArgsLazy argsDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DialPushFragmentArgs.class), new DialPushNavArgsProvider(this, 1));
    public final Lazy viewModelDelegate;

    public DialPushFragment() {
        // The store producer and the factory producer share one lazily resolved owner.
        Lazy owner = LazyKt.lazy(new DialPushNavArgsProvider(this, 0));
        // The factory lambda calls requireActivity, which throws when the fragment is not
        // attached, so the view model may only be requested after attach. The owner back stack
        // entry is resolved at that same point.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(DialPushViewModel.class),
                new ViewModelStoreProvider(owner, 10),
                new ViewModelStoreProvider(owner, 1),
                () -> HiltViewModelFactory.create(requireActivity(), (NavBackStackEntry) owner.getValue()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate, including after recreation, so the graph is rebuilt from the
        // resource each time and the aigc check is applied again.
        NavGraph navGraph = getNavController().getNavInflater().inflate(R.navigation.dial_push_nav_graph);
        // The start destination is overridden only when opened for AI dials; otherwise the
        // graph's default start is kept.
        if (((DialPushFragmentArgs) argsDelegate.getValue()).getAigc()) {
            navGraph.setStartDestination(R.id.tencentAigcHomePageFragment);
        }
        // The graph is set last, so the start destination override above is already in the graph
        // when it is applied.
        getNavController().setGraph(navGraph, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Uses the view lifecycle owner's scope, so PushCollector is cancelled with the view and
        // launched again for each new view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PushCollector(this, null));
    }
}

/*
 * One-argument function that takes a StateFactory and creates a view model through
 * MavericksViewModelProvider.createViewModel for the bound AccountBindFragment. Both branches
 * build a ViewModelContext from the fragment's activity, the fragment's state and the fragment
 * itself, and pass the Java class name of stateClass. They differ only in the state class given:
 * AuthCodeState for index 0 and AsyncState for any other index.
 */
package com.pritezo.melritec.pro.ui.settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.api.ApiRequests;
import app.auth.AuthCodeState;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import app.flow2.MavericksViewModelProvider;
import app.flow2.StateFactory;
import app.flow2.StateReducer;
import app.flow2.ViewModelContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class ViewModelFactoryLambda extends Lambda implements Function1 {
    public final KClass viewModelClass;
    public final AccountBindFragment fragment;

    public final KClass stateClass;
    public final int index;

    /**
     * instanceState is stored as fragment, and accountBindFragment as stateClass.
     */
    public ViewModelFactoryLambda(final KClass viewModelClass, AccountBindFragment instanceState, KClass accountBindFragment, int n) {
        super(1);
        this.index = n;
        this.viewModelClass = viewModelClass;
        this.fragment = instanceState;
        this.stateClass = accountBindFragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.index) {
            case 0: {
                final StateFactory stateFactory = (StateFactory) o;
                // A null stateFactory throws before any view model work starts.
                Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
                final Class javaClass = ApiRequests.toJavaClass(this.viewModelClass);
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // this function must run while it is.
                final FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return MavericksViewModelProvider.createViewModel(javaClass,
                        AuthCodeState.class,
                        new ViewModelContext(activity, StateReducer.stateOf(this.fragment), (Fragment) this.fragment),
                        ApiRequests.toJavaClass(this.stateClass).getName(),
                        stateFactory,
                        16);
            }
            default: {
                final StateFactory stateFactory = (StateFactory) o;
                Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
                final Class javaClass = ApiRequests.toJavaClass(this.viewModelClass);
                final FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return MavericksViewModelProvider.createViewModel(javaClass,
                        AsyncState.class,
                        new ViewModelContext(activity, StateReducer.stateOf(this.fragment), (Fragment) this.fragment),
                        ApiRequests.toJavaClass(this.stateClass).getName(),
                        stateFactory,
                        16);
            }
        }
    }
}

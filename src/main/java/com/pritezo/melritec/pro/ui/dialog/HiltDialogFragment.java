/*
 * Injection base for dialog fragments, following Hilt's fragment pattern. On attach it wraps the
 * host context in a FragmentComponentManager context and then injects fields once. The component
 * is built lazily in generatedComponent(). getContext(), the layout inflater and the ViewModel
 * factory all return Hilt-aware versions, so views and ViewModels created from this fragment
 * resolve through the fragment component. Injection assumes the concrete class is
 * HardwareUpgradeDialogFragment.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDialogFragment extends WaitingDialog implements GeneratedComponentManager<Object> {

    /**
     * volatile together with componentLock gives double-checked locking, so only one
     * FragmentComponentManager is created even when threads race.
     */
    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    public ContextWrapper componentManager;

    /**
     * Set from FragmentGetContextFix; while it is false, getContext() returns null whenever the
     * fragment has no host context.
     */
    public boolean contextReady;

    public boolean injected = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // The wrapper is created once and reused, so later getContext() calls return the
            // wrapper and not the raw host context.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // Both onAttach overloads call this method; the flag limits injection to once per
        // instance.
        if (!injected) {
            injected = true;
            // configRepository is filled from the singleton component's provider through a cast to
            // HardwareUpgradeDialogFragment, which throws ClassCastException for any other
            // subclass.
            HiltEntryPoint entryPoint = (HiltEntryPoint) generatedComponent();

            ((HardwareUpgradeDialogFragment) this).configRepository = ((AppComponent) entryPoint).singletonComponent.configRepositoryProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and contextReady false this returns null, as a detached fragment
        // would; otherwise the wrapper is created on demand.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context makes views inflated by this fragment
        // resolve the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper cm = componentManager;
        // An existing wrapper must belong to the same activity. Attaching to a different activity
        // makes checkState throw IllegalStateException, because the cached wrapper would still
        // point at the old one.
        Preconditions.checkState(
                cm == null || FragmentComponentManager.findActivity(cm) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        ensureComponentManager();
        injectIfNeeded();
    }
}

/*
 * Base fragment that adds Hilt injection to a Baidu map route screen. On attach it wraps the host
 * context in a fragment context wrapper, lazily builds the fragment component, and injects a
 * DeviceManager into itself once, cast as NaviFragment, so the concrete subclass must be one.
 * getContext and the layout inflater both hand out the wrapper, so lookups and inflated views see
 * the Hilt-aware context.
 */
package app.navi2;

import app.device2.DeviceManager;
import app.di.AppComponent;
import app.navi.BdMapRouteFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltNaviFragment extends BdMapRouteFragment implements GeneratedComponentManager {
    /**
     * Created from the context available at the first ensureComponentManager call and reused
     * afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * volatile, so the double-checked lock in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    /**
     * When true, getContext keeps returning the wrapper even after the base context has become
     * null.
     */
    public boolean needsContextCheck;

    public final void ensureComponentManager() {
        // Runs only while no wrapper exists, so the flag is read once per fragment instance.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // The flag is set before the component lookup, so if the lookup throws, injection is not
        // retried on a later attach.
        if (!this.injected) {
            this.injected = true;
            ((NaviFragment) this).deviceManager = (DeviceManager) ((AppComponent) ((NaviFragmentInjector) generatedComponent())).application.deviceManagerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking on the common path; the second, under componentLock,
        // stops two threads from each creating a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With a null base context and the flag false, null is returned as a plain fragment would.
        // Otherwise the wrapper is returned, built on first use.
        if (super.getContext() == null && !this.needsContextCheck) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory with Hilt's, so Hilt-injected ViewModels can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A wrapper left from an earlier attach must belong to this same Activity; attaching to a
        // different one fails with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater around a new wrapper, so views inflated by this fragment
        // get the Hilt-aware context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}

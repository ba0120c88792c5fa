/*
 * Hilt base for TemperatureDetailFragment that routes the fragment's context, layout inflater and
 * default ViewModel factory through Hilt's FragmentComponentManager. State is shared through a
 * lazily built context wrapper, a lazily built component holder guarded by holderLock, a flag read
 * from Hilt's get-context setting, and injectionDone. Unlike the other detail bases, attaching
 * here makes a real injection call: each onAttach overload builds the wrapper, fetches the
 * component, casts it to TemperatureDetailFragment_GeneratedInjector and passes this fragment to
 * injectTemperatureDetailFragment. The fetch and call happen only when injectionDone is still
 * false.
 */
package app.data.fetch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pritezo.melritec.pro.ui.data.TemperatureDetailFragment;
import androidx.viewbinding.ViewBinding;

import com.pritezo.melritec.pro.model.data.IRecordData;

import com.pritezo.melritec.pro.ui.data.TemperatureDetailFragment_GeneratedInjector;

/**
 * Hilt base for the temperature detail screen; it injects the unit config repository once per instance.
 */
public abstract class TemperatureDetailFragmentBase<T extends IRecordData, U extends ViewBinding> extends DateNavFragment<T, U> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built on the first generatedComponent call. It is volatile so the unlocked null check in the
     * double-checked locking sees a fully built holder.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    /**
     * The context that getContext returns. It is built once from the host context and kept
     * afterwards.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Set just before the injector is called, so an overload that runs later does not call it
     * again.
     */
    public boolean injectionDone = false;
    public final Object holderLock = new Object();
    /**
     * Copied from Hilt's get-context flag when the wrapper is built. If it is true, getContext
     * returns the wrapper after the host context is gone.
     */
    public boolean parentInjectable;

    /**
     * Builds the wrapper and reads the flag together, only while no wrapper exists.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentInjectable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids the lock once a holder exists. The second check under
        // holderLock stops two threads from each creating one.
        if (this.componentHolder == null) {
            synchronized (this.holderLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag false this returns
        // null; with it true it returns the earlier wrapper.
        if (super.getContext() == null && !this.parentInjectable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so getContext has a value while fields are being
        // set.
        ensureComponentManager();
        // The flag shared by both onAttach overloads keeps unitConfigRepository from being assigned
        // twice.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        TemperatureDetailFragment_GeneratedInjector injector = (TemperatureDetailFragment_GeneratedInjector) generatedComponent();
        TemperatureDetailFragment temperatureDetailFragment = (TemperatureDetailFragment) this;
        // The cast of this requires the concrete subclass to be TemperatureDetailFragment. Fields
        // are set on it by the injector, not here.
        injector.injectTemperatureDetailFragment(temperatureDetailFragment);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper context bound to this fragment, so views inflated
        // through it see that wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        boolean sameContext = false;
        // No wrapper yet counts as a match. An existing wrapper must belong to the activity now
        // attaching, or checkState fails with the message below.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameContext = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        TemperatureDetailFragment_GeneratedInjector injector = (TemperatureDetailFragment_GeneratedInjector) generatedComponent();
        TemperatureDetailFragment temperatureDetailFragment = (TemperatureDetailFragment) this;
        // The same injector call as the Context overload, reached only if that overload has not
        // injected first.
        injector.injectTemperatureDetailFragment(temperatureDetailFragment);
    }
}

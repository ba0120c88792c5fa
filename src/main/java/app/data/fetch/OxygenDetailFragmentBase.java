/*
 * Hilt injection base for OxygenDetailFragment, placed between DateNavFragment and that subclass.
 * The fragment's context, inflater and default ViewModel factory pass through Hilt's
 * FragmentComponentManager. Shared state lives in a lazily made context wrapper, a lazily made
 * component holder locked by holderLock, a flag from Hilt's get-context setting, and
 * injectionDone. The first onAttach overload to run builds the wrapper and fetches the component,
 * and the flag makes any later attach skip that fetch.
 */
package app.data.fetch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pritezo.melritec.pro.ui.data.OxygenDetailFragment;
import com.pritezo.melritec.pro.ui.data.OxygenDetailFragment_GeneratedInjector;
import androidx.viewbinding.ViewBinding;

import com.pritezo.melritec.pro.model.data.IRecordData;

public abstract class OxygenDetailFragmentBase<T extends IRecordData, U extends ViewBinding> extends DateNavFragment<T, U> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Made on the first generatedComponent call. It is volatile so the lock-free check in the
     * double-checked locking sees a complete holder.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    /**
     * What getContext hands out. It is built once from the host context and kept for the life of
     * the instance.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Flipped by the first onAttach overload to run, so injection happens once per instance.
     */
    public boolean injectionDone = false;
    public final Object holderLock = new Object();
    /**
     * Copied from Hilt's get-context flag when the wrapper is built. If it is true, getContext
     * returns the wrapper even with no host context.
     */
    public boolean parentInjectable;

    /**
     * Builds the wrapper and reads the flag together, and only does so while no wrapper exists
     * yet.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentInjectable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no holder exists. Rechecking inside it stops a second
        // thread from building another holder.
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
        // Example: after detach, super.getContext() is null. A false flag returns null here; a
        // true flag returns the old wrapper.
        if (super.getContext() == null && !this.parentInjectable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives the superclass factory to Hilt's fragment factory as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Building the wrapper first means getContext has a value before the component is fetched.
        ensureComponentManager();
        // Both overloads may fire for one attach; the flag sends the later one back here.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        OxygenDetailFragment_GeneratedInjector injector = (OxygenDetailFragment_GeneratedInjector) generatedComponent();
        OxygenDetailFragment fragment = (OxygenDetailFragment) this;
        // the injector has no members to set on this fragment
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper context bound to this fragment, so inflated views get
        // that wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        boolean sameContext = false;
        // Having no wrapper yet counts as a match. An existing wrapper must belong to the
        // attaching activity, or checkState fails with the message below.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameContext = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        OxygenDetailFragment_GeneratedInjector injector = (OxygenDetailFragment_GeneratedInjector) generatedComponent();
        OxygenDetailFragment fragment = (OxygenDetailFragment) this;
        // the injector has no members to set on this fragment
        injector.getClass();
    }
}

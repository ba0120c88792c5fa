/*
 * Hilt injection base for PressureDetailFragment, extending DateNavFragment. Context, layout
 * inflater and default ViewModel factory requests go through Hilt's FragmentComponentManager. The
 * state shared across methods is a context wrapper and a component holder, both built on first
 * need, the holder under holderLock, along with a flag from Hilt's get-context setting and
 * injectionDone. Whichever onAttach overload runs first builds the wrapper and then fetches the
 * component, and the injection flag stops a second fetch.
 */
package app.data.fetch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pritezo.melritec.pro.ui.data.PressureDetailFragment;
import com.pritezo.melritec.pro.ui.data.PressureDetailFragment_GeneratedInjector;
import androidx.viewbinding.ViewBinding;

import com.pritezo.melritec.pro.model.data.IRecordData;

public abstract class PressureDetailFragmentBase<T extends IRecordData, U extends ViewBinding> extends DateNavFragment<T, U> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created lazily by generatedComponent. It is volatile so the check made outside the lock sees
     * a fully constructed holder.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    /**
     * The context given out by getContext. It is built once by ensureComponentManager, and nothing
     * here resets it.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Set by the first onAttach overload to run, which keeps the component fetch to one per
     * instance.
     */
    public boolean injectionDone = false;
    public final Object holderLock = new Object();
    /**
     * Taken from Hilt's get-context flag when the wrapper is built. When it is true, getContext
     * keeps returning the wrapper after the host context is lost.
     */
    public boolean parentInjectable;

    /**
     * Creates the wrapper and records the flag together, only while no wrapper exists yet.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentInjectable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Skips the lock once the holder exists. The recheck under holderLock keeps two threads
        // from both building a holder.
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
        // Example: when detached, super.getContext() is null. The flag false gives null; the flag
        // true gives the previously built wrapper.
        if (super.getContext() == null && !this.parentInjectable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's fragment factory to use as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper comes before the component fetch, so getContext already has a value during
        // injection.
        ensureComponentManager();
        // A single attach can call both overloads; the later call returns here.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        PressureDetailFragment_GeneratedInjector injector = (PressureDetailFragment_GeneratedInjector) generatedComponent();
        PressureDetailFragment fragment = (PressureDetailFragment) this;
        // the injector has no members to set on this fragment
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper context bound to this fragment, so views inflated
        // from it get that wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        boolean sameContext = false;
        // Passes when there is no wrapper yet. Otherwise the wrapper's activity must equal the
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
        PressureDetailFragment_GeneratedInjector injector = (PressureDetailFragment_GeneratedInjector) generatedComponent();
        PressureDetailFragment fragment = (PressureDetailFragment) this;
        // the injector has no members to set on this fragment
        injector.getClass();
    }
}

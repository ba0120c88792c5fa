/*
 * Hilt injection base for BloodPressureDetailFragment, sitting between DateNavFragment and that
 * subclass. The fragment's context, layout inflater and default ViewModel factory are all routed
 * through Hilt's FragmentComponentManager. Four fields hold the shared state: a lazily built
 * context wrapper, a lazily built component holder guarded by holderLock, a flag read from Hilt's
 * get-context setting, and injectionDone. Whichever onAttach overload runs first builds the
 * wrapper and then fetches the component; the flag keeps that fetch to one pass per instance.
 */
package app.data.fetch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pritezo.melritec.pro.ui.data.BloodPressureDetailFragment;
import com.pritezo.melritec.pro.ui.data.BloodPressureDetailFragment_GeneratedInjector;
import androidx.viewbinding.ViewBinding;

import com.pritezo.melritec.pro.model.data.IRecordData;

public abstract class BloodPressureDetailFragmentBase<T extends IRecordData, U extends ViewBinding> extends DateNavFragment<T, U> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created on the first generatedComponent call. It is volatile so the unlocked null check in
     * the double-checked locking sees a fully built holder.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    /**
     * Returned by getContext. It is built once from the host context by ensureComponentManager,
     * and nothing here clears it afterwards.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Set by the first onAttach overload to run, so the component is fetched for injection only
     * once per instance.
     */
    public boolean injectionDone = false;
    public final Object holderLock = new Object();
    /**
     * Copied from Hilt's get-context flag at the moment the wrapper is built. When it is true,
     * getContext keeps returning the wrapper after the host context is gone.
     */
    public boolean parentInjectable;

    /**
     * Builds the wrapper and reads the flag together, only while no wrapper exists, so later calls
     * do nothing.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentInjectable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the holder exists. The second check inside the
        // lock stops two threads from each creating a holder.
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
        // Hands the superclass factory to Hilt's fragment factory as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before the component is fetched, so getContext has a value from
        // here on.
        ensureComponentManager();
        // Both overloads can run during one attach, so the later one returns here.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        BloodPressureDetailFragment_GeneratedInjector injector = (BloodPressureDetailFragment_GeneratedInjector) generatedComponent();
        BloodPressureDetailFragment fragment = (BloodPressureDetailFragment) this;
        // the injector has no members to set on this fragment
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper context bound to this fragment, so views inflated
        // through it get that wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        boolean sameContext = false;
        // No wrapper yet counts as a match. An existing wrapper from an earlier attach must belong
        // to the activity now attaching, or checkState fails with the message below.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameContext = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        BloodPressureDetailFragment_GeneratedInjector injector = (BloodPressureDetailFragment_GeneratedInjector) generatedComponent();
        BloodPressureDetailFragment fragment = (BloodPressureDetailFragment) this;
        // the injector has no members to set on this fragment
        injector.getClass();
    }
}
